/*
 * Shows one product fetched from the server by the id passed in the launching intent, and lets the
 * user add it to the cart, buy it, mark it favourite, or download and share its images with a
 * price line. onCreate binds the views and calls get_product_details, whose callback stores the
 * product and related-product lists and calls setData; setData fills the labels, builds the image
 * pager and wires the related list, and a related row can reload this same screen with another id.
 * Sharing runs as a chain: a click sets one share_* mode flag, share_on_prices builds the price
 * text, whatsapp_share_images asks for storage permission, and then download_allimage and
 * DownloadImage call each other once per image until the counter reaches the image count and the
 * finished files are sent according to the flags. Actions that need a login start LoginActivity
 * with a request code and carry on in onActivityResult.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.FilterAdapter;
import com.lanlevio.wholesaletextile.adapter.RelatedProductAdapter;
import com.lanlevio.wholesaletextile.adapter.WhatsappChoiceAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.WhatsappShareModel;
import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductDetailsModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductDetailsResponceModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductImageModel;
import com.lanlevio.wholesaletextile.model.productdetails.RelatedProductModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.RunTimePermission;
import com.lanlevio.wholesaletextile.util.SecurePreferences;
import com.lanlevio.wholesaletextile.util.StickyScrollView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import androidx.core.view.MenuItemCompat;

/**
 * Uses members inherited from BaseActivity: the progress dialog pd, apiInterface, and the toast
 * and snackbar helpers. Every network callback below dismisses pd, which the caller showed just
 * before enqueueing.
 */
