/*
 * Shows one product, fetched from the server by the product_id extra, and lets the user add it to
 * the cart, mark it favourite, post a review, send an inquiry and share it. get_product_details
 * stores the response, setData turns it into views and builds filterModels, the table that later
 * becomes the share text, and the cart and favourite handlers read those fields back. Actions that
 * need a login open LoginActivity for a result, and onActivityResult repeats the interrupted
 * action by request code. Sharing runs as a chain: onClick sets a mode flag, the share modes pass
 * through share_on_prices to build the text, images are saved one by one as image_count advances,
 * and the flags pick the last step.
 */
package com.lanlevio.wholesaletextile.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.FilterAdapter;
import com.lanlevio.wholesaletextile.adapter.ProductDetailsListAdapter;
import com.lanlevio.wholesaletextile.adapter.ReviewAdapter;
import com.lanlevio.wholesaletextile.adapter.WhatsappChoiceAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.ReviewList.ReviewList;
import com.lanlevio.wholesaletextile.model.ReviewList.ReviewListResponce;
import com.lanlevio.wholesaletextile.model.WhatsappShareModel;
import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductDetailsModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductDetailsResponceModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductImageModel;
import com.lanlevio.wholesaletextile.model.productdetails.RelatedProductModel;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.RunTimePermission;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import com.google.android.material.navigation.NavigationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * pd, apiInterface, showSnackbar, isValid and the red and success toasts are not declared here, so
 * they come from BaseActivity; most network methods below show pd before the call and dismiss it
 * in both callbacks.
 */
public class ProductDetailsNewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.txt_product_description)
    TextView txt_product_description;
    @BindView(R.id.txt_product_name)
    TextView txt_product_name;
    @BindView(R.id.ivFreeShipping)
    ImageView ivFreeShipping;
    @BindView(R.id.img_download)
    ImageView img_download;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_whatsapp)
    ImageView img_whatsapp;
    @BindView(R.id.img_whatsapp1)
    ImageView img_whatsapp1;
    @BindView(R.id.img_facebook)
    ImageView img_facebook;
    @BindView(R.id.linear_online_special_discount)
    LinearLayout linear_online_special_discount;
    @BindView(R.id.txt_online_special_discount)
    TextView txt_online_special_discount;
    @BindView(R.id.img_favourite)
    ImageView img_favourite;
    @BindView(R.id.recyclerview_productlist)
    RecyclerView recyclerview_productlist;
    @BindView(R.id.recyclerview_filter)
    RecyclerView recyclerview_filter;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.edt_review)
    TextInputEditText edt_review;
    @BindView(R.id.recyclerview_reviewlist)
    RecyclerView recyclerview_reviewlist;
    @BindView(R.id.btn_add_to_cart)
    RelativeLayout btn_add_to_cart;
    @BindView(R.id.btn_send_inquiry)
    RelativeLayout btn_send_inquiry;
    @BindView(R.id.relative_add_to_cart)
    RelativeLayout relative_add_to_cart;
    @BindView(R.id.raitingBar)
    RatingBar raitingBar;
    @BindView(R.id.card_filter)
    CardView card_filter;
    @BindView(R.id.card_size)
    CardView card_size;
    @BindView(R.id.card_extra)
    CardView card_extra;
    @BindView(R.id.relative_out_of_stock)
    RelativeLayout relative_out_of_stock;
    @BindView(R.id.relative_upcoming)
    RelativeLayout relative_upcoming;
    @BindView(R.id.linear_Review)
    LinearLayout linear_Review;
    @BindView(R.id.tvTitleReview)
    TextView tvTitleReview;
    @BindView(R.id.nested_view)
    NestedScrollView nested_view;
    @BindView(R.id.txt_sku)
    TextView txt_sku;
    @BindView(R.id.txt_off)
    TextView txt_off;
    @BindView(R.id.txt_rs)
    TextView txt_rs;
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.tvStichTitle)
    TextView tvStichTitle;

    private Menu option_menu;
    @BindView(R.id.img_cart)
    ImageView img_cart;
    private ImageView img_cart_option;
    /**
     * Badge inside the cart action view; it is null until onCreateOptionsMenu runs, which is why
     * setupBadge checks for null.
     */
    private TextView textCartItemCount;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btn_whatsapp_chat)
    RelativeLayout btn_whatsapp_chat;
    /**
     * Sizes taken from the filter's Size row; the pick lands in product_sizeselected.
     */
    @BindView(R.id.spinner_size)
    MaterialSpinner spinner_size;
    /**
     * Stitching sizes from the additional-work parameter; the pick lands in product_stich_size,
     * which set_add_to_cart requires when checkbox is ticked.
     */
    @BindView(R.id.spinner_stich_size)
    MaterialSpinner spinner_stich_size;
    private WhatsappChoiceAdapter whatsappChoiceAdapter;
    /**
     * Replaced as a whole by Call_Review_list; setReviewListAdapter then builds a new
     * ReviewAdapter around the new list.
     */
    private ArrayList<ReviewList> reviewLists;
    private ReviewAdapter reviewAdapter;
    private RecyclerView recycler_view_whatsapp;
    /**
     * Shown on the cart badge; onResume reloads it from the cart_count preference and doIncrease
     * adds one and saves it back.
     */
    private int cart_count = 10;
    private boolean showWhiteicon = false;
    private Menu menu;
    private MenuItem menuItem;
    /**
     * Kept for its globalvars, whose activation flags drive the cart, free-shipping and reseller
     * rules.
     */
    private ProductDetailsResponceModel productDetailsResponceModel;
    /**
     * The last model setData went through; until a load succeeds it is the blank model made in
     * initView.
     */
    private ProductDetailsModel productDetailsModel;
    /**
     * Index of the next image in the download chain; it goes up by one per saved image and is not
     * set back to zero, so after one full run a later share finds it at the end and reuses the
     * Uris already in imageshrearray.
     */
    private int image_count = 0;
    /**
     * Made anew by whatsapp_share_images for each share or download; the chain dismisses it.
     */
    private ProgressDialog mProgressDialog;
    private RunTimePermission objRTP;
    /**
     * Extra images shown in recyclerview_productlist; positionn indexes it after a login started
     * from an image row.
     */
    private ArrayList<ImagesListModel> imagesListModels;
    private Menu nav_Menu;
    private NavigationView navigationView;
    /**
     * Price line in the share dialog, SIGN followed by the amount; the two markup watchers rewrite
     * it and the share button parses it back.
     */
    private TextView edt_prices;
    /**
     * Reseller price copied from final_reseller when the share dialog opens.
     */
    private int reseller_prices = 0;
    /**
     * Reseller price worked out in setData from the raw sell price, without the INRS division that
     * price gets; it stays 0 when no reseller rule applied.
     */
    private int final_reseller = 0;
    private String company_id = "";
    /**
     * Attribute/value rows for the details table; the share button turns the same rows into
     * share_text_whatsapp, so the row names RATE, FULL CATALOG RATE and PER PIECE RATE act as keys
     * there.
     */
    private ArrayList<FilterModel> filterModels;
    /**
     * Sell price divided by the INRS preference and formatted by Constant.format; it stays empty
     * until setData finds a sell price, and share_on_prices parses it as a float.
     */
    private String price = "";
    /**
     * Holds 0 or 1; the favourite handlers flip it with 1 - value before the server answers.
     */
    private int isproduct_fevourite;
    /**
     * Related products; read at positionn by the 852, 741 and 963 result branches.
     */
    private ArrayList<RelatedProductModel> relatedProductModels;
    /**
     * Share text built by the share button; sent as plain text, or put on the clipboard next to
     * image shares.
     */
    private String share_text_whatsapp = "";
    private String company_whatsapp_number = "";
    private String img_name = "";
    private String user_type = "";
    private String original_price = "";
    private String price_share = "";
    private String totalprice = "";
    private String reg_company = "";
    /**
     * Target app package chosen in whatsapp_choice_dialog; used by ShareDescription, the 143
     * result branch and the WhatsApp image shares.
     */
    private String package_name = "";
    /**
     * Stitching size picked in spinner_stich_size; empty until a real size is picked.
     */
    private String product_stich_size = "";
    /**
     * Mirrors the ISCHECKED preference set from the bottom-sheet checkbox.
     */
    private boolean isChecked = false;
    private boolean show_dialog = false;
    /**
     * Share mode flags: onClick sets all four before a share or download, and the end of
     * download_allimage checks share_whatsapp, share_more, share_facebook and share_download in
     * that order to pick the last step.
     */
    private boolean share_whatsapp = false, share_facebook = false, share_more = false, share_download = false;
    /**
     * Radio choices from the share dialog; whatsapp_share_description sends text without images,
     * the other two go through the image chain.
     */
    private boolean whatsapp_share_image = false;
    private boolean whatsapp_share_description = false;
    private boolean whatsapp_share_both = false;
    /**
     * Package names checked in initView; those found installed become the choices in
     * whatsapp_choice_dialog, in this order.
     */
    private String[] whatsapp_share_array = {"com.whatsapp", "com.whatsapp.w4b", "com.WhatsApp2Plus", "com.gbwhatsapp"};
    private ArrayList<WhatsappShareModel> whatsappShareModels;
    private ArrayList<ProductDetailsModel> productDetailsModels;
    private ArrayList<ProductImageModel> productImageModels;
    private int actionbarheight;
    /**
     * Uri of each saved image, placed at the index image_count had when it was saved, so the order
     * matches productImageModels.
     */
    ArrayList<Uri> imageshrearray;
    private String product_name = "";
    private String product_id = "";
    /**
     * Comma list taken from the filter row named Size; a non-empty value shows card_size.
     */
    private String product_size = "";
    /**
     * Size picked in spinner_size, sent as product_size by set_add_to_cart; empty when none was
     * picked.
     */
    private String product_sizeselected = "";
    private String category_id = "";
    private String subcategory_id = "";
    TextView txt_pices;
    private TextView txt_title;
    private String token = "";
    /**
     * Pieces per pack from TotalPcsInside, kept at 1 when that is null or "0"; the share button
     * divides the shared price by it for PER PIECE RATE.
     */
    private int moq = 1;
    /**
     * Storage permission handed to objRTP.requestPermission in whatsapp_share_images.
     */
    private static final String[] Permission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    /**
     * Row index saved before a login so onActivityResult can repeat the action for that row.
     */
    private int positionn = 0;
    
    private ArrayList<String> imagearray;

    /**
     * A RatingBar reports 0 when no star is set, so 0 shows the prompt and returns false; any
     * other rating passes.
     */
    private boolean isValidRating(float rating) {
        if (rating == 0 || rating == 0.0f) {
            showSnackbar("Please Apply Rating");
            return false;
        } else
            return true;
    }

    /**
     * Posts the review with the stored user profile, the product and category ids set by setData,
     * the rating as text and the review text; typee is fixed at "2". On code 200 it clears the
     * form, scrolls to the top and reloads the list; another code or a failure only closes pd.
     */
    private void Call_Api_Submit_Review() {
        pd.show();
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        jsonParams.put("fullname", SecurePreferences.getStringPreference(getApplicationContext(), "USERNAME"));
        jsonParams.put("cmobile", SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE"));
        jsonParams.put("email", SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL"));
        jsonParams.put("typee", "2");
        jsonParams.put("country_id", SecurePreferences.getStringPreference(getApplicationContext(), "COUNTRYID"));
        // String.valueOf on the float rating gives text such as "4.0" or "3.5".
        jsonParams.put("star_rating", String.valueOf(raitingBar.getRating()));
        jsonParams.put("review", edt_review.getText().toString());
        jsonParams.put("product_id", product_id);
        // category_id and subcategory_id stay empty unless setData found them in the product.
        jsonParams.put("category_id", category_id);
        jsonParams.put("subcategory_id", subcategory_id);
        jsonParams.put("device_type", SecurePreferences.getStringPreference(getApplicationContext(), "TYPE"));
        jsonParams.put("device_token", token);
        // Logs every parameter through MyLog before the call.
        for (String key : jsonParams.keySet()) {
            MyLog.d("Map=key" + key + "==" + jsonParams.get(key));
        }
        Call<CommanModel> call = apiInterface.set_review(jsonParams);
        call.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        CommanModel commanModel = response.body();
                        // Only code 200 resets the form, so with another code the typed text and
                        // rating stay for another try.
                        if (commanModel.getCode() == 200) {
                            showSnackbar(commanModel.getMessage());
                            edt_review.clearFocus();
                            edt_review.setText("");
                            raitingBar.setRating(0f);
                            nested_view.scrollTo(0, 0);
                            // The list the adapter holds is emptied before the reload, so old
                            // entries vanish even if the new answer is empty, since
                            // Call_Review_list then leaves the adapter alone.
                            if (reviewLists.size() > 0) {
                                reviewLists.clear();
                                reviewAdapter.notifyDataSetChanged();
                            }
                            // Refetches so the new entry appears; Call_Review_list builds a fresh
                            // adapter when data comes back.
                            Call_Review_list();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
            }

        });
    }

    /**
     * Fetches the reviews for product_id without a progress dialog; a failure is ignored and the
     * section keeps its visibility.
     */
    private void Call_Review_list() {
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        jsonParams.put("product_id", product_id);
        for (String key : jsonParams.keySet()) {
            MyLog.d("Map=key" + key + "==" + jsonParams.get(key));
        }
        Call<ReviewListResponce> call = apiInterface.get_review_list(jsonParams);
        call.enqueue(new Callback<ReviewListResponce>() {
            @Override
            public void onResponse(Call<ReviewListResponce> call, Response<ReviewListResponce> response) {
                try {
                    if (response.isSuccessful()) {
                        ReviewListResponce reviewListResponce = response.body();
                        // A non-200 code also shows the section, with whatever list is already
                        // there.
                        if (reviewListResponce.getCode() == 200) {
                            // Only a non-empty list replaces reviewLists; an empty answer keeps
                            // whatever list the adapter already shows.
                            if (reviewListResponce.getData() != null && reviewListResponce.getData().size() > 0) {
                                reviewLists = (ArrayList<ReviewList>) reviewListResponce.getData();
                                setReviewListAdapter();
                            }
                            // With a successful HTTP status the section is shown, so the entry
                            // form appears even when there are no reviews yet.
                            linear_Review.setVisibility(VISIBLE);
                        } else {
                            linear_Review.setVisibility(VISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReviewListResponce> call, Throwable t) {

            }

        });
    }

    /**
     * Sends share_text_whatsapp as plain text straight to package_name; if no activity in that
     * package takes it, startActivity throws and the toast shows.
     */
    private void ShareDescription() {
        try {
            String product_name_share = txt_product_name.getText().toString();
            String description = txt_product_description.getText().toString();
            String body = Html.fromHtml(share_text_whatsapp).toString();
            share_whatsapp = false;
            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, share_text_whatsapp);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage(package_name);
            startActivity(whatsappIntent);
        } catch (Exception e) {
            SecurePreferences.toastMsg(getApplicationContext(), "Not Found Whatsapp");
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which lands
     * in the catch and returns false; for example, with only the first two names installed,
     * initView's loop gets true, true, false, false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager manager = getPackageManager();
        Drawable icon;
        try {
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            icon = manager.getApplicationIcon(packageName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
        }
        return false;
    }

    /**
     * Sets the toolbar, reads the extras, creates the lists, wires the click listeners and starts
     * the product fetch, then builds the share-app choices. It must run after ButterKnife.bind,
     * because it touches bound views from its first line.
     */
    private void initView() {
        // Content stays hidden until setData finishes and shows it.
        nested_view.setVisibility(GONE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Product Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both extras are null if the caller did not send them; product_name also feeds the share
        // texts and the filter's Name row.
        product_id = getIntent().getStringExtra("product_id");
        product_name = getIntent().getStringExtra("product_name");
        // productDetailsModels starts empty, which is what the cart and menu favourite guards test
        // before a product has loaded.
        productDetailsModels = new ArrayList<>();
        productImageModels = new ArrayList<>();
        whatsappShareModels = new ArrayList<>();
        productDetailsModel = new ProductDetailsModel();
        reviewLists = new ArrayList<>();
        filterModels = new ArrayList<>();
        relatedProductModels = new ArrayList<>();
        imageshrearray = new ArrayList<>();
        imagearray = new ArrayList<>();
        imagesListModels = new ArrayList<>();
        linear_Review.setVisibility(GONE);
        // onRequestPermissionsResult forwards to this object, so it must exist before any
        // permission request.
        objRTP = new RunTimePermission(this);
        btn_whatsapp_chat.setOnClickListener(this);
        productDetailsResponceModel = new ProductDetailsResponceModel();
        // A user_type of "1" selects the reseller price paths in setData and share_on_prices.
        user_type = SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE");
        img_cart.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        relative_add_to_cart.setOnClickListener(this);
        img_download.setOnClickListener(this);
        img_favourite.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_whatsapp.setOnClickListener(this);
        img_whatsapp1.setOnClickListener(this);
        btn_add_to_cart.setOnClickListener(this);
        btn_send_inquiry.setOnClickListener(this);
        img_facebook.setOnClickListener(this);
        // Without a network the product is not fetched and the content stays hidden; nothing here
        // retries.
        if (Constant.isNetworkAvailable(this)) {
            get_product_details();
        }
        // Builds the share-app list from the installed packages; if none is installed the choice
        // dialog opens empty.
        for (int j = 0; j < whatsapp_share_array.length; j++) {
            Log.d("PACKAGEDATA", whatsapp_share_array[j]);
            boolean isInstalled = appInstalledOrNot(whatsapp_share_array[j]);
            String result;
            if (isInstalled) {
                Random r = new Random();
                // Random id in 0..9999 for each entry; two entries can draw the same id.
                int random = r.nextInt(10000);
                WhatsappShareModel whatsappShareModel = new WhatsappShareModel();
                whatsappShareModel.id = random;
                whatsappShareModel.packagename = whatsapp_share_array[j];
                whatsappShareModels.add(whatsappShareModel);
                result = "is already installed";
            } else {
                result = "is not currently installed.";
            }
            Log.d("Application", result);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details_new);
        // The layout must be set before ButterKnife.bind looks up the ids, and initView needs the
        // bound views, so these three steps keep this order.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs again after each invalidateOptionsMenu from onResume and doIncrease, rebuilding the
     * badge with the current cart_count. It also stores menu; setData and the favourite handlers
     * set the icon of menu.getItem(0), so they expect the menu to exist.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity_toolbar_menu, menu);
        this.menu = menu;
        // The currency item of the shared toolbar menu is hidden on this screen.
        menu.findItem(R.id.currency).setVisible(false);
        final MenuItem menuItem = menu.findItem(R.id.cart);
        // The cart item gets a custom view that holds the icon and the badge.
        MenuItemCompat.setActionView(menuItem, R.layout.custom_action_item_layout);
        FrameLayout rootView = (FrameLayout) MenuItemCompat.getActionView(menuItem);
        textCartItemCount = rootView.findViewById(R.id.cart_badge);
        img_cart_option = rootView.findViewById(R.id.img_cart);
        setupBadge();
        // A custom action view receives clicks itself, so they are passed on to
        // onOptionsItemSelected to reach the cart case.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen.
            case android.R.id.home:
                finish();
                return true;
            case R.id.cart:
                // Logged in: open the cart. Otherwise log in first; request 159 opens the cart
                // once login succeeds.
                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                    startActivity(new Intent(this, CartListActivity.class));
                    return true;
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivityForResult(i, 159);
                }
                break;
            case R.id.fevourite:
                // Nothing to favourite until a product is loaded.
                if (productDetailsModels.isEmpty()) break;
                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                    // Icons flip at once, before the server answers; the request then adds or
                    // removes the favourite.
                    if (isproduct_fevourite == 1) {
                        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unfavorites));
                        img_favourite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unfavorite_list));
                        if (Constant.isNetworkAvailable(this)) {
                            set_remove_fevourite_list(productDetailsModels.get(0).getId());
                        }
                    } else {
                        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favoritess));
                        img_favourite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_list));
                        if (Constant.isNetworkAvailable(this)) {
                            set_product_fev(productDetailsModels.get(0).getId());
                        }
                    }
                    // Flips 1 to 0 and 0 to 1.
                    isproduct_fevourite = 1 - isproduct_fevourite;
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    // Request 456 repeats the favourite action after login.
                    startActivityForResult(i, 456);
                }
                break;
            case R.id.nav_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
        // The cart case returns early when logged in; the other cases reach super.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hidden at 0; otherwise shows the count capped at 99, so 150 shows "99" and 7 shows "7". Does
     * nothing before the menu has made the badge.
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
     * Passes the result to objRTP so its RunTimePermissionListener hears grant or denial; an
     * exception there is only printed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (objRTP != null)
                objRTP.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the product. The response model is stored even when the call fails because setData and
     * the cart rule read its global variables. An error status, which has no body, shows the
     * connection error; the cart and favourite taps do nothing until a product has loaded.
     */
    private void get_product_details() {
        // The content is hidden while the product loads, and setData shows it again.
        pd.show();
        nested_view.setVisibility(GONE);
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        jsonParams.put("product_id", product_id);
        for (String key : jsonParams.keySet()) {
            MyLog.d("Map=key" + key + "==" + jsonParams.get(key));
        }
        Call<ProductDetailsResponceModel> call = apiInterface.get_product_details(jsonParams);
        call.enqueue(new Callback<ProductDetailsResponceModel>() {
            @Override
            public void onResponse(Call<ProductDetailsResponceModel> call, Response<ProductDetailsResponceModel> response) {
                productDetailsResponceModel = response.body();
                pd.dismiss();
                try {
                    // Needs both an HTTP success and code 200 before the product and related lists
                    // are read.
                    if (response.isSuccessful() && productDetailsResponceModel.getCode() == 200) {
                        productDetailsModels = (ArrayList<ProductDetailsModel>) productDetailsResponceModel.getData();
                        relatedProductModels = (ArrayList<RelatedProductModel>) productDetailsResponceModel.getRelatedProduct();
                        // Retrofit delivers enqueue callbacks on the main thread on Android, so
                        // setData can touch views here.
                        setData();
                    } else {
                        showRedCustomToast(response.isSuccessful() ? productDetailsResponceModel.getMessage() : getString(R.string.error));
                    }
                } catch (Exception e) {
                    MyLog.e("Error :- " + e.getMessage());
                    System.out.println("DATA RESPONCE " + call.request().url());
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<ProductDetailsResponceModel> call, Throwable t) {
                // On a network failure nothing is loaded and the content stays hidden.
                pd.dismiss();
                Log.d("ERROR FOR FAILED", t.getMessage());
                MyLog.d("Error :- " + t.getMessage());
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * One listener for every view wired in initView, told apart by identity.
     */
    @Override
    public void onClick(View v) {
        // Cart rule from globalvars: activation 1 adds regardless of stock, 2 adds only when the
        // stock status is "1", any other value shows Out of Stock. For example activation 2 with
        // status "0" shows the message and sends nothing. Quantity is fixed at "1" with an empty
        // image id.
        if ((v == img_cart || v == relative_add_to_cart || v == btn_add_to_cart) && !productDetailsModels.isEmpty()) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                    if (Constant.isNetworkAvailable(this)) {
                        set_add_to_cart(productDetailsModels.get(0).getId(), "1", "");
                    }
                } else if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                    if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                        if (Constant.isNetworkAvailable(this)) {
                            set_add_to_cart(productDetailsModels.get(0).getId(), "1", "");
                        }
                    } else {
                        showSnackbar("Out of Stock");
                        return;
                    }
                } else {
                    showSnackbar("Out of Stock");
                }
            } else {
                // Request 123 reruns the same cart rule once login succeeds.
                Intent i = new Intent(this, LoginActivity.class);
                startActivityForResult(i, 123);
            }
        } else if (v == img_download) {
            share_more = false;
            share_whatsapp = false;
            share_facebook = false;
            share_download = true;
            whatsapp_share_images();
        } else if (v == img_share) {
            share_more = true;
            share_whatsapp = false;
            share_facebook = false;
            share_download = false;
            share_on_prices();
        } else if (v == img_whatsapp || v == img_whatsapp1) {
            share_more = false;
            share_whatsapp = true;
            share_download = false;
            share_facebook = false;
            whatsapp_choice_dialog();
        } else if (v == img_facebook) {
            share_more = false;
            share_whatsapp = false;
            share_download = false;
            share_facebook = true;
            share_on_prices();
        } else if (v == btn_whatsapp_chat) {
            String whatsappnumber = "";
            if (!TextUtils.isEmpty(productDetailsModel.getSubcategorywhatsappmobile())) {
                whatsappnumber = "tel:" + productDetailsModel.getSubcategorywhatsappmobile();
            } else if (!TextUtils.isEmpty(productDetailsModel.getCategorywhatsappmobile())) {
                whatsappnumber = "tel:" + productDetailsModel.getCategorywhatsappmobile();
            } else {
                whatsappnumber = "tel:" + SecurePreferences.getStringPreference(getApplicationContext(), "WHATSAPPNUMBER");
            }
            // The prefilled text reads Inquiry For, then the product name and id from the extras
            // on their own lines.
            String url = "https://api.whatsapp.com/send?phone=" + whatsappnumber + "&text=Inquiry For\n" + "Product Name :- " + product_name + "\nProduct Id :- " + product_id;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        } else if (v == img_favourite) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                if (isproduct_fevourite == 1) {
                    menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unfavorites));
                    img_favourite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unfavorite_list));
                    if (Constant.isNetworkAvailable(this)) {
                        set_remove_fevourite_list(productDetailsModels.get(0).getId());
                    }
                } else {
                    menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favoritess));
                    img_favourite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_list));
                    if (Constant.isNetworkAvailable(this)) {
                        set_product_fev(productDetailsModels.get(0).getId());
                    }
                }
                isproduct_fevourite = 1 - isproduct_fevourite;
            } else {
                Intent i = new Intent(this, LoginActivity.class);
                startActivityForResult(i, 456);
            }
        } else if (v == btn_send_inquiry) {
            startActivity(new Intent(this, SendInquiryActivity.class)
                    .putExtra("product_id", product_id)
                    .putExtra("product_name", product_name));
        } else if (v == btn_submit) {
            if (Constant.isNetworkAvailable(this)) {
                if (isValid(edt_review.getText().toString().trim(), "Please Enter Review")) {
                    if (isValidRating(raitingBar.getRating())) {
                        Call_Api_Submit_Review();
                    }
                }
            }
        }
    }

    /**
     * Copies the loaded product into the views and fields. It walks every model in
     * productDetailsModels, so with several models the last one wins for the shared views and
     * fields, while productImageModels collects the images of all. After the loop it loads reviews
     * for a logged-in user and shows the content; an empty list leaves the content hidden.
     */
    private void setData() {
        if (productDetailsModels != null && !productDetailsModels.isEmpty()) {
            for (ProductDetailsModel productDetailsModel : productDetailsModels) {
                if (!TextUtils.isEmpty(productDetailsModel.getSku())) {
                    txt_sku.setText(productDetailsModel.getSku());
                }
                // Kept for the chat button, which reads its category numbers.
                this.productDetailsModel = productDetailsModel;
                // A value of "1" marks the favourite; any other non-empty value leaves
                // isproduct_fevourite and the icons as they were, and an empty value resets both
                // to not favourite.
                if (!TextUtils.isEmpty(productDetailsModel.getIsFavourite())) {
                    if (productDetailsModel.getIsFavourite().equalsIgnoreCase("1")) {
                        isproduct_fevourite = 1;
                        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favoritess));
                        img_favourite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_list));
                    }
                } else {
                    isproduct_fevourite = 0;
                    menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unfavorites));
                    img_favourite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unfavorite_list));
                }
                if (!TextUtils.isEmpty(productDetailsModel.getName())) {
                    txt_product_name.setText(productDetailsModel.getName());
                }
                // The free-shipping icon needs both global switches at 1 and the product's
                // shipping type "1".
                if (productDetailsResponceModel.getGlobalvars().getDisShippingChargeApply() == 1 &&
                        productDetailsResponceModel.getGlobalvars().getDefineShippingTypeFreePaidActivation() == 1 &&
                        !TextUtils.isEmpty(productDetailsModel.getShippingType()) && productDetailsModel.getShippingType().equalsIgnoreCase("1")) {
                    ivFreeShipping.setVisibility(View.VISIBLE);
                } else {
                    ivFreeShipping.setVisibility(View.GONE);
                }
                // The out-of-stock banner shows unless IsStock is "1"; null or empty counts as out
                // of stock.
                if (!TextUtils.isEmpty(productDetailsModel.getIsStock()) && productDetailsModel.getIsStock().equalsIgnoreCase("1")) {
                    relative_out_of_stock.setVisibility(View.GONE);
                } else {
                    relative_out_of_stock.setVisibility(View.VISIBLE);
                }
                // The upcoming banner shows only for status "1".
                if (!TextUtils.isEmpty(productDetailsModel.getProductUpcomingStatus()) && productDetailsModel.getProductUpcomingStatus().equalsIgnoreCase("1")) {
                    relative_upcoming.setVisibility(View.VISIBLE);
                } else {
                    relative_upcoming.setVisibility(View.GONE);
                }
                // The description is HTML, rendered with Html.fromHtml; an empty one hides the
                // view.
                if (!TextUtils.isEmpty(productDetailsModel.getLongd())) {
                    txt_product_description.setText(Html.fromHtml(productDetailsModel.getLongd()));
                } else {
                    txt_product_description.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(productDetailsModel.getCategoryId())) {
                    category_id = productDetailsModel.getCategoryId();
                }
                if (!TextUtils.isEmpty(productDetailsModel.getSubcategoryId())) {
                    subcategory_id = productDetailsModel.getSubcategoryId();
                }
                // The stitching card needs extra type "1" and a non-empty size list.
                if (!TextUtils.isEmpty(productDetailsModel.getAdditionalWorkExtraType()) && productDetailsModel.getAdditionalWorkExtraType().equalsIgnoreCase("1")) {
                    if (!TextUtils.isEmpty(productDetailsModel.getAdditionalWorkExtraParameter())) {
                        card_extra.setVisibility(VISIBLE);

                        // The title reads Standard Stitching + SIGN + amount, the amount divided
                        // by INRS; e.g. amount 830 with INRS 83 gives Constant.format(10.0).
                        StringBuilder builder = new StringBuilder();
                        builder.append("Standard Stitching");
                        builder.append(" + ");
                        builder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"));
                        if (!TextUtils.isEmpty(productDetailsModel.getAdditionalWorkAmount())) {
                            builder.append(Constant.format((Float.parseFloat(productDetailsModel.getAdditionalWorkAmount())
                                    / Float.parseFloat(SecurePreferences.getStringPreference(getApplicationContext(), "INRS")))));
                        }
                        tvStichTitle.setText(builder.toString());
                        // A list such as "S,M,L" becomes Select Size, S, M, L; the placeholder at
                        // index 0 keeps spinner positions in line with arrayList.
                        String[] size_array = productDetailsModel.getAdditionalWorkExtraParameter().split(",");
                        final ArrayList<String> arrayList = new ArrayList();
                        for (int i = 0; i < size_array.length; i++) {
                            arrayList.add(size_array[i]);
                        }
                        arrayList.add(0, "Select Size");
                        spinner_stich_size.setItems(arrayList);
                        spinner_stich_size.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                            @Override
                            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                                // Choosing the placeholder keeps the earlier choice rather than
                                // clearing it.
                                if (!item.trim().equalsIgnoreCase("Select Size")) {
                                    product_stich_size = arrayList.get(position);
                                }
                            }
                        });
                        spinner_stich_size.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
                            @Override
                            public void onNothingSelected(MaterialSpinner spinner) {
                            }
                        });
                    } else {
                        card_extra.setVisibility(GONE);
                    }
                } else {
                    card_extra.setVisibility(GONE);
                }

                // Main image: Glide shows a spinning placeholder while loading and img_not_found
                // on error.
                if (!TextUtils.isEmpty(productDetailsModel.getImg1())) {
                    /*Image loader library*/
                    /*Loading image from below url into imageView*/
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(25f);
                    circularProgressDrawable.setColorSchemeColors(getApplicationContext().getResources()
                            .getColor(R.color.colorPrimaryDark));
                    circularProgressDrawable.start();
                    // Glide.with the application context ties the load to the application's
                    // lifecycle rather than this activity's.
                    Glide.with(this.getApplicationContext())
                            .load(productDetailsModel.getImg1())
                            .apply(new RequestOptions().placeholder(circularProgressDrawable).error(R.drawable.img_not_found))
                            .into(img_product);
                    // img1 goes to the front of productImageModels, so the share chain saves it
                    // first.
                    ProductImageModel imageModel = new ProductImageModel();
                    imageModel.setImg(productDetailsModel.getImg1());
                    imageModel.setTimg(productDetailsModel.getTimg1());
                    productImageModels.add(0, imageModel);

                }
                // Sell price converted by INRS; e.g. sellprice 830 with INRS 83 gives
                // Constant.format(10.0), shown after SIGN and a space.
                if (!TextUtils.isEmpty(productDetailsModel.getSellprice())) {
                    price = Constant.format(Float.valueOf(productDetailsModel.getSellprice()) / Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "INRS")));
                    txt_rs.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + " " + price);
                }
                // A reseller shares from the reseller price, by ProductDetailsActivity's rule: the flat
                // reseller discount, or the per-user USERDISCOUNT percent, off the rounded sell price.
                if (productDetailsResponceModel.getGlobalvars().getDefineResellerModuleActivation() == 1 && user_type.equalsIgnoreCase("1")) {
                    // Flat rule: rounded sell price minus rounded discount, e.g. 999.6 and 150
                    // give 1000 - 150 = 850; an empty or "0" discount leaves final_reseller
                    // unchanged.
                    if (productDetailsResponceModel.getGlobalvars().getDefineResellerDiscountActivation() == 1) {
                        if (!TextUtils.isEmpty(productDetailsModel.getResellerDiscount()) && !productDetailsModel.getResellerDiscount().equalsIgnoreCase("0")) {
                            final_reseller = Math.round(Float.valueOf(productDetailsModel.getSellprice())) - Math.round(Float.valueOf(productDetailsModel.getResellerDiscount()));
                        }
                    } else if (productDetailsResponceModel.getGlobalvars().getDefineResellerDiscountByUserSeperateActivation() == 1) {
                        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERDISCOUNT"))) {
                            // Per-user rule in int arithmetic: sell 999 with USERDISCOUNT 15 gives
                            // 999 * 15 / 100 = 149 after integer division, so final_reseller is
                            // 999 - 149 = 850.
                            final_reseller = Math.round(Float.valueOf(productDetailsModel.getSellprice())) - Math.round((Math.round(Float.valueOf(productDetailsModel.getSellprice())) * Math.round(Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "USERDISCOUNT"))) / 100));
                        }
                    }
                }
                // The MRP line uses %.2f rather than Constant.format, e.g. 1660 with INRS 83 gives
                // SIGN followed by 20.00 with no space.
                if (!TextUtils.isEmpty(productDetailsModel.getMrpprice())) {
                    String mrp_price = String.format("%.2f", (Float.valueOf(productDetailsModel.getMrpprice()) / Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"))));
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + mrp_price);
                    Float sell_price = Float.valueOf(productDetailsModel.getSellprice());
                    Float mrp_amount_price = Float.valueOf(productDetailsModel.getMrpprice());
                    // The discount needs both prices non-zero and the sell price below MRP, and
                    // the percent is truncated: sell 750 of MRP 1000 gives 75.0 and " (25%Off)",
                    // sell 999 gives 99.9, int 99, so 1% off.
                    if (sell_price != 0 && mrp_amount_price != 0 && sell_price < mrp_amount_price) {
                        try {
                            float sell_percent_of_mrp = sell_price * 100 / mrp_amount_price;
                            int dis = 100 - (int) sell_percent_of_mrp;
                            // 0% and 100% are not shown; sell 1 of MRP 1000 gives 0.1, int 0, dis
                            // 100, so the MRP line stays empty.
                            if (dis != 0 && dis < 100) {
                                txt_off.setText(" (" + dis + "%Off" + ")");
                                // The MRP is struck through next to the percent.
                                txt_mrp.setText(stringBuilder.toString());
                                txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        } catch (Exception e) {
                            System.out.println("Catch" + e.getMessage());
                        }
                    }
                }
                // Builds the details table from the product's filter rows plus fixed rows; a null
                // filter array hides the card.
                if (productDetailsModel.getFilterArray() != null) {
                    card_filter.setVisibility(VISIBLE);
                    filterModels = (ArrayList<FilterModel>) productDetailsModel.getFilterArray();
                    FilterModel productName = new FilterModel();
                    productName.setAttribute("Name");
                    productName.setValue(product_name);
                    // Fixed rows go in at indexes 0 to 3: Name (from the intent extra), Sku, MOQ,
                    // WEIGHT; the rate rows and the upcoming date go at the end.
                    filterModels.add(0, productName);

                    FilterModel sku = new FilterModel();
                    sku.setAttribute("Sku");
                    sku.setValue(productDetailsModel.getSku() + "");
                    filterModels.add(1, sku);

                    FilterModel moqs = new FilterModel();
                    moqs.setAttribute("MOQ");
                    moqs.setValue(productDetailsModel.getTotalPcsInside());
                    filterModels.add(2, moqs);
                    // moq keeps its old value when TotalPcsInside is null or "0".
                    if (productDetailsModel.getTotalPcsInside() != null && !productDetailsModel.getTotalPcsInside().equalsIgnoreCase("0")) {
                        moq = Integer.parseInt(productDetailsModel.getTotalPcsInside());
                    }
                    FilterModel weight = new FilterModel();
                    weight.setAttribute("WEIGHT");
                    // Grams to kilograms by int division, so "2500" gives "2Kg" and "800" gives
                    // "0Kg".
                    weight.setValue((Integer.parseInt(productDetailsModel.getWeight()) / 1000) + "Kg");
                    filterModels.add(3, weight);

                    // Type "2" lists a full catalog rate (the shown price) and a per-piece rate;
                    // other types get one RATE row, which the share button then rewrites with the
                    // marked-up price.
                    if (productDetailsModel.getProductType().equalsIgnoreCase("2")) {
                        FilterModel fullCatlog = new FilterModel();
                        fullCatlog.setAttribute("FULL CATALOG RATE");
                        fullCatlog.setValue(txt_rs.getText().toString());
                        filterModels.add(fullCatlog);

                        FilterModel perPriceRate = new FilterModel();
                        perPriceRate.setAttribute("PER PIECE RATE");
                        // The per-piece rate is price over TotalPcsInside, e.g. "1200" over "12"
                        // gives Constant.format(100.0).
                        perPriceRate.setValue(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") +
                                Constant.format(Float.valueOf(price) / Float.valueOf(productDetailsModel.getTotalPcsInside())));
                        filterModels.add(perPriceRate);
                    } else {
                        FilterModel perPriceRate = new FilterModel();
                        perPriceRate.setAttribute("RATE");
                        perPriceRate.setValue(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + price);
                        filterModels.add(perPriceRate);
                    }
                    // Upcoming products get a date row, reformatted from yyyy-MM-dd HH:mm:ss to dd
                    // MMM yyyy by Constant.parseDate.
                    if (!TextUtils.isEmpty(productDetailsModel.getProductUpcomingStatus()) && productDetailsModel.getProductUpcomingStatus().equalsIgnoreCase("1")) {
                        if (!TextUtils.isEmpty(productDetailsModel.getUpdateDate())) {
                            FilterModel model = new FilterModel();
                            model.setAttribute("Upcoming Date");
                            model.setValue(Constant.parseDate(productDetailsModel.getUpdateDate(),
                                    "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
                            filterModels.add(model);
                        }
                    }

                    // The Size row moves out of the table into product_size, which feeds
                    // spinner_size; with several Size rows the last one read wins.
                    for (int k = 0; k < filterModels.size(); k++) {
                        if (filterModels.get(k).getAttribute().equalsIgnoreCase("Size")) {
                            product_size = filterModels.get(k).getValue();
                            filterModels.remove(k);
                        }
                    }
                    recyclerview_filter.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerview_filter.addItemDecoration(new DividerItemDecoration(recyclerview_filter.getContext()
                            , DividerItemDecoration.VERTICAL));
                    // The adapter gets filterModels itself, so the rows shown are the rows the
                    // share button walks later.
                    FilterAdapter filterAdapter = new FilterAdapter(getApplicationContext(), filterModels);
                    recyclerview_filter.setNestedScrollingEnabled(false);
                    recyclerview_filter.setAdapter(filterAdapter);
                } else {
                    card_filter.setVisibility(View.GONE);
                }

                // The size card shows when the filter gave a Size row; same placeholder rule as
                // the stitching spinner.
                if (!TextUtils.isEmpty(product_size)) {
                    card_size.setVisibility(VISIBLE);
                    String[] size_array = product_size.split(",");
                    final ArrayList<String> arrayList = new ArrayList();
                    for (int i = 0; i < size_array.length; i++) {
                        arrayList.add(size_array[i]);
                    }
                    arrayList.add(0, "Select Size");
                    spinner_size.setItems(arrayList);
                    spinner_size.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                            if (!item.trim().equalsIgnoreCase("Select Size")) {
                                product_sizeselected = arrayList.get(position);
                            }
                        }
                    });
                    spinner_size.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
                        @Override
                        public void onNothingSelected(MaterialSpinner spinner) {
                        }
                    });
                } else {
                    card_size.setVisibility(View.GONE);
                }
                // Extra image rows each get add-to-cart and chat callbacks; the adapter also gets
                // the raw sell price.
                if (productDetailsModel.getImges() != null) {
                    imagesListModels = (ArrayList<ImagesListModel>) productDetailsModel.getImges();
                    if (imagesListModels.size() > 0) {
                        recyclerview_productlist.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        ProductDetailsListAdapter productDetailsAdapter = new ProductDetailsListAdapter(getApplicationContext(),
                                imagesListModels, productDetailsModel.getSellprice());
                        recyclerview_productlist.setAdapter(productDetailsAdapter);
                        recyclerview_productlist.setNestedScrollingEnabled(false);
                        productDetailsAdapter.setMclickListner(new ProductDetailsListAdapter.clickListner() {
                            @Override
                            public void add_to_cart(int position) {
                                // Same cart rule as onClick, but with product_id from the intent
                                // and the row's image id, so the cart line names the picked image.
                                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                                    if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                                        if (Constant.isNetworkAvailable(ProductDetailsNewActivity.this)) {
                                            set_add_to_cart(product_id, "1", imagesListModels.get(position).getProductImgId());
                                        }
                                    } else if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                                        if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                                            if (Constant.isNetworkAvailable(ProductDetailsNewActivity.this)) {
                                                set_add_to_cart(product_id, "1", imagesListModels.get(position).getProductImgId());
                                            }
                                        } else {
                                            showSnackbar("Out of Stock");
                                            return;
                                        }
                                    } else {
                                        showSnackbar("Out of Stock");
                                    }
                                } else {
                                    // Remember the row for the 1234 result branch.
                                    positionn = position;
                                    Intent i = new Intent(ProductDetailsNewActivity.this, LoginActivity.class);
                                    startActivityForResult(i, 1234);
                                }
                            }

                            @Override
                            public void whatsapp(int position) {
                                // The row chat uses the WHATSAPPNUMBER preference, not the
                                // category numbers.
                                String url = "tel:" + SecurePreferences.getStringPreference(getApplicationContext(), "WHATSAPPNUMBER");
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + url + "&text=Inquiry For\n" + "Product Name :- " + product_name + "\nProduct Id :- " + product_id));
                                startActivity(i);
                            }
                        });

                        // Extra images follow img1 in productImageModels, in list order.
                        for (ImagesListModel imagesListModel : imagesListModels) {
                            ProductImageModel productImageModel = new ProductImageModel();
                            productImageModel.setImg(imagesListModel.getProductImg());
                            productImageModel.setTimg(imagesListModel.getProductImgThumb());
                            productImageModels.add(productImageModel);
                        }
                    } else {
                        recyclerview_productlist.setVisibility(View.GONE);
                    }
                } else {
                    recyclerview_productlist.setVisibility(View.GONE);
                }
                // Online payment discount banner: shown with a blink animation when the amount is
                // not "0", e.g. 415 with INRS 83 gives Constant.format(5.0); an empty amount
                // leaves the banner as the layout had it.
                if (!TextUtils.isEmpty(productDetailsModel.getSpecialOnlinePaymentDiscountAmount())) {
                    if (!productDetailsModel.getSpecialOnlinePaymentDiscountAmount().equalsIgnoreCase("0")) {
                        linear_online_special_discount.setVisibility(VISIBLE);
                        String sign = SecurePreferences.getStringPreference(getApplicationContext(), "SIGN");
                        String dis_amount = Constant.format(Float.parseFloat(productDetailsModel.getSpecialOnlinePaymentDiscountAmount()) /
                                Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "INRS")));
                        txt_online_special_discount.setText("Pay Online and Get " + sign + dis_amount + " Extra Discount");
                        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
                        txt_online_special_discount.setAnimation(startAnimation);
                    } else {
                        linear_online_special_discount.setVisibility(View.GONE);
                    }
                }
            }
            // setData fetches reviews only for a logged-in user.
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                Call_Review_list();
            }
            // Shown last, so an exception earlier in setData leaves the content hidden.
            nested_view.setVisibility(VISIBLE);
        }
    }

    /**
     * A new adapter over the current reviewLists, in a two-column grid; nested scrolling is off
     * because the list sits inside nested_view.
     */
    private void setReviewListAdapter() {
        linear_Review.setVisibility(VISIBLE);
        recyclerview_reviewlist.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        reviewAdapter = new ReviewAdapter(getApplicationContext(), reviewLists);
        recyclerview_reviewlist.setAdapter(reviewAdapter);
        recyclerview_reviewlist.setNestedScrollingEnabled(false);
    }

    /**
     * Adds one line to the cart. id is the product id, quantity is text, image_id is empty unless
     * a single image row was picked. The stitching check runs before any network call, and success
     * counts as an HTTP success whatever the body says.
     */
    private void set_add_to_cart(String id, String quantity, String image_id) {
        pd.show();
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        jsonParams.put("product_id", id);
        if (!TextUtils.isEmpty(image_id)) {
            // An empty image id still sends the key, with an empty value.
            jsonParams.put("product_image_id", image_id);
        } else {
            jsonParams.put("product_image_id", "");
        }
        jsonParams.put("quantity", quantity);
        // type is fixed at "1" for these cart calls.
        jsonParams.put("type", "1");
        // Empty when no size was picked.
        jsonParams.put("product_size", product_sizeselected);
        jsonParams.put("currency_id", SecurePreferences.getStringPreference(getApplicationContext(), "InId"));

        // With stitching ticked a stitch size is required; if isValid rejects the empty size, pd
        // closes and nothing is sent.
        if (checkbox.isChecked()) {
            jsonParams.put("stich", "1");

            if (!isValid(product_stich_size, "Please Select Size")) {
                pd.dismiss();
                return;
            }
            jsonParams.put("stich_value", product_stich_size);

        } else {
            jsonParams.put("stich", "0");


        }
        for (String key : jsonParams.keySet()) {
            MyLog.d("Map=key" + key + "==" + jsonParams.get(key));
        }
        // A client made here, rather than the inherited apiInterface.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CommanModel> call = apiInterface.set_add_to_cart(jsonParams);
        call.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel modelCommonResponse = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // The message toast is skipped when the body has no message.
                        if (!TextUtils.isEmpty(modelCommonResponse.getMessage())) {
                            showSuccessCustomToast(modelCommonResponse.getMessage());
                        }
                        // VibrationEffect exists from API 26; older devices take the plain
                        // duration, 250 ms either way.
                        Vibrator vx = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vx.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            //deprecated in API 26
                            vx.vibrate(250);
                        }
                        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                        // The badge blinks, then doIncrease adds one to cart_count whatever
                        // quantity was sent, so quantity "5" still adds 1.
                        textCartItemCount.startAnimation(a);
                        doIncrease();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    // Any exception in the success path, such as a missing body or badge, ends in
                    // the technical error toast.
                    MyLog.e("Error" + e.getMessage());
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
     * Adds the product to the favourites on the server; the caller already flipped the icons, and
     * a failure shows the error toast without flipping them back.
     */
    private void set_product_fev(String id) {
        pd.show();
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        jsonParams.put("product_id", id);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CommanModel> call = apiInterface.set_is_Product_fevourite(jsonParams);
        call.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel modelCommonResponse = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(modelCommonResponse.getMessage());
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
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
     * Mirror of set_product_fev that removes the favourite, with the same toasts.
     */
    private void set_remove_fevourite_list(String id) {
        pd.show();
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        jsonParams.put("product_id", id);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CommanModel> call = apiInterface.set_remove_unfevourite(jsonParams);
        call.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel modelCommonResponse = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(modelCommonResponse.getMessage());
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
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
     * Resumes the action that waited for a login or a share, picked by request code; a result
     * other than RESULT_OK does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            Intent intent_result = new Intent();
            // 123: the same cart rule as the cart buttons in onClick.
            if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                if (Constant.isNetworkAvailable(this)) {
                    set_add_to_cart(productDetailsModels.get(0).getId(), "1", "");
                }
            } else if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                    if (Constant.isNetworkAvailable(this)) {
                        set_add_to_cart(productDetailsModels.get(0).getId(), "1", "");
                    }
                } else {
                    SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");
                    return;
                }
            } else {
                SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");
            }
        } else if (requestCode == 852 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(this)) {
                set_product_fev(relatedProductModels.get(positionn).getId());
            }
        } else if (requestCode == 456 && resultCode == RESULT_OK) {
            // 456: after login the choice comes from the loaded IsFavourite, "1" removes and
            // anything else adds; isproduct_fevourite and the icons are left as they are.
            if (!TextUtils.isEmpty(productDetailsModels.get(0).getIsFavourite())) {
                if (productDetailsModels.get(0).getIsFavourite().equalsIgnoreCase("1")) {
                    if (Constant.isNetworkAvailable(this)) {
                        set_remove_fevourite_list(productDetailsModels.get(0).getId());
                    }
                } else {
                    if (Constant.isNetworkAvailable(this)) {
                        set_product_fev(productDetailsModels.get(0).getId());
                    }
                }
            } else {
                if (Constant.isNetworkAvailable(this)) {
                    set_product_fev(productDetailsModels.get(0).getId());
                }
            }
        } else if (requestCode == 159 && resultCode == RESULT_OK) {
            Intent i = new Intent(this, CartListActivity.class);
            startActivity(i);
        } else if (requestCode == 741 && resultCode == RESULT_OK) {
            Intent intent_result = new Intent();
            if (Constant.isNetworkAvailable(this)) {
                set_add_to_cart(relatedProductModels.get(positionn).getId(), relatedProductModels.get(positionn).getCart_count(), "");
            }
        } else if (requestCode == 1234 && resultCode == RESULT_OK) {
            Intent intent_result = new Intent();
            // 1234: per-image cart rule for the row saved in positionn.
            if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                if (Constant.isNetworkAvailable(this)) {
                    set_add_to_cart(product_id, "1", imagesListModels.get(positionn).getProductImgId());
                }
            } else if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                if (productDetailsModels.get(0).getStockstatus().equalsIgnoreCase("1")) {
                    if (Constant.isNetworkAvailable(this)) {
                        set_add_to_cart(product_id, "1", imagesListModels.get(positionn).getProductImgId());
                    }
                } else {
                    SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");
                    return;
                }
            } else {
                SecurePreferences.toastMsg(getApplicationContext(), "Out of Stock");
            }
        } else if (requestCode == 963 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(this)) {
                set_add_to_cart(relatedProductModels.get(positionn).getId(), relatedProductModels.get(positionn).getCart_count(), "");
            }
        } else if (requestCode == 143 && resultCode == RESULT_OK) {
            SecurePreferences.toastMsg(this, "Share Product description in Whatsapp.");
            try {
                String product_name_share = txt_product_name.getText().toString();
                String description = txt_product_description.getText().toString();
                String body = Html.fromHtml(share_text_whatsapp).toString();
                share_whatsapp = false;
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, share_text_whatsapp);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage(package_name);
                startActivity(whatsappIntent);
            } catch (Exception e) {
                SecurePreferences.toastMsg(getApplicationContext(), "Not Found Whatsapp");
            }
        } else if (requestCode == 789 && resultCode == RESULT_OK) {
            String product_name_share = txt_product_name.getText().toString();
            String description = txt_product_description.getText().toString();
            String body = Html.fromHtml(share_text_whatsapp).toString();
            SecurePreferences.toastMsg(this, "Share Product description in Whatsapp.");
            try {
                share_whatsapp = false;
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, share_text_whatsapp);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp.w4b");
                startActivity(whatsappIntent);
            } catch (Exception e) {
                SecurePreferences.toastMsg(getApplicationContext(), "Not Found Whatsapp");
            }
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen reloads cart_count from the preference and rebuilds the menu,
        // which redraws the badge.
        super.onResume();
        cart_count = SecurePreferences.getIntegerPreference(getApplicationContext(), "cart_count");
        invalidateOptionsMenu();
    }

    /**
     * Adds one, saves it to the cart_count preference that onResume reads, and rebuilds the menu
     * to redraw the badge; e.g. 4 becomes 5.
     */
    public void doIncrease() {
        cart_count++;
        SecurePreferences.savePreferences(getApplicationContext(), "cart_count", cart_count);
        invalidateOptionsMenu();
    }

    /**
     * Loads the URL as a bitmap with Glide and hands it to saveImageToMediaStore with the current
     * img_name; that save is what moves the chain on.
     */
    public void downloadAndShareImage(String imageUrl) {
        Glide.with(getApplicationContext()).asBitmap()
                .load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                saveImageToMediaStore(getApplicationContext(), bitmap, img_name);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A picture that can't be fetched stops the chain here, as a failed save does.
                mProgressDialog.dismiss();
                SecurePreferences.toastMsg(getApplicationContext(), "Download Failed");
            }

            // The bitmap is used at once in onResourceReady and not kept, so there is nothing to
            // release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void download_allimage() {
        // init and start the image download and then the
        // share function to open the dialog menu
        // on success of the image download
        if (image_count < productImageModels.size()) {
            String url_name = productImageModels.get(image_count).getImg();
            // The text after product-img/ becomes img_name, the saved file's display name; a URL
            // without that marker has no index 1 and throws here.
            String[] url_split = url_name.split("product-img/");
            String name = url_split[1];
            img_name = name;
            downloadAndShareImage(productImageModels.get(image_count).getImg());
        } else {
            mProgressDialog.dismiss();
            // Flags are checked whatsapp, more, facebook, download; the first one set decides.
            if (share_whatsapp) {
                MyLog.d("IMAGESHARE COUNT" + imageshrearray.size());
                // The three WhatsApp branches send the same multi-image intent; only both mode
                // uses startActivityForResult with 143, so the text share follows in
                // onActivityResult.
                if (whatsapp_share_image) {
                    try {
                        // The text goes on the clipboard because the intent carries only images.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("COPY", share_text_whatsapp);
                        clipboard.setPrimaryClip(clip);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("text/plain");
                        // The second setType replaces the first, so the intent goes out as
                        // image/jpeg.
                        intent.setType("image/jpeg");
                        intent.setPackage(package_name);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SecurePreferences.toastMsg(getApplicationContext(), "Not Found");
                    }
                } else if (whatsapp_share_both) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("COPY", share_text_whatsapp);
                        clipboard.setPrimaryClip(clip);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("text/plain");
                        intent.setType("image/jpeg");
                        intent.setPackage(package_name);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                        startActivityForResult(intent, 143);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SecurePreferences.toastMsg(getApplicationContext(), "Not Found");
                    }
                } else {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("COPY", share_text_whatsapp);
                        clipboard.setPrimaryClip(clip);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("text/plain");
                        intent.setType("image/jpeg");
                        intent.setPackage(package_name);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SecurePreferences.toastMsg(getApplicationContext(), "Not Found");
                    }
                }
                // After a WhatsApp share, share_download and share_facebook are left true and the
                // radio flags cleared; onClick sets all four mode flags again before the next use.
                share_more = false;
                share_download = true;
                share_facebook = true;
                share_whatsapp = false;
                whatsapp_share_image = false;
                whatsapp_share_both = false;
                whatsapp_share_description = false;
            } else if (share_more) {
                // General share: text to the clipboard and a system chooser for the images of any
                // image type.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("COPY", share_text_whatsapp);
                clipboard.setPrimaryClip(clip);
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
                share_more = false;
                share_whatsapp = false;
                share_download = true;
                share_facebook = true;
            } else if (share_facebook) {
                // Once the user has ticked the bottom-sheet checkbox, ISCHECKED skips the notice
                // and sends straight away.
                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISCHECKED")) {
                    show_intent_facebook();
                } else {
                    BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
                    View sheetView = getLayoutInflater().inflate(R.layout.dialog_whsapp_copy_text, null);
                    mBottomSheetDialog.setContentView(sheetView);
                    CheckBox checkbox = mBottomSheetDialog.findViewById(R.id.checkbox);
                    Button btn_ohk = mBottomSheetDialog.findViewById(R.id.btn_ohk);
                    mBottomSheetDialog.show();
                    // The choice is saved as soon as the box changes, so the sheet is skipped next
                    // time whether or not OK is pressed.
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                SecurePreferences.savePreferences(getApplicationContext(), "ISCHECKED", true);
                                ProductDetailsNewActivity.this.isChecked = true;
                            } else {
                                SecurePreferences.savePreferences(getApplicationContext(), "ISCHECKED", false);
                                ProductDetailsNewActivity.this.isChecked = false;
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
            } else if (share_download) {
                share_download = false;
                share_more = false;
                share_whatsapp = false;
                share_facebook = true;
                download_complete_dialog();
            }
        }
    }

    /**
     * Saves one bitmap as a JPEG in the shared image store, records its Uri and moves the chain on
     * to the next image. An exception is only printed, which stops the chain.
     */
    public void saveImageToMediaStore(Context context, Bitmap bitmap, String
            displayName) {
        // init values for content resolver
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists from API 29, so only then is the file put under Pictures.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // init the uri var and then insert the compressed bitmap
            Uri imageUri = null;
            // Android 10 and above
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // API 29 and later insert into the primary external volume; older ones into
                // EXTERNAL_CONTENT_URI, which the storage permission asked in
                // whatsapp_share_images covers.
                imageUri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
            } else {
                imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            if (imageUri != null) {
                // try-with-resources closes the stream; quality 100 keeps full JPEG quality, and
                // the flush runs when compress reports success.
                try (OutputStream outputStream = contentResolver.openOutputStream(imageUri)) {
                    if (outputStream != null) {
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                            outputStream.flush();
                        }
                    }
                }
            }
            // Added at image_count so the Uri list stays in image order.
            imageshrearray.add(image_count, imageUri);
            if (image_count < productImageModels.size()) {
                mProgressDialog.dismiss();
                // Advance and recurse for the next image.
                image_count++;
                download_allimage();
            } else {
                mProgressDialog.dismiss();
                showSnackbar("Download Failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a bitmap from a URL on a background thread and passes it to
     * saveImageToExternalStorage on the main thread; any failure gives null.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            Bitmap bitmap = null;
            try {
                InputStream input = new URL(imageURL).openStream();
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            saveImageToExternalStorage(result);
        }
    }

    /**
     * Writes the bitmap to a folder named after the app at the external storage root, then records
     * the file Uri and moves the chain on like saveImageToMediaStore. The name is product_name, a
     * dash, img_name and a random 0..9999, e.g. Saree, a.jpg and 42 give Saree-a.jpg42.jpg.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/" + getString(R.string.app_name));
        // mkdirs creates the folder on first use and does nothing when it exists.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = product_name + "-" + img_name + n + ".jpg";
        File file = new File(myDir, fname);
        // A same-named file from an earlier save is removed first.
        if (file.exists()) {
            file.delete();
        }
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
        // Uri.fromFile gives a file-scheme Uri for the share intents.
        Uri imguri = Uri.fromFile(file);
        imageshrearray.add(image_count, imguri);
        if (image_count < productImageModels.size()) {
            mProgressDialog.dismiss();
            image_count++;
            download_allimage();
        } else {
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getApplicationContext(), "Download Failed");
        }
        // The media scan makes the file visible to gallery apps; it runs after the next chain step
        // has already started.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Starts the image chain behind a fresh progress dialog, either directly or from the
     * permission grant.
     */
    private void whatsapp_share_images() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Download Image");
        mProgressDialog.setMessage("Downloading...");
        mProgressDialog.setIndeterminate(false);
        // Android 6 to 9 ask for storage at run time; MediaStore needs no permission from 10 on.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M || android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            mProgressDialog.show();
            download_allimage();
        } else {
            // On denial nothing is downloaded and the share stops with a message.
            objRTP.requestPermission(Permission,
                    new RunTimePermission.RunTimePermissionListener() {
                        @Override
                        public void permissionGranted() {
                            mProgressDialog.show();
                            download_allimage();
                        }

                        @Override
                        public void permissionDenied() {
                            showSnackbar("No permission");
                        }
                    });
        }
    }

    /**
     * Bottom sheet listing the installed share apps found in initView; picking one stores its
     * package in package_name and opens the price dialog.
     */
    private void whatsapp_choice_dialog() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_whatsapp_share, null);
        mBottomSheetDialog.setContentView(sheetView);
        txt_title = mBottomSheetDialog.findViewById(R.id.txt_title);
        recycler_view_whatsapp = mBottomSheetDialog.findViewById(R.id.recycler_view_whatsapp);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The app choices scroll sideways in one row.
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
     * Puts the text on the clipboard, then sends the images to the first app package; if that
     * throws it tries the second, then shows a toast.
     */
    private void show_intent_facebook() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("COPY", share_text_whatsapp);
        clipboard.setPrimaryClip(clip);
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("text/plain");
            intent.setType("image/jpeg");
            intent.setPackage("com.facebook.katana");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("text/plain");
                shareIntent.setType("image/jpeg");
                shareIntent.setPackage("com.facebook.lite");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(shareIntent);
            } catch (Exception ex) {
                SecurePreferences.toastMsg(getApplicationContext(), "Not Found FaceBook");
            }
        }
    }

    /**
     * Opens the price dialog that turns filterModels into share text. The base price is the
     * reseller price for user_type "1" with a non-zero price, else price; a flat amount or a
     * percent can be added, one at a time. Share now writes share_text_whatsapp, then sends text
     * only or starts the image chain.
     */
    private void share_on_prices() {
        // Float.parseFloat throws on an empty price, so the dialog needs setData to have found a
        // sell price.
        Float sell_price = Float.parseFloat(price);
        reseller_prices = final_reseller;
        final Dialog mBottomSheetDialog = new Dialog(this);
        // No title bar and a transparent window, so the layout draws its own frame.
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.whatsapp_share_dialog);
        TextView txt_tile_dialog = mBottomSheetDialog.findViewById(R.id.txt_tile_dialog);
        TextView txt_selling_prices = mBottomSheetDialog.findViewById(R.id.txt_selling_prices);
        LinearLayout linear_margin = mBottomSheetDialog.findViewById(R.id.linear_margin);
        LinearLayout linear_choice = mBottomSheetDialog.findViewById(R.id.linear_choice);
        RadioGroup radioGroup = mBottomSheetDialog.findViewById(R.id.radio_group);
        RadioButton radio_image = mBottomSheetDialog.findViewById(R.id.radio_image);
        RadioButton radio_description = mBottomSheetDialog.findViewById(R.id.radio_description);
        RadioButton radio_both_share = mBottomSheetDialog.findViewById(R.id.radio_both_share);
        edt_prices = mBottomSheetDialog.findViewById(R.id.edt_prices);
        // The margin block starts hidden and is shown for the three share modes, which hide the
        // choice block.
        linear_margin.setVisibility(GONE);
        if (share_facebook || share_more || share_whatsapp) {
            linear_choice.setVisibility(VISIBLE);
            linear_choice.setVisibility(View.GONE);
            linear_margin.setVisibility(VISIBLE);
        }
        // Each radio sets its own flag and clears the other two; the image choice also hides the
        // margin block.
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
                    linear_margin.setVisibility(VISIBLE);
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
                    linear_margin.setVisibility(VISIBLE);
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
        // A reseller with final_reseller 850 sees Price :SIGN850; other users see the converted
        // price.
        if (user_type.equalsIgnoreCase("1")) {
            if (sell_price != 0) {
                txt_selling_prices.setText("Price :" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + reseller_prices);
                edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + reseller_prices);
            } else {
                txt_selling_prices.setText("Price :" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + price);
                edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + price);
            }
        } else {
            txt_selling_prices.setText("Price :" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + price);
            edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + price);
        }
        mBottomSheetDialog.show();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        // Flat markup: typing disables the percent field, and the shown price becomes base plus
        // the whole number typed, e.g. 100 plus 50 gives SIGN150.0; clearing restores the base and
        // enables the percent field.
        edt_add_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equals("")) {
                    edt_add_price_per.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + reseller_prices);
                    } else {
                        edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + price);
                    }
                } else {
                    edt_add_price_per.setEnabled(false);
                    // reseller_prices is an int, widened to float here.
                    Float sell_price = user_type.equalsIgnoreCase("1") ? reseller_prices : Float.parseFloat(price);
                    sell_price = sell_price + Integer.valueOf(charSequence.toString());
                    edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + sell_price);
                    totalprice = String.valueOf(sell_price);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Percent markup: base plus that percent of the base, e.g. 10 on 850 adds 85.0 and gives
        // SIGN935.0; clearing restores the base and the flat field.
        edt_add_price_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equals("")) {
                    edt_add_price.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + reseller_prices);
                    } else {
                        edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + price);
                    }
                } else {
                    edt_add_price.setEnabled(false);
                    Float sell_price = user_type.equalsIgnoreCase("1") ? reseller_prices : Float.parseFloat(price);
                    Float percent_amount = Float.valueOf(Integer.valueOf(charSequence.toString())) * sell_price / 100;
                    sell_price = sell_price + percent_amount;
                    edt_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + sell_price);
                    // price_share keeps only the added amount, totalprice the new total.
                    price_share = String.valueOf(percent_amount);
                    Log.d("Calculation", "::" + sell_price + "Rs" + (user_type.equalsIgnoreCase("1") ? reseller_prices : Float.parseFloat(price))
                            + "Current" + Integer.valueOf(charSequence.toString()));
                    totalprice = String.valueOf(sell_price);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Builds one line per filterModels row, each ending in a newline, then sends text only or
        // starts the image chain.
        btn_share_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty price line becomes "0" before it is read.
                if (edt_prices.getText().toString().isEmpty()) {
                    edt_prices.setText("0");
                }
                MyLog.d("PRICES :-" + edt_prices.getText().toString());
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < filterModels.size(); i++) {
                    // RATE row: the line shows the dialog price as it stands, SIGN included, e.g.
                    // RATE:SIGN150.0.
                    if (filterModels.get(i).getAttribute().equalsIgnoreCase("RATE")) {
                        String sign_name = "Price :" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN");
                        MyLog.d("Value :-" + i + ":-" + filterModels.get(i).getValue());
                        String sell = txt_selling_prices.getText().toString().replace(sign_name, "");
                        Float pcs = Float.parseFloat(filterModels.get(i).getValue().replace(
                                SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"), ""));
                        Float total_amount = Float.parseFloat(edt_prices.getText().toString().
                                replace(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"), ""));
                        Float actual_amount = Float.parseFloat(sell);
                        stringBuilder.append(filterModels.get(i).getAttribute() + ":" + edt_prices.getText().toString());
                    } else if (filterModels.get(i).getAttribute().equalsIgnoreCase("FULL CATALOG RATE")) {
                        String sign_name = "Price :" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN");
                        MyLog.d("Value :-" + i + ":-" + filterModels.get(i).getValue() + "+" + moq);
                        String sell = txt_selling_prices.getText().toString().replace(sign_name, "");
                        Float total_amount = Float.parseFloat(edt_prices.getText().toString().
                                replace(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"), ""));
                        Float actual_amount = Float.parseFloat(sell);
                        Float total_charge = (total_amount - actual_amount) * moq;
                        Float amount = Float.parseFloat(filterModels.get(i).getValue().
                                replace(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"), ""));
                        Float total_amount1 = total_charge + amount;
                        MyLog.d("Value :-" + i + ":-" + filterModels.get(i).getValue() + "::" + moq + "::" + sell + "::" + total_charge + "::" + total_amount1);
                        stringBuilder.append(filterModels.get(i).getAttribute() + ":" + edt_prices.getText().toString());
                    } else if (filterModels.get(i).getAttribute().equalsIgnoreCase("PER PIECE RATE")) {
                        String sign_name = "Price :" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN");
                        String sell = txt_selling_prices.getText().toString().replace(sign_name, "");
                        Float total_amount = Float.parseFloat(edt_prices.getText().toString().
                                replace(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"), ""));
                        Float total_charge = (total_amount / moq);
                        Float total_amount1 = Float.parseFloat(sell) + total_charge;
                        MyLog.d("Value :-" + i + ":-" + filterModels.get(i).getValue() + "::" + moq + "::" + sell + "::" + total_charge + "::" + total_amount1);
                        stringBuilder.append(filterModels.get(i).getAttribute() + ":" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + Constant.format(total_charge));
                    } else {
                        // Other rows are shared as attribute:value, e.g. Sku:AB12.
                        stringBuilder.append(filterModels.get(i).getAttribute() + ":" + filterModels.get(i).getValue());
                    }
                    stringBuilder.append("\n");
                }
                share_text_whatsapp = stringBuilder.toString();
                MyLog.d("SHARE MESSAGE :-" + share_text_whatsapp);
                mBottomSheetDialog.dismiss();
                // The description choice sends text only; anything else goes through the image
                // chain, which ends in the mode's share step.
                if (whatsapp_share_description) {
                    ShareDescription();
                } else {
                    whatsapp_share_images();
                }
            }
        });
    }

    private void download_complete_dialog() {
        // The chain ends asynchronously, so the dialog is skipped when the activity is already
        // finishing.
        if (!isFinishing()) {
            final Dialog mBottomSheetDialog = new Dialog(this);
            mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBottomSheetDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            mBottomSheetDialog.setContentView(R.layout.dialog_show_complete_download);
            mBottomSheetDialog.show();
            Button btn_ok = mBottomSheetDialog.findViewById(R.id.btn_ok);
            // OK only closes the dialog.
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
        }
    }

}