public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.photos_viewpager)
    ViewPager pager;


    /**
     * The starting value is replaced in onResume by the saved count before the badge is drawn.
     * doIncrease adds one for each successful add-to-cart and saves it back, and setupBadge hides
     * the badge at 0 and caps the shown number at 99.
     */
    private int cart_count = 10;
    private TextView textCartItemCount;
    private ImageView img_cart;
    private boolean showWhiteicon = false;
    /**
     * Index of the next image to download in productImageModels, and also the slot in
     * imageshrearray that receives that image's file uri. Only opening a related product resets it
     * to 0. After a full run it equals the image count, so a second share or download on the same
     * product skips straight to sending the files already saved.
     */
    private int image_count = 0;
    /**
     * final_reseller keeps the reseller price computed by setData, and share_on_prices copies it
     * back into reseller_prices each time the price dialog opens.
     */
    private int reseller_prices = 0;
    private int final_reseller = 0;

    /**
     * A new dialog is created for each share run in whatsapp_share_images and is dismissed by the
     * download chain.
     */
    private ProgressDialog mProgressDialog;
    private WhatsappChoiceAdapter whatsappChoiceAdapter;
    private RecyclerView recycler_view_whatsapp;
    private String company_id = "";
    /**
     * The sell price rounded to a whole number and kept as text, for example "499.50" becomes
     * "500". The share dialog parses it back with Integer.valueOf.
     */
    private String price = "";
    private RelatedProductAdapter relatedProductAdapter;
    /**
     * HTML price line built by the share dialog's Share button. The shared and copied texts append
     * it after the name and description, converted to plain text.
     */
    private String share_text_whatsapp = "";
    private String company_whatsapp_number = "";
    private MenuItem menuItem;
    /**
     * The part of the current image URL after "product-img/". saveImageToExternalStorage puts it
     * into the saved file name.
     */
    private String img_name = "";
    private RunTimePermission objRTP;
    /**
     * The only permission requested before images are written to external storage.
     */
    private static final String[] Permission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private String user_type = "";
    /**
     * 1 when the shown product is a favourite, 0 otherwise. The menu toggle flips it with 1 -
     * value.
     */
    private int isproduct_fevourite;
    /**
     * Pager source. setData appends the main image first and then the gallery images. Only opening
     * a related product clears it, so loading the same product twice in one screen would show its
     * images twice.
     */
    private ArrayList<ProductImageModel> productImageModels;
    /**
     * Holds one entry for each package in whatsapp_share_array found installed in onCreate, in
     * array order. It feeds the package choice sheet.
     */
    private ArrayList<WhatsappShareModel> whatsappShareModels;
    private String original_price = "";
    private String price_share = "";
    private String totalprice = "";
    private TextView txt_title;
    private String reg_company = "";
    private String package_name = "";
    private boolean isChecked = false;

    /**
     * Replaced by the response list. Cart and favourite actions treat index 0 as the shown product
     * and check isEmpty before touching it.
     */
    private ArrayList<ProductDetailsModel> productDetailsModels;
    private ArrayList<FilterModel> filterModels;
    private ArrayList<RelatedProductModel> relatedProductModels;
    /**
     * File uris of the saved images, in download order. The share intents pass it whole as
     * EXTRA_STREAM.
     */
    ArrayList<Uri> imageshrearray;
    private Menu menu;
    private boolean show_dialog = false;
    @BindView(R.id.img_cpy)
    ImageView mDummyImgView;
    @BindView(R.id.img_free_shipping)
    ImageView mDummyImgView1;
    /**
     * Height of the action bar in pixels, read from the theme. It stays 0 if the attribute cannot
     * be resolved. animateView subtracts twice this value from the cart's position.
     */
    private int actionbarheight;
    @BindView(R.id.txt_product_name)
    TextView txt_product_name;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.txt_stock)
    TextView txt_stock;
    @BindView(R.id.relative_stock)
    RelativeLayout relative_stock;
    @BindView(R.id.txt_sell_prices)
    TextView txt_sell_prices;
    @BindView(R.id.txt_unit)
    TextView txt_unit;
    @BindView(R.id.txt_gst)
    TextView txt_gst;
    @BindView(R.id.txt_free_shipping)
    TextView txt_free_shipping;
    @BindView(R.id.txt_reseller_prices)
    TextView txt_reseller_prices;
    @BindView(R.id.relative_reseller)
    RelativeLayout relative_reseller;
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.txt_off)
    TextView txt_off;
    @BindView(R.id.txt_sku)
    TextView txt_sku;
    @BindView(R.id.txt_moq)
    TextView txt_moq;
    @BindView(R.id.stickey_view)
    StickyScrollView stickey_view;
    @BindView(R.id.linear_download)
    LinearLayout linear_download;
    @BindView(R.id.linear_facebook)
    LinearLayout linear_facebook;
    @BindView(R.id.linear_other)
    LinearLayout linear_other;
    @BindView(R.id.linear_whatsapp_share)
    LinearLayout linear_whatsapp_share;


    @BindView(R.id.recyclerview_filter)
    RecyclerView recyclerview_filter;
    @BindView(R.id.recyclerview_related_product)
    RecyclerView recyclerview_related_product;
    /**
     * Share mode for the current run. onClick sets exactly one of these before starting.
     * download_allimage tests share_whatsapp, then share_more, then share_facebook, then
     * share_download, so the first true flag decides what happens to the downloaded files.
     */
    private boolean share_whatsapp = false;
    private boolean share_facebook = false;
    private boolean share_more = false;
    private boolean share_download = false;

    private ProductDetailsResponceModel productDetailsResponceModel;
    @BindView(R.id.btn_add_to_cart)
    Button btn_add_to_cart;
    @BindView(R.id.btn_buy_now)
    TextView btn_buy_now;
    private ArrayList<String> imagearray;
    /**
     * Row of the related list that was tapped. It is kept across the login round trip so
     * onActivityResult can repeat the action for request codes 741, 852 and 963.
     */
    private int positionn = 0;
    @BindView(R.id.linear_informaction)
    LinearLayout linear_informaction;
    @BindView(R.id.linear_description)
    RelativeLayout linear_description;


    TextView txt_pices;
    private String product_name = "";
    private String product_id = "";
    @BindView(R.id.linear_related_product)
    LinearLayout linear_related_product;
    /**
     * Messaging share mode chosen by the radio buttons in share_on_prices, with at most one of the
     * three true. If the user presses Share without picking one, all stay false: the images are
     * still downloaded, but download_allimage sends nothing and only resets the flags.
     */
    private boolean whatsapp_share_image = false;
    private boolean whatsapp_share_description = false;
    private boolean whatsapp_share_both = false;
    @BindView(R.id.txt_online_special_discount)
    TextView txt_online_special_discount;
    @BindView(R.id.linear_online_special_discount)
    LinearLayout linear_online_special_discount;
    /**
     * Package names checked in onCreate. Their order sets the order of the choices in the package
     * sheet.
     */
    private String[] whatsapp_share_array = new String[]{
            "com.whatsapp",
            "com.whatsapp.w4b",
            "com.WhatsApp2Plus",
            "com.gbwhatsapp"};

    /**
     * Kept as a field so the Share button and both text watchers in share_on_prices write and read
     * the same total shown in the dialog.
     */
    private TextView edt_prices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);

        // The title stays empty here. Only opening a related product writes a name into it.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btn_add_to_cart.setOnClickListener(this);
        txt_copy.setOnClickListener(this);
        // Resolves the theme's action bar size so animateView can aim at the cart icon.
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionbarheight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        // product_id goes into the details request. product_name is used in dialog titles and in
        // saved file names.
        product_id = getIntent().getStringExtra("product_id");
        product_name = getIntent().getStringExtra("product_name");
        productDetailsModels = new ArrayList<>();
        productImageModels = new ArrayList<>();
        whatsappShareModels = new ArrayList<>();
        filterModels = new ArrayList<>();
        relatedProductModels = new ArrayList<>();
        imageshrearray = new ArrayList<>();
        imagearray = new ArrayList<>();
        objRTP = new RunTimePermission(ProductDetailsActivity.this);
        linear_download.setOnClickListener(this);
        linear_facebook.setOnClickListener(this);
        linear_other.setOnClickListener(this);
        linear_whatsapp_share.setOnClickListener(this);
        btn_buy_now.setOnClickListener(this);
        // Gives the field a value before the first response arrives. The callback then replaces it
        // with the parsed body.
        productDetailsResponceModel = new ProductDetailsResponceModel();
        // Read once. "1" makes the share dialog start from the reseller price instead of the sell
        // price.
        user_type = SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE");
        // Empties the labels so the layout's sample text is not shown while the details load.
        set_clear();
        // Without a network the request is not made, and the screen stays empty with no message
        // from here.
        if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
            get_product_details();
        }


        // Collect the installed WhatsApp variants
        for (int i = 0; i < whatsapp_share_array.length; i++) {
            String data = "is not currently installed.";
            Log.d("PACKAGEDATA", whatsapp_share_array[i]);
            // Only installed packages get an entry, so the choice sheet never offers a package
            // that is missing.
            if (appInstalledOrNot(whatsapp_share_array[i])) {
                // The id is a random value below 10000 and is not derived from the package.
                Random rand = new Random();
                int rand_int1 = rand.nextInt(10000);
                WhatsappShareModel whatsappShareModel = new WhatsappShareModel();
                whatsappShareModel.id = rand_int1;
                whatsappShareModel.packagename = whatsapp_share_array[i];
                whatsappShareModels.add(whatsappShareModel);
                data = "is already installed";
            }

            Log.d("Application", data);
        }

    }

    /**
     * Shows the bitmap in the overlay image, places it at the view's position, then flies it
     * toward the cart icon's window position, offset up and left by twice the action bar height,
     * while shrinking it from 0.8 to 0.1 over 650 ms. For example, with the cart at x 900 and a
     * 168 px bar, translationX ends at 564. img_cart must already be set by onCreateOptionsMenu.
     */
    private void animateView(View view, Bitmap bitmap) {
        mDummyImgView.setImageBitmap(bitmap);
        mDummyImgView.setVisibility(View.VISIBLE);
        int[] cartLocation = new int[2];
        img_cart.getLocationInWindow(cartLocation);
        // Moves the overlay to the source view before its position is read as the animation's
        // starting point.
        mDummyImgView.setLeft(view.getLeft());
        mDummyImgView.setTop(view.getTop());
        AnimatorSet animatorSet = new AnimatorSet();
        // Fly the image towards the cart icon while shrinking it
        ObjectAnimator translateY = ObjectAnimator.ofFloat(mDummyImgView, "translationY",
                mDummyImgView.getTop(), cartLocation[1] - actionbarheight * 2);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(mDummyImgView, "translationX",
                mDummyImgView.getLeft(), cartLocation[0] - actionbarheight * 2);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mDummyImgView, "scaleY", 0.8f, 0.1f);
        animatorSet.playTogether(translateX, translateY,
                ObjectAnimator.ofFloat(mDummyImgView, "scaleX", 0.8f, 0.1f), scaleY);
        animatorSet.setDuration(650);
        animatorSet.start();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which yields false.
     * The icon lookup must also succeed for a true result.
     */
    private boolean appInstalledOrNot(String packagename) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            PackageInfo info = pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            Drawable appIcon = pm.getApplicationIcon(packagename);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Shown at the end of a download-only run. It has its own transparent, title-less window, and
     * the OK button simply dismisses it.
     */
    private void download_complete_dialog() {
        Dialog mBottomSheetDialog = new Dialog(ProductDetailsActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.dialog_show_complete_download);
        mBottomSheetDialog.show();
        Button btn_ok = mBottomSheetDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });


    }

    /**
     * Posts user_id from preferences and the screen's product_id. Retrofit delivers the callback
     * on the main thread, where it stores the details and related lists and calls setData to draw
     * them. Opening a related product calls this again with the new id.
     */
    private void get_product_details() {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);

        // Logs each request parameter.
        Set<String> keys = map.keySet();
        for (String key : keys) {
            MyLog.d("Map" + "=key" + key + "==" + map.get(key));
        }

        apiInterface.get_product_details(map).enqueue(new Callback<ProductDetailsResponceModel>() {
            @Override
            public void onResponse(Call<ProductDetailsResponceModel> call, Response<ProductDetailsResponceModel> response) {
                productDetailsResponceModel = response.body();

                pd.dismiss();
                try {
                    // Success requires both the transport check and a body code of 200. Anything
                    // else shows the server's message, or the connection error for an error status,
                    // which has no body.
                    if (response.isSuccessful() && productDetailsResponceModel.getCode() == 200) {

                        // The casts expect ArrayList lists from the model. Any other list type
                        // throws here, and the catch below turns that into the technical-error
                        // toast.
                        productDetailsModels = (ArrayList<ProductDetailsModel>) productDetailsResponceModel.getData();
                        relatedProductModels = (ArrayList<RelatedProductModel>) productDetailsResponceModel.getRelatedProduct();
                        setData();
                    } else {
                        showRedCustomToast(response.isSuccessful() ? productDetailsResponceModel.getMessage() : getString(R.string.error));
                    }


                } catch (Exception ex) {
                    MyLog.e("Error :- " + ex.getMessage());
                    System.out.println("DATA RESPONCE " + call.request().url());
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<ProductDetailsResponceModel> call, Throwable t) {

                // Called for connection or parsing failures, where no response exists at all.
                pd.dismiss();
                Log.d("ERROR FOR FAILED", t.getMessage());
                MyLog.d("Error :- " + t.getMessage());
                showRedCustomToast(getString(R.string.error));

            }
        });


    }

    /**
     * Walks every model in productDetailsModels. Each pass overwrites the same labels, so the last
     * model wins, while images from all models are appended. Views hidden for one product are not
     * shown again by a later call, except the online-discount row and the related list, which this
     * method sets visible.
     */
    private void setData() {


        for (ProductDetailsModel productDetailsModel : productDetailsModels) {

            if (!TextUtils.isEmpty(productDetailsModel.getName())) {
                txt_product_name.setText(productDetailsModel.getName());
            }
            if (!TextUtils.isEmpty(productDetailsModel.getSellprice())) {
                txt_sell_prices.setText("OFFER PRICE : \u20B9 " + productDetailsModel.getSellprice());
                // Kept for the share dialog. Math.round on a float rounds half up, so "99.5" gives
                // "100".
                price = String.valueOf(Math.round(Float.valueOf(productDetailsModel.getSellprice())));
            }
            if (!TextUtils.isEmpty(productDetailsModel.getMrpprice())) {
                txt_mrp.setText("\u20B9 " + productDetailsModel.getMrpprice());
                txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Discount uses integer division on rounded prices: sell 750 and MRP 1000 give
            // 750*100/1000 = 75, which shows "25%Off". Equal or higher sell prices show nothing.
            // When sell*100 is below the MRP, as with sell 5 and MRP 1000, the quotient is 0 and
            // 100 is rejected, so no label is shown.
            if (!TextUtils.isEmpty(productDetailsModel.getMrpprice())) {
                int sellprice = Math.round(Float.valueOf(productDetailsModel.getSellprice()));
                int mrpprice = Math.round(Float.valueOf(productDetailsModel.getMrpprice()));
                if (sellprice != 0 && mrpprice != 0) {
                    if(sellprice<mrpprice) {
                        try {
                            int disoff = 100 - (sellprice * 100 / mrpprice);
                            if (disoff != 0 && disoff < 100) {
                                txt_off.setText(String.valueOf(disoff) + "%Off");
                            }
                        } catch (Exception e) {
                            System.out.println("Catch" + e.getMessage());
                        }
                    }
                }
            }
            // "1" means in stock. Any other non-empty value shows the out-of-stock style.
            if (!TextUtils.isEmpty(productDetailsModel.getStockstatus())) {
                if (productDetailsModel.getStockstatus().equalsIgnoreCase("1")) {
                    txt_stock.setText("IN STOCK");
                    relative_stock.setBackground(getDrawable(R.drawable.in_stock));
                } else {
                    txt_stock.setText("Out Stock");
                    relative_stock.setBackground(getDrawable(R.drawable.out_stock));
                }
            } else {
                txt_stock.setVisibility(View.GONE);
            }
            // "Free Shipping" appears only when both global shipping flags are 1 and the product's
            // shipping type is "1". Every other combination, including an empty type, shows
            // "Shipping Extra".
            if (productDetailsResponceModel.getGlobalvars().getDisShippingChargeApply() == 1) {
                if (productDetailsResponceModel.getGlobalvars().getDefineShippingTypeFreePaidActivation() == 1) {
                    if (!TextUtils.isEmpty(productDetailsModel.getShippingType())) {
                        if (productDetailsModel.getShippingType().equalsIgnoreCase("1")) {
                            txt_free_shipping.setText("Free Shipping");
                        } else {
                            txt_free_shipping.setText("Shipping Extra");
                        }
                    } else {
                        txt_free_shipping.setText("Shipping Extra");
                    }
                } else {
                    txt_free_shipping.setText("Shipping Extra");
                }
            } else {
                txt_free_shipping.setText("Shipping Extra");
            }

            // The row is only for USERTYPE "0" with a non-zero amount. When the amount is empty,
            // the row keeps whatever visibility it already had.
            if (!TextUtils.isEmpty(productDetailsModel.getSpecialOnlinePaymentDiscountAmount())) {
                if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("0")) {
                    if (!productDetailsModel.getSpecialOnlinePaymentDiscountAmount().equalsIgnoreCase("0")) {
                        linear_online_special_discount.setVisibility(View.VISIBLE);
                        txt_online_special_discount.setText("Pay Online and Get \u20B9 " + productDetailsModel.getSpecialOnlinePaymentDiscountAmount() + " Extra Discount");
                    } else {
                        linear_online_special_discount.setVisibility(View.GONE);
                    }
                } else {
                    linear_online_special_discount.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(productDetailsModel.getProductUnit())) {
                txt_unit.setText("Unit: " + productDetailsModel.getProductUnit());
            } else {
                txt_unit.setVisibility(View.GONE);
            }

            // Fixed mode shows the sum of the global SGST and CGST as a bare rounded number.
            // Otherwise the product's own rates are summed, for example "9" and "9" show "(18 %
            // GST)". When the global flag is off, the label keeps the empty text from set_clear.
            if (productDetailsResponceModel.getGlobalvars().getDisGstChargeApply() == 1) {

                if (productDetailsResponceModel.getGlobalvars().getDisGstChargeByDefaultFixed() == 1) {
                    txt_gst.setText(String.valueOf(Math.round(productDetailsResponceModel.getGlobalvars().getDisGstChargeBySgst() + productDetailsResponceModel.getGlobalvars().getDisGstChargeByCgst())));
                } else {
                    if (!TextUtils.isEmpty(productDetailsModel.getCgstTax()) && !TextUtils.isEmpty(productDetailsModel.getSgstTax())) {
                        MyLog.d("GST :--" + Math.round(Float.valueOf(productDetailsModel.getSgstTax()) + Float.valueOf(productDetailsModel.getCgstTax())));
                        txt_gst.setText("(" + String.valueOf(Math.round(Float.valueOf(productDetailsModel.getSgstTax()) + Float.valueOf(productDetailsModel.getCgstTax()))) + " % GST)");
                    } else {
                        txt_gst.setVisibility(View.GONE);
                    }
                }
            }
            if (!TextUtils.isEmpty(productDetailsModel.getSku())) {
                txt_sku.setText("Sku : " + productDetailsModel.getSku());
            } else {
                txt_sku.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(productDetailsModel.getMoq())) {
                txt_moq.setText("Moq : " + productDetailsModel.getMoq());
            } else {
                txt_moq.setVisibility(View.GONE);
            }

            // Reseller price applies only to USERTYPE "1" with the reseller module on. A flat
            // discount is subtracted from the rounded sell price: 1000 - 150 = 850. A per-user
            // percentage is rounded first and then applied with integer division: 1000 with "12.5"
            // gives 13, 1000*13/100 = 130, so 870. If neither discount mode is 1, the row stays
            // visible with empty text.
            if (productDetailsResponceModel.getGlobalvars().getDefineResellerModuleActivation() == 1) {
                if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")) {
                    if (productDetailsResponceModel.getGlobalvars().getDefineResellerDiscountActivation() == 1) {
                        if (!TextUtils.isEmpty(productDetailsModel.getResellerDiscount())) {
                            if (!productDetailsModel.getResellerDiscount().equalsIgnoreCase("0")) {
                                txt_reseller_prices.setText("Seller PRICE : \u20B9 " + String.valueOf(Math.round(Float.valueOf(productDetailsModel.getSellprice())) - Math.round(Float.valueOf(productDetailsModel.getResellerDiscount()))));
                                reseller_prices = Math.round(Float.valueOf(productDetailsModel.getSellprice())) - Math.round(Float.valueOf(productDetailsModel.getResellerDiscount()));
                                final_reseller = reseller_prices;
                            } else {
                                relative_reseller.setVisibility(View.GONE);

                            }
                        } else {
                            relative_reseller.setVisibility(View.GONE);

                        }

                    } else if (productDetailsResponceModel.getGlobalvars().getDefineResellerDiscountByUserSeperateActivation() == 1) {
                        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERDISCOUNT"))) {

                            txt_reseller_prices.setText("Seller PRICE : \u20B9 " + String.valueOf(Math.round(Float.valueOf(productDetailsModel.getSellprice())) - Math.round((Math.round(Float.valueOf(productDetailsModel.getSellprice())) * Math.round(Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "USERDISCOUNT"))) / 100))));
                            reseller_prices = Math.round(Float.valueOf(productDetailsModel.getSellprice())) - Math.round((Math.round(Float.valueOf(productDetailsModel.getSellprice())) * Math.round(Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "USERDISCOUNT"))) / 100));
                            final_reseller = reseller_prices;
                        } else {
                            relative_reseller.setVisibility(View.GONE);

                        }
                    }
                } else {
                    relative_reseller.setVisibility(View.GONE);

                }
            } else {
                relative_reseller.setVisibility(View.GONE);

            }

            // The description is HTML rendered into styled text. An empty description hides the
            // whole block, including the copy button's area.
            if (!TextUtils.isEmpty(productDetailsModel.getLongd())) {
                txt_description.setText(Html.fromHtml(productDetailsModel.getLongd()));
            } else {
                linear_description.setVisibility(View.GONE);
            }
            // The main image is added before the gallery, so pager page 0 shows it. img and timg
            // get the same URL.
            if (!TextUtils.isEmpty(productDetailsModel.getImg1())) {
                ProductImageModel productImageModel = new ProductImageModel();
                productImageModel.img = productDetailsModel.getImg1();
                productImageModel.timg = productDetailsModel.getImg1();
                productImageModels.add(productImageModel);
            }
            // Rebuilt for each model, so it holds only the current model's gallery URLs.
            imagearray = new ArrayList<>();
            if (productDetailsModel.getImges() != null) {
                int count = productDetailsModel.getImges().size();
                for (int i = 0; i < count; i++) {
                    imagearray.add(productDetailsModel.getImges().get(i).getProductImg());
                }
            }


            for (int i = 0; i < imagearray.size(); i++) {
                ProductImageModel productImageModel = new ProductImageModel();
                productImageModel.img = imagearray.get(i);
                productImageModel.timg = imagearray.get(i);
                productImageModels.add(productImageModel);
            }

            // Attributes are shown as a list. A missing or empty array hides the information
            // section.
            if (productDetailsModel.getFilterArray() != null && productDetailsModel.getFilterArray().size() > 0) {
                filterModels = (ArrayList<FilterModel>) productDetailsModel.getFilterArray();

                recyclerview_filter.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerview_filter.setAdapter(new FilterAdapter(getApplicationContext(), filterModels));
            } else {
                linear_informaction.setVisibility(View.GONE);
            }
            // A new adapter is set on each call. The TabLayout's dots follow the pager and refresh
            // when the adapter changes.
            if (productImageModels != null && productImageModels.size() > 0) {
                MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
                pager.setAdapter(myViewPagerAdapter);

                TabLayout tabLayout = findViewById(R.id.tab_layout);
                tabLayout.setupWithViewPager(pager, true);
            }

            // Needs menu to be inflated before the response arrives. "1" marks the product
            // favourite. Any other value resets the flag and icon to unfavourite (a menu not built
            // yet shows that icon anyway), and an empty value resets both too.
            if (!TextUtils.isEmpty(productDetailsModel.getIsFavourite())) {
                if (productDetailsModel.getIsFavourite().equalsIgnoreCase("1")) {
                    isproduct_fevourite = 1;
                    menu.getItem(0).setIcon(ContextCompat.getDrawable(ProductDetailsActivity.this, R.drawable.ic_favoritess));
                } else {
                    isproduct_fevourite = 0;
                    if (menu != null)
                        menu.getItem(0).setIcon(ContextCompat.getDrawable(ProductDetailsActivity.this, R.drawable.ic_unfavorites));
                }
            } else {
                isproduct_fevourite = 0;
                menu.getItem(0).setIcon(ContextCompat.getDrawable(ProductDetailsActivity.this, R.drawable.ic_unfavorites));
            }

        }

        // The related adapter also receives the whole response model. Each listener callback gets
        // the tapped row's position in relatedProductModels.
        if (relatedProductModels != null && relatedProductModels.size() > 0) {

            linear_related_product.setVisibility(View.VISIBLE);
            MyLog.d("Related Product : " + relatedProductModels.size());
            recyclerview_related_product.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerview_related_product.setNestedScrollingEnabled(false);
            relatedProductAdapter = new RelatedProductAdapter(getApplicationContext(), relatedProductModels, productDetailsResponceModel);
            recyclerview_related_product.setAdapter(relatedProductAdapter);
            relatedProductAdapter.setMclickListner(new RelatedProductAdapter.clickListner() {
                @Override
                public void add_to_cart(int postion) {
                    // Sends the row's own quantity text as the cart quantity.
                    positionn = postion;
                    if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                        if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                            set_add_to_cart(relatedProductModels.get(postion).getId(), relatedProductModels.get(postion).getCart_count(), false);
                        }
                    } else {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        // Request code 741 resumes in onActivityResult, which sends the same add
                        // using positionn.
                        ProductDetailsActivity.this.startActivityForResult(intent, 741);
                    }

                }

                @Override
                public void buy_now(int postion) {
                    positionn = postion;
                    if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                        if (Constant.isNetworkAvailable(getApplicationContext())) {
                            set_add_to_cart(relatedProductModels.get(postion).getId(), relatedProductModels.get(postion).getCart_count(), true);
                        }
                    } else {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        ProductDetailsActivity.this.startActivityForResult(intent, 963);
                    }

                }

                // Changes only the local count and redraws the row. No request is sent. A count of
                // "3" becomes "2", and "1" shows the minimum-quantity snackbar instead.
                @Override
                public void decress_qty(int postion) {
                    if (Integer.valueOf(relatedProductModels.get(postion).cart_count) > 1) {
                        relatedProductModels.get(postion).cart_count = String.valueOf(Integer.valueOf(relatedProductModels.get(postion).getCart_count()) - 1);
                        relatedProductAdapter.notifyItemChanged(postion);
                    } else {
                        showSnackbar("Min Order Qty 1");
                    }
                }

                @Override
                public void img_click_fevourite(int postion) {
                    positionn = postion;
                    if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                        if (Constant.isNetworkAvailable(getApplicationContext())) {
                            set_product_fev(relatedProductModels.get(postion).getId());
                        }
                    } else {
                        Intent intent = new Intent(ProductDetailsActivity.this, LoginActivity.class);
                        ProductDetailsActivity.this.startActivityForResult(intent, 852);
                    }
                }

                @Override
                public void img_click_unfev(int postion) {
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                        set_remove_fevourite_list(relatedProductModels.get(postion).getId());
                    }
                }

                @Override
                public void relative_details(int postion) {

                    // Turns this screen into the chosen related product without starting a new
                    // activity. Both lists are cleared first because setData appends images and
                    // would otherwise mix them with the previous product's. The pager is told at
                    // once, or its next layout throws. The saved files are dropped too, so the
                    // next download or share fetches this product's images.
                    stickey_view.scrollTo(0, 0);
                    product_name = relatedProductModels.get(postion).getName();
                    product_id = relatedProductModels.get(postion).getId();
                    productDetailsModels.clear();
                    productImageModels.clear();
                    if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
                    imageshrearray = new ArrayList<>();
                    image_count = 0;
                    if (relatedProductModels.size() > 0) {
                        relatedProductModels.clear();
                        relatedProductAdapter.notifyDataSetChanged();
                    }
                    getSupportActionBar().setTitle(Html.fromHtml("<font color='#5e3db8'>" + product_name + "</font>"));
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                        get_product_details();
                    }

                }

                // Raises the local count and also sends quantity "1" to the server on each tap.
                // Three taps therefore add three separate units, while add_to_cart sends the whole
                // row count at once.
                @Override
                public void incress_qty(int postion) {
                    relatedProductModels.get(postion).cart_count = String.valueOf(Integer.valueOf(relatedProductModels.get(postion).getCart_count()) + 1);
                    relatedProductAdapter.notifyItemChanged(postion);
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                        set_add_to_cart(relatedProductModels.get(postion).getId(), "1", false);
                    }
                }
            });

        } else {
            linear_related_product.setVisibility(View.GONE);
        }

    }


    /**
     * On a success status it shows the server message, vibrates for 250 ms, blinks the badge and
     * calls doIncrease, which adds one to the badge whatever the quantity. It opens the cart list
     * afterward only for buy-now. textCartItemCount must already exist from onCreateOptionsMenu.
     */
    private void set_add_to_cart(String product_id, String count, boolean from_buy_now) {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);
        map.put("quantity", count);
        map.put("product_image_id", "");
        Set<String> keys = map.keySet();
        for (String key : keys) {
            MyLog.d("Map" + "=key" + key + "==" + map.get(key));
        }

        // Builds its own service from APIClient.getClient() for this call.
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<CommanModel> call = apiService.set_add_to_cart(map);
        call.enqueue(new Callback<CommanModel>() {


            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel commanModelResponce = response.body();
                pd.dismiss();
                try {
                    // Only the HTTP status is checked here, not a code inside the body.
                    if (response.isSuccessful()) {

                        if (!TextUtils.isEmpty(commanModelResponce.getMessage())) {
                            showSuccessCustomToast(commanModelResponce.getMessage());
                        }
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            v.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            //deprecated in API 26
                            v.vibrate(250);
                        }
                        textCartItemCount.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.blink));

                        doIncrease();
                        if (from_buy_now) {
                            Intent intent = new Intent(ProductDetailsActivity.this, CartListActivity.class);
                            startActivity(intent);

                        }

                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception ex) {

                    MyLog.e("Error" + ex.getMessage());
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * Clears text only. Visibility is not reset, and onCreate is the only caller.
     */
    private void set_clear() {
        txt_sell_prices.setText("");
        txt_unit.setText("");
        txt_gst.setText("");
        txt_stock.setText("");
        txt_reseller_prices.setText("");
        txt_mrp.setText("");
        txt_off.setText("");
        txt_sku.setText("");
        txt_moq.setText("");
        txt_description.setText("");
    }

    /**
     * Marks a product as favourite on the server. Callers change the menu icon before calling, and
     * this callback only shows a toast, so the icon is not reverted if the request fails.
     */
    private void set_product_fev(String product_id) {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<CommanModel> call = apiService.set_is_Product_fevourite(map);
        call.enqueue(new Callback<CommanModel>() {


            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel commanModelResponce = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(commanModelResponce.getMessage());

                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception ex) {
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * Removes a product from the favourites on the server. As with set_product_fev, the caller has
     * already switched the icon, and the callback only reports the result.
     */
    private void set_remove_fevourite_list(String product_id) {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<CommanModel> call = apiService.set_remove_unfevourite(map);
        call.enqueue(new Callback<CommanModel>() {


            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel commanModelResponce = response.body();

                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(commanModelResponce.getMessage());


                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception ex) {
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {

                pd.dismiss();
                showRedCustomToast(getString(R.string.error));

            }
        });
    }

    /**
     * textCartItemCount is null until the menu has been built. For example, a count of 150 shows
     * "99", and 0 hides the badge.
     */
    private void setupBadge() {

        if (textCartItemCount != null) {
            if (cart_count == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                textCartItemCount.setText(String.valueOf(Math.min(cart_count, 99)));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Runs again after each invalidateOptionsMenu, so the badge and cart views are bound afresh
     * each time. menu is stored because setData and the favourite toggle set the icon of
     * menu.getItem(0).
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.mainactivity_toolbar_menu, menu);
        this.menu = menu;
        final MenuItem menuItem = menu.findItem(R.id.cart);
        MenuItemCompat.setActionView(menuItem, R.layout.custom_action_item_layout);
        final FrameLayout rootView = (FrameLayout) MenuItemCompat.getActionView(menuItem);
        textCartItemCount = rootView.findViewById(R.id.cart_badge);
        img_cart = rootView.findViewById(R.id.img_cart);


        setupBadge();

        // The custom action view does not deliver item clicks itself, so its clicks are passed to
        // onOptionsItemSelected by hand.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(menuItem);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home closes the screen. Cart opens the cart list when logged in, and otherwise starts login
     * with code 159. The favourite item is ignored until details have loaded; it swaps the icon,
     * sends the matching request, and then flips the flag from 1 to 0 or from 0 to 1.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.cart) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                Intent intent = new Intent(ProductDetailsActivity.this, CartListActivity.class);
                startActivity(intent);
                return true;
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 159);
            }
        } else if (id == R.id.fevourite && !productDetailsModels.isEmpty()) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {

                if (isproduct_fevourite == 1) {
                    menu.getItem(0).setIcon(ContextCompat.getDrawable(ProductDetailsActivity.this, R.drawable.ic_unfavorites));
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                        set_remove_fevourite_list(productDetailsModels.get(0).getId());
                    }
                } else {

                    menu.getItem(0).setIcon(ContextCompat.getDrawable(ProductDetailsActivity.this, R.drawable.ic_favoritess));
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                        set_product_fev(productDetailsModels.get(0).getId());
                    }
                }
                isproduct_fevourite = 1 - isproduct_fevourite;
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 456);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the result to the RunTimePermission helper, which then calls the listener given in
     * whatsapp_share_images. Exceptions from it are only printed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try
        {
            if (objRTP != null)
                objRTP
                        .onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Saves the new count under "cart_count", which onResume reads back. invalidateOptionsMenu
     * rebuilds the menu, and with it the badge.
     */
    public void doIncrease()
    {
        cart_count = cart_count + 1;
        SecurePreferences.savePreferences(getApplicationContext(), "cart_count", this.cart_count);
        invalidateOptionsMenu();
    }


    /**
     * Reloads the saved count each time the screen returns, so changes made in other screens show
     * on the badge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cart_count = SecurePreferences.getIntegerPreference(getApplicationContext(), "cart_count");
        invalidateOptionsMenu();
    }

    @BindView(R.id.txt_copy)
    TextView txt_copy;

    /**
     * Dispatches by view identity. Download and "other" go straight to the permission request and
     * the download chain, the social share first opens the price dialog, and the messaging share
     * first asks which package to use. Add-to-cart and buy-now follow the global stock rule: 1
     * always allows the action, 2 allows it only when stockstatus is "1", and any other value
     * shows "Out of Stock".
     */
    @Override
    public void onClick(View view) {
        if (view == txt_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("DEFG", txt_description.getText().toString());
            clipboard.setPrimaryClip(clip);
            SecurePreferences.toastMsg(getApplicationContext(), "Text Copy");
        } else if (view == linear_download) {
            share_more = false;
            share_whatsapp = false;
            share_facebook = false;
            share_download = true;
            whatsapp_share_images();
        } else if (view == linear_facebook) {
            share_more = false;
            share_whatsapp = false;
            share_download = false;
            share_facebook = true;
            share_on_prices();
        } else if (view == linear_other) {
            share_more = true;
            share_whatsapp = false;
            share_facebook = false;
            share_download = false;
            whatsapp_share_images();
        } else if (view == linear_whatsapp_share) {
            share_whatsapp = true;
            share_more = false;
            share_download = false;
            share_facebook = false;
            whatsapp_choice_dialog();
        } else if (view == btn_add_to_cart && !productDetailsModels.isEmpty()) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {

                        set_add_to_cart(productDetailsModels.get(0).getId(), "1", false);
                    }
                } else {
                    if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                        if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                            if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {

                                set_add_to_cart(productDetailsModels.get(0).getId(), "1", false);
                            }
                        } else {
                            showSnackbar("Out of Stock");

                        }
                    } else {
                        showSnackbar("Out of Stock");
                    }
                }


            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                // Codes 123 and 1234 make onActivityResult repeat this same stock rule after
                // login, without and with opening the cart.
                startActivityForResult(intent, 123);
            }
        } else if (view == btn_buy_now && !productDetailsModels.isEmpty()) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {

                        set_add_to_cart(productDetailsModels.get(0).getId(), "1", true);
                    }
                } else {
                    if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                        if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                            if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {

                                set_add_to_cart(productDetailsModels.get(0).getId(), "1", true);
                            }
                        } else {
                            showSnackbar("Out of Stock");

                        }
                    } else {
                        showSnackbar("Out of Stock");
                    }
                }


            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 1234);
            }
        }
    }

    /**
     * One image URL per execute. The background step opens the URL stream and decodes it,
     * returning null on any exception. onPostExecute runs on the main thread and saves the result,
     * which continues the chain.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {
            String imageURL = URL[0];
            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();

                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Save Image to External Storage
            saveImageToExternalStorage(result);
        }
    }

    /**
     * Saves to a folder named after the app at the external storage root. The name is
     * product_name, a dash, img_name and a random number below 10000, so "Saree" with "a1.jpg"
     * gives something like "Saree-a1.jpg4821.jpg". The uri is stored at index image_count, then
     * the counter advances and download_allimage fetches the next image.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/" + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = product_name + "-" + img_name + n + ".jpg";

        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            // A failed download (null bitmap) stops the chain here; the next tap goes on from
            // this image.
            e.printStackTrace();
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getApplicationContext(), "Download Failed");
            return;
        }
        Uri uri = Uri.fromFile(file);
        // Inserting at image_count requires the list to hold exactly image_count entries. This
        // holds because both start empty, or at 0, and grow together.
        imageshrearray.add(image_count, uri);
        if (image_count < productImageModels.size()) {
            mProgressDialog.dismiss();
            image_count = image_count + 1;
            download_allimage();
        } else {
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getApplicationContext(), "Download Failed");
        }

        // Tell the media scanner about the new file so that it is immediately available to the user.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * While images remain, takes the part of the URL after "product-img/" as img_name, for example
     * ".../product-img/a1.jpg" gives "a1.jpg", and downloads that image. Once image_count reaches
     * the list size, it sends the saved files according to the share flags and then resets the
     * flags, leaving share_download and share_facebook true.
     */
    public void download_allimage() {

        if (image_count < productImageModels.size()) {
            img_name = productImageModels.get(image_count).getImg().split("product-img/")[1];
            new DownloadImage().execute(productImageModels.get(image_count).getImg());
        } else {
            mProgressDialog.dismiss();
            if (share_whatsapp) {
                MyLog.d("IMAGESHARE COUNT" + imageshrearray.size());
                // Image mode: the text goes to the clipboard and only the images are sent to the
                // chosen package. Description-only mode never reaches this point, because
                // share_on_prices sends it with ShareDescription instead.
                if (whatsapp_share_image) {

                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("COPY", txt_product_name.getText().toString() + "\n\n\n" + txt_description.getText().toString() + "\n\n" + Html.fromHtml(share_text_whatsapp).toString());
                        clipboard.setPrimaryClip(clip);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.setType("text/plain");
                        // A second setType replaces the first, so the intent's type ends up as
                        // image/jpeg.
                        shareIntent.setType("image/jpeg");
                        shareIntent.setPackage(package_name);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                        startActivity(shareIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SecurePreferences.toastMsg(getApplicationContext(), "Not Found");
                    }
                } else {
                    if (whatsapp_share_both) {
                        try {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            shareIntent.setType("text/plain");
                            shareIntent.setType("image/jpeg");
                            shareIntent.setPackage(package_name);
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                            // Request code 143 makes onActivityResult send the description to the
                            // same package once the image share returns RESULT_OK.
                            startActivityForResult(shareIntent, 143);
                        } catch (Exception e) {
                            e.printStackTrace();
                            SecurePreferences.toastMsg(getApplicationContext(), "Not Found");
                        }
                    }
                }
                share_more = false;
                share_download = true;
                share_facebook = true;
                share_whatsapp = false;
                whatsapp_share_image = false;
                whatsapp_share_both = false;
                whatsapp_share_description = false;
            } else {
                if (share_more) {
                    Intent shareIntent1 = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent1.setType("image/*");
                    shareIntent1.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                    startActivity(Intent.createChooser(shareIntent1, "Share Image Using"));
                    share_more = false;
                    share_download = true;
                    share_facebook = true;
                    share_whatsapp = false;
                } else {
                    if (share_facebook) {
                        // When the ISCHECKED preference is true, the notice sheet is skipped.
                        // Otherwise the sheet's checkbox stores that choice, and its button opens
                        // the share.
                        if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISCHECKED") == true) {
                            show_intent_facebook();
                        } else {
                            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
                            mBottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_whsapp_copy_text, null));
                            CheckBox checkBox = mBottomSheetDialog.findViewById(R.id.checkbox);
                            Button btn_ohk = mBottomSheetDialog.findViewById(R.id.btn_ohk);
                            mBottomSheetDialog.show();
                            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    if (isChecked) {
                                        SecurePreferences.savePreferences(getApplicationContext(), "ISCHECKED", true);
                                        ProductDetailsActivity.this.isChecked = true;
                                    } else {
                                        SecurePreferences.savePreferences(getApplicationContext(), "ISCHECKED", false);
                                        ProductDetailsActivity.this.isChecked = false;
                                    }
                                }
                            });
                            btn_ohk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    show_intent_facebook();
                                    mBottomSheetDialog.dismiss();
                                }
                            });
                        }
                        share_more = false;
                        share_whatsapp = false;
                        share_download = true;
                        share_facebook = true;
                    } else {
                        // Download-only runs end by showing the completion dialog. The files are
                        // already saved by then.
                        if (share_download) {
                            share_download = false;
                            share_more = false;
                            share_whatsapp = false;
                            share_facebook = true;
                            download_complete_dialog();
                        }
                    }

                }
            }
        }
    }

    /**
     * The text goes to the clipboard because the intent carries only images. It tries the first
     * hard-coded package and, if startActivity throws because that package is missing, retries
     * with the second one before showing a toast.
     */
    private void show_intent_facebook() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("COPY", txt_product_name.getText().toString() + "\n\n\n" + txt_description.getText().toString() + "\n\n" + Html.fromHtml(share_text_whatsapp).toString());
        clipboard.setPrimaryClip(clip);
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("text/plain");
            shareIntent.setType("image/jpeg");
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
            startActivity(shareIntent);
        } catch (Exception e) {
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("text/plain");
                shareIntent.setType("image/jpeg");
                shareIntent.setPackage("com.facebook.lite");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(shareIntent);
            } catch (Exception e1) {
                SecurePreferences.toastMsg(getApplicationContext(), "Not Found FaceBook");
            }
        }
    }


    /**
     * The images are written to external storage, so the permission comes first. When granted, a
     * new progress dialog is shown and the chain starts at the current image_count. When denied,
     * only a toast is shown.
     */
    private void whatsapp_share_images() {
        objRTP.requestPermission(Permission, new RunTimePermission.RunTimePermissionListener()
        {
            @Override
            public void permissionGranted()
            {
                mProgressDialog = new ProgressDialog(ProductDetailsActivity.this);
                mProgressDialog.setTitle("Download Image");
                mProgressDialog.setMessage("Downloading...");
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.show();
                download_allimage();

            }

            @Override
            public void permissionDenied()
            {
                SecurePreferences.toastMsg(getApplicationContext(), "No permission");

            }
        });
    }

    /**
     * Sends the name, description and price line as plain text to package_name, with no images.
     */
    private void ShareDescription() {
        try {
            String shareDescription = txt_product_name.getText().toString() + "\n\n\n" + txt_description.getText().toString() + "\n\n" + Html.fromHtml(share_text_whatsapp).toString();
            share_whatsapp = false;
            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareDescription);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage(package_name);
            startActivity(whatsappIntent);
        } catch (Exception e) {
            SecurePreferences.toastMsg(getApplicationContext(), "Not Found Whatsapp");
        }
    }




    /**
     * Each branch matches a startActivityForResult call above, and only RESULT_OK proceeds. 123
     * and 1234 repeat the add-to-cart stock rule. 456 toggles the favourite using the loaded
     * isFavourite value, not isproduct_fevourite. 159 opens the cart. 741, 852 and 963 act on the
     * related row at positionn. 143 and 789 send the description text after an image share.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                    set_add_to_cart(productDetailsModels.get(0).getId(), "1", false);
                }
            } else {
                if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                    if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                        if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                            set_add_to_cart(productDetailsModels.get(0).getId(), "1", false);
                        }
                    } else {
                        SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");

                    }
                } else {
                    SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");
                }
            }


        } else if (requestCode == 1234 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                    set_add_to_cart(productDetailsModels.get(0).getId(), "1", true);
                }
            } else {
                if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                    if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                        if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                            set_add_to_cart(productDetailsModels.get(0).getId(), "1", true);
                        }
                    } else {
                        SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");

                    }
                } else {
                    SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");
                }
            }


        } else if (requestCode == 456 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(productDetailsModels.get(0).getIsFavourite())) {
                if (productDetailsModels.get(0).getIsFavourite().equalsIgnoreCase("1")) {
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                        set_remove_fevourite_list(productDetailsModels.get(0).getId());
                    }
                } else {
                    if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                        set_product_fev(productDetailsModels.get(0).getId());
                    }
                }
            } else {
                if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                    set_product_fev(productDetailsModels.get(0).getId());
                }
            }

        } else if (requestCode == 159 && resultCode == RESULT_OK) {
            startActivity(new Intent(ProductDetailsActivity.this, CartListActivity.class));
        } else if (requestCode == 741 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                set_add_to_cart(relatedProductModels.get(positionn).getId(), relatedProductModels.get(positionn).getCart_count(), false);
            }
        } else if (requestCode == 852 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                set_product_fev(relatedProductModels.get(positionn).getId());
            }

        } else if (requestCode == 963 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(ProductDetailsActivity.this)) {
                set_add_to_cart(relatedProductModels.get(positionn).getId(), relatedProductModels.get(positionn).getCart_count(), true);
            }

        } else if (requestCode == 143 && resultCode == RESULT_OK) {
            SecurePreferences.toastMsg(this, "Share Product description in Whatsapp.");
            try {
                String shareDescription = txt_product_name.getText().toString() + "\n\n\n" + txt_description.getText().toString() + "\n\n" + Html.fromHtml(share_text_whatsapp).toString();
                share_whatsapp = false;
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareDescription);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage(package_name);
                startActivity(whatsappIntent);
            } catch (Exception e) {
                SecurePreferences.toastMsg(getApplicationContext(), "Not Found Whatsapp");
            }
        } else if (requestCode == 789 && resultCode == RESULT_OK) {
            String shareDescription = txt_product_name.getText().toString() + "\n\n\n" + txt_description.getText().toString() + "\n\n" + Html.fromHtml(share_text_whatsapp).toString();
            SecurePreferences.toastMsg(this, "Share Product description in Whatsapp.");
            try {
                share_whatsapp = false;
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareDescription);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp.w4b");
                startActivity(whatsappIntent);
            } catch (Exception e) {
                SecurePreferences.toastMsg(getApplicationContext(), "Not Found Whatsapp");
            }
        }
    }

    /**
     * Lists the installed packages found in onCreate horizontally. Picking one stores
     * package_name, closes the sheet and opens the price dialog.
     */
    private void whatsapp_choice_dialog() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_whatsapp_share, null);
        mBottomSheetDialog.setContentView(sheetView);
        txt_title = mBottomSheetDialog.findViewById(R.id.txt_title);
        recycler_view_whatsapp = mBottomSheetDialog.findViewById(R.id.recycler_view_whatsapp);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_view_whatsapp.setLayoutManager(layoutManager);
        whatsappChoiceAdapter = new WhatsappChoiceAdapter(this, whatsappShareModels);
        recycler_view_whatsapp.setAdapter(whatsappChoiceAdapter);
        txt_title.setText("Share " + product_name);
        whatsappChoiceAdapter.setMclickListner(new WhatsappChoiceAdapter.clickListner() {
            @Override
            public void open(int position) {
                package_name = whatsappShareModels.get(position).getPackagename();
                mBottomSheetDialog.dismiss();
                share_on_prices();
            }
        });
        mBottomSheetDialog.show();
    }
    /**
     * Builds the share dialog. The base price is the reseller price for user type "1" when price
     * is non-zero, and the sell price otherwise. A flat margin adds directly, so 500 + 50 gives
     * 550. A percentage uses integer division: 500 at 15% gives 75, so 575, and 499 gives 74, so
     * 573. Each field disables the other while it holds text, and clearing it restores the base.
     */
    private void share_on_prices() {
        int currentprice = Integer.valueOf(price);
        reseller_prices = final_reseller;

        Dialog mBottomSheetDialog = new Dialog(ProductDetailsActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.whatsapp_share_dialog);

        TextView txt_tile_dialog = mBottomSheetDialog.findViewById(R.id.txt_tile_dialog);
        TextView txt_selling_prices = mBottomSheetDialog.findViewById(R.id.txt_selling_prices);
        LinearLayout linear_margin = mBottomSheetDialog.findViewById(R.id.linear_margin);
        LinearLayout linear_choice = mBottomSheetDialog.findViewById(R.id.linear_choice);
        RadioGroup radio_group = mBottomSheetDialog.findViewById(R.id.radio_group);
        RadioButton radio_image = mBottomSheetDialog.findViewById(R.id.radio_image);
        RadioButton radio_description = mBottomSheetDialog.findViewById(R.id.radio_description);
        RadioButton radio_both_share = mBottomSheetDialog.findViewById(R.id.radio_both_share);
        edt_prices = mBottomSheetDialog.findViewById(R.id.edt_prices);
        // The margin inputs start hidden. Messaging shares show the mode radios instead, and
        // picking description or both reveals the margin inputs.
        linear_margin.setVisibility(View.GONE);
        if (share_whatsapp)
        {
            linear_choice.setVisibility(View.VISIBLE);
        } else if (share_facebook || share_more) {
            linear_choice.setVisibility(View.GONE);
            linear_margin.setVisibility(View.VISIBLE);
        }
        radio_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_margin.setVisibility(View.GONE);
                    whatsapp_share_image = true;
                    whatsapp_share_both = false;
                    whatsapp_share_description = false;
                }
            }
        });

        radio_description.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_margin.setVisibility(View.VISIBLE);
                    whatsapp_share_description = true;
                    whatsapp_share_image = false;
                    whatsapp_share_both = false;
                }
            }
        });

        radio_both_share.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_margin.setVisibility(View.VISIBLE);
                    whatsapp_share_both = true;
                    whatsapp_share_image = false;
                    whatsapp_share_description = false;
                }
            }
        });

        Button btn_cancel = mBottomSheetDialog.findViewById(R.id.btn_cancel);
        Button btn_share_now = mBottomSheetDialog.findViewById(R.id.btn_share_now);
        TextInputEditText edt_add_price = mBottomSheetDialog.findViewById(R.id.edt_add_price);
        TextInputEditText edt_add_price_per = mBottomSheetDialog.findViewById(R.id.edt_add_price_per);

        txt_tile_dialog.setText("Share " + product_name);
        // A zero sell price falls back to the plain price even for resellers.
        if (user_type.equalsIgnoreCase("1") && currentprice != 0) {
            txt_selling_prices.setText("Price :\u20B9  " + reseller_prices);
            edt_prices.setText("\u20B9  " + reseller_prices);

        } else {
            txt_selling_prices.setText("Price :\u20B9  " + price);
            edt_prices.setText("\u20B9  " + price);
        }

        mBottomSheetDialog.show();

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        edt_add_price.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().equals("")) {
                    edt_add_price_per.setEnabled(true);
                    // The watchers pick the reseller price whenever user_type is "1", without the
                    // zero-price check used for the initial text.
                    if (user_type.equalsIgnoreCase("1")) {


                        edt_prices.setText("\u20B9  " + reseller_prices);
                    } else {
                        edt_prices.setText("\u20B9  " + price);
                    }
                } else {
                    edt_add_price_per.setEnabled(false);

                    int total = 0;
                    int originalprice = 0;
                    if (user_type.equalsIgnoreCase("1")) {
                        originalprice = reseller_prices;
                    } else {
                        originalprice = Integer.valueOf(price);
                    }
                    int addprice = Integer.valueOf(s.toString());
                    total = originalprice + addprice;
                    edt_prices.setText("\u20B9  " + total);
                    totalprice = String.valueOf(total);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edt_add_price_per.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().equals("")) {
                    edt_add_price.setEnabled(true);


                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("\u20B9  " + reseller_prices);
                    } else {
                        edt_prices.setText("\u20B9  " + price);
                    }
                } else {
                    edt_add_price.setEnabled(false);

                    int originalprice = 0;
                    int total = 0;
                    int addpriceper = 0;
                    if (user_type.equalsIgnoreCase("1")) {
                        originalprice = reseller_prices;
                    } else {
                        originalprice = Integer.valueOf(price);
                    }
                    int currentadd = Integer.valueOf(s.toString());
                    addpriceper = originalprice * currentadd / 100;
                    total = originalprice + addpriceper;
                    price_share = String.valueOf(addpriceper);
                    Log.d("Calculation", "::" + total + "Rs" + originalprice + "Current" + currentadd);
                    edt_prices.setText("\u20B9  " + total);
                    totalprice = String.valueOf(total);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btn_share_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_prices.getText().toString().isEmpty()) {
                    edt_prices.setText("0");
                }
                // The dialog's final total is wrapped in HTML that is later converted to plain
                // text. Description mode sends text at once, and every other mode downloads the
                // images first.
                share_text_whatsapp = "<p><br>" + "<b>" + " Price &nbsp;:- " + edt_prices.getText().toString() + "<t> <t> </t>" + "</b><br> </p>";

                mBottomSheetDialog.dismiss();
                if (whatsapp_share_description) {
                    ShareDescription();
                } else {
                    whatsapp_share_images();
                }

            }

        });


    }


    /**
     * Pager pages come from productImageModels by position, and getCount reads the live list. That
     * is why clearing the list must be followed by notifyDataSetChanged.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {

        }

        /**
         * Inflates a page, uses a spinning drawable as the placeholder, and loads the URL with
         * Glide, with an error image on failure. An empty URL leaves the image view blank. The
         * page is added to the container and returned as its own key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_slide, container, false);
            ImageView imageViewPreview = view.findViewById(R.id.image_slide);
            RelativeLayout linearLayout = view.findViewById(R.id.relativelayout);
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(ProductDetailsActivity.this);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            circularProgressDrawable.setColorSchemeColors(getApplicationContext().getResources().getColor(R.color.colorPrimaryDark));
            circularProgressDrawable.start();

            ProductImageModel productImageModel2 = productImageModels.get(position);


            if (!TextUtils.isEmpty(productImageModel2.getImg()))
                Glide.with(getApplicationContext()).load(productImageModel2.getImg()).apply(new RequestOptions().placeholder(circularProgressDrawable).error(R.drawable.img_not_found))
                        .into(imageViewPreview);

            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return productImageModels.size();
        }

        /**
         * instantiateItem returns the page view itself, so identity is enough to match a page with
         * its key.
         */
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == ((View) obj);
        }


        /**
         * Removes the page view the pager no longer keeps.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

    }

}
