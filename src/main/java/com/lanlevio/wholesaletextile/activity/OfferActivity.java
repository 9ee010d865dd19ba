/*
 * Shows the products of one offer category, loaded from the server page by page as the user
 * scrolls, and handles each row's cart, favourite, detail, WhatsApp, share and download actions.
 * get_product_list builds the list and adapter from page 1, and the scroll listener reuses it to
 * append later pages, sharing currentPage, isLoading and isLastPage. Row taps store the row in
 * positionn, which login results and the image chain read later. Sharing goes from share_on_prices
 * (pricing dialog) to whatsapp_share_images (permission), then loops through download_allimage,
 * DownloadImage and saveImageToExternalStorage one image at a time. The loop ends in the share
 * chooser or a completion dialog.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.ProductListAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListResponceModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.PaginationScrollListener;
import com.lanlevio.wholesaletextile.util.RunTimePermission;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The blocking dialog pd used by every request and the toast helpers are inherited.
 */
public class OfferActivity extends BaseActivity {

    /**
     * The only permission requested before images are written to the app folder on external
     * storage.
     */
    private static final String[] Permission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    @BindView(R.id.recyclerview_productlist)
    RecyclerView recyclerview_productlist;
    private ArrayList<ProductListModel> productListModels;
    /**
     * The first page number sent to the server; loading this page builds the adapter, and later
     * pages append to it.
     */
    private int PAGE_START = 1;
    /**
     * The page being requested or last loaded; loadMoreItems raises it before a request and
     * pageFailed lowers it again when a later page fails.
     */
    private int currentPage = PAGE_START;
    /**
     * The page count from the latest successful response; once currentPage reaches it, no loading
     * footer is added and isLastPage is set.
     */
    private int TOTAL_PAGES;
    private ProductListResponceModel productListResponceModel;
    private LinearLayoutManager linearLayoutManager;
    private ProductListAdapter productListAdapter;
    private RunTimePermission objRTP;
    private TextView textCartItemCount, edt_prices;
    /**
     * Both are read by PaginationScrollListener; isLoading is set before each later-page request
     * and cleared when that page is applied or rolled back.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Taken from the launching intent and sent with every list request.
     */
    private String category_id = "", offer_value = "";
    int[] animationList = {R.anim.layout_animation_left_to_right};
    int[] animationListdown = {R.anim.layout_animation_up_to_down};
    /**
     * Sent as the type field with every list request; it stays "1" in this class.
     */
    private String type = "1";
    /**
     * Row index of the last tapped action; onActivityResult reads it after login and the image
     * chain reads it, so it must be set before either runs.
     */
    private int positionn = 0, cart_count = 0;
    /**
     * All three take the row's sell price when a share or download starts; share_on_prices copies
     * final_reseller into reseller_prices before pricing.
     */
    private int price = 0, reseller_prices = 0, final_reseller = 0;
    private ArrayList<ImagesListModel> imagesListModels;
    /**
     * image_count indexes both imagesListModels and imageshrearray during the download chain;
     * pre_position starts at -1 so the first share always builds a fresh image list.
     */
    private int image_count = 0, pre_position = -1;
    private String img_name = "";
    /**
     * URIs of the saved image files, in the same order as imagesListModels; passed as the stream
     * list of the share intent.
     */
    private ArrayList<Uri> imageshrearray;
    private String user_type = "", totalprice = "", price_share = "";
    private String share_text_whatsapp = "", product_name = "", product_description = "";
    /**
     * Mode flags for the image chain: download_allimage checks share_more first, then
     * share_download, to pick between the share chooser and the completion dialog.
     */
    private boolean share_whatsapp = false, share_facebook = false, share_more = false;
    private boolean share_download = false;
    private boolean whatsapp_share_image = false, whatsapp_share_description = false, whatsapp_share_both = false;
    /**
     * Created anew on each granted share or download and dismissed by the chain.
     */
    private ProgressDialog mProgressDialog;
    /**
     * search_text is sent empty as the search filter; category_name only titles the toolbar.
     */
    private String search_text = "", category_name = "";

    /**
     * Confirms a finished download with a dialog that has no title and a transparent window; its
     * OK button only dismisses it.
     */
    private void download_complete_dialog() {
        final Dialog mBottomSheetDialog = new Dialog(OfferActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.dialog_show_complete_download);
        mBottomSheetDialog.show();
        Button btn_ok = mBottomSheetDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        ButterKnife.bind(this);

        // Each extra is null if the caller did not supply it.
        category_id = getIntent().getStringExtra("category_id");
        offer_value = getIntent().getStringExtra("offer_value");
        category_name = getIntent().getStringExtra("category_name");
        // Created here so the image chain's lists exist before the first share replaces them.
        imageshrearray = new ArrayList<>();
        imagesListModels = new ArrayList<>();

        setSupportActionBar(this.<Toolbar>findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(category_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The permission helper reused for every share and download; onRequestPermissionsResult
        // forwards results to it.
        objRTP = new RunTimePermission(this);
        productListResponceModel = new ProductListResponceModel();
        productListModels = new ArrayList<>();
        // Without a connection no request is made, so no adapter is attached and the list stays
        // empty.
        if (Constant.isNetworkAvailable(OfferActivity.this))
            get_product_list(category_id, type);
    }

    /**
     * Requests page currentPage of offer products. On success it builds the list from page 1, or
     * appends to it for later pages.
     */
    private void get_product_list(String sub_category_id, final String type) {
        // The blocking dialog shows only for the first page; later pages rely on the adapter's
        // loading footer instead.
        if (currentPage == PAGE_START) {
            pd.show();
        }
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        // Request fields: the user id saved at login, the category, page number, search text, type
        // and the offer value from the launching intent.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("sub_category_id", sub_category_id);
        map.put("page_no", String.valueOf(currentPage));
        map.put("search_text", search_text);
        map.put("type", type);
        map.put("offer_value", offer_value);

        // Logs every request field through MyLog before sending.
        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + "==" + map.get(key));
        }

        APIClient.getClient()
                .create(APIInterface.class)
                .get_product_list(map)
                .enqueue(new Callback<ProductListResponceModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ProductListResponceModel> call, @NonNull Response<ProductListResponceModel> response) {
                        // The body is stored before any check, so productListResponceModel holds
                        // the last reply even when it reports an error.
                        productListResponceModel = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                if (productListResponceModel.getCode() == 200) {
                                    // Total pages are read from every successful reply, so the
                                    // scroll limit follows the server's latest count.
                                    TOTAL_PAGES = response.body().getTotalPage();
                                    if (currentPage == PAGE_START) {
                                        // Page 1 replaces the whole list, and the adapter is then
                                        // rebuilt around it.
                                        productListModels = (ArrayList<ProductListModel>) productListResponceModel.getData();
                                        setProductListAdapter();
                                        runtop_downAnimationAgain();
                                        // This equals currentPage < TOTAL_PAGES. With 3 pages,
                                        // page 1 gets a footer; with 1 or 0 pages, isLastPage is
                                        // set at once and scrolling never asks for more.
                                        if (currentPage <= TOTAL_PAGES && currentPage != TOTAL_PAGES) {
                                            productListAdapter.addLoadingFooter();
                                        } else {
                                            isLastPage = true;
                                        }
                                    } else {
                                        // Later pages get the same Moq and Weight filter entries
                                        // that setProductListAdapter adds to page 1; change both
                                        // loops together.
                                        for (ProductListModel productListModel : productListResponceModel.getData()) {
                                            if (!TextUtils.isEmpty(productListModel.getTotalPcsInside())) {
                                                FilterModel filterModel = new FilterModel();
                                                filterModel.setAttribute("Moq");
                                                filterModel.setValue(productListModel.getTotalPcsInside());
                                                productListModel.getFilterArray().add(filterModel);
                                            }
                                            if (!TextUtils.isEmpty(productListModel.getWeight())) {
                                                FilterModel filterModel = new FilterModel();
                                                filterModel.setAttribute("Weight");
                                                // Weight is parsed as an integer and divided by 1000
                                                // with integer division, then "Kg" is appended:
                                                // "2500" gives "2Kg".
                                                filterModel.setValue(Integer.parseInt(productListModel.getWeight()) / 1000 + "" + "Kg");
                                                productListModel.getFilterArray().add(filterModel);
                                            }

                                        }
                                        // Rows are appended after their filters are added; the old
                                        // footer is then removed, and a new one is added only
                                        // while pages remain.
                                        productListModels.addAll(productListResponceModel.getData());
                                        productListAdapter.notifyDataSetChanged();
                                        productListAdapter.removeLoadingFooter();
                                        isLoading = false;
                                        // With TOTAL_PAGES 3, page 2 gets a new footer and page 3
                                        // sets isLastPage.
                                        if (currentPage != TOTAL_PAGES) {
                                            productListAdapter.addLoadingFooter();
                                        } else {
                                            isLastPage = true;
                                        }
                                    }
                                } else {
                                    // A server-reported error code shows its message and rolls
                                    // back a later page.
                                    showRedCustomToast(productListResponceModel.getMessage());
                                    pageFailed();
                                }
                            } else {
                                showRedCustomToast(getString(R.string.error));
                                pageFailed();
                            }
                        } catch (Exception e) {
                            // Any exception raised while applying the page ends here, with the
                            // server message shown.
                            showRedCustomToast(productListResponceModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ProductListResponceModel> call, @NonNull Throwable t) {
                        // A network failure gets the same toast and rollback as an HTTP error.
                        pd.dismiss();
                        showRedCustomToast(getString(R.string.error));
                        pageFailed();
                    }
                });
    }

    /** A later page that failed is asked for again at the next scroll. */
    private void pageFailed() {
        // Only later pages roll back. For example, if page 3 fails, currentPage returns to 2, so
        // the next loadMoreItems asks for 3 again; a failed first page is left as is.
        if (currentPage != PAGE_START) {
            currentPage -= 1;
            isLoading = false;
            productListAdapter.removeLoadingFooter();
            productListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replays the top-down layout animation over the current rows; scheduleLayoutAnimation runs it
     * on the next layout pass.
     */
    private void runtop_downAnimationAgain() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), animationListdown[0]);
        recyclerview_productlist.setLayoutAnimation(controller);
        productListAdapter.notifyDataSetChanged();
        recyclerview_productlist.scheduleLayoutAnimation();
    }

    /**
     * Writes one downloaded bitmap as a JPEG into a folder named after the app on external
     * storage, records its URI and continues the chain through download_allimage.
     */
    private void saveImageToExternalStorage(Bitmap image) {

        // The folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        file.mkdirs();
        Random generator = new Random();
        // A random number from 0 to 9999 follows the image name: product "Saree", img_name
        // "abc.jpg" and 4821 give "Saree-abc.jpg4821.jpg".
        int randomStr = generator.nextInt(10000);
        String fileName = product_name + "-" + img_name + randomStr + ".jpg";
        File imageFile = new File(file, fileName);

        // An existing file with the same name is replaced.
        if (imageFile.exists())
            imageFile.delete();
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);

            // Quality 100 is the highest JPEG setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // A failed download (null bitmap) stops the chain here; the next tap goes on from
            // this image.
            e.printStackTrace();
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getApplicationContext(), "Download Failed");
            return;
        }
        Uri imguri = Uri.fromFile(imageFile);

        // Inserting at image_count keeps the URI list in the same order as imagesListModels, since
        // images are saved one at a time in index order.
        imageshrearray.add(image_count, imguri);

        // Moves the counter to the next image and calls download_allimage. That starts the next
        // download or, once the counter reaches the list size, shares or reports the result.
        if (image_count < imagesListModels.size()) {
            mProgressDialog.dismiss();
            image_count = image_count + 1;
            download_allimage();
        } else {
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getApplicationContext(), "Download Failed");
        }
        // Registers the new file with the media scanner so gallery apps can list it; the callback
        // only logs the path and URI.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imageFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    /**
     * Builds the adapter and scroll listener for the first page and wires every row action to this
     * activity.
     */
    private void setProductListAdapter() {
        // Adds display filters to each row: Moq from the pieces-inside count and Weight in whole
        // kilograms; rows with empty values get no entry.
        for (ProductListModel productListModel : productListModels) {
            if (!TextUtils.isEmpty(productListModel.getTotalPcsInside())) {
                FilterModel filterModel = new FilterModel();
                filterModel.setAttribute("Moq");
                filterModel.setValue(productListModel.getTotalPcsInside());
                productListModel.getFilterArray().add(filterModel);
            }
            if (!TextUtils.isEmpty(productListModel.getWeight())) {
                FilterModel filterModel = new FilterModel();
                filterModel.setAttribute("Weight");
                filterModel.setValue(Integer.parseInt(productListModel.getWeight()) / 1000 + "" + "Kg");
                productListModel.getFilterArray().add(filterModel);
            }

        }
        // A new layout manager is made each time because the scroll listener below is bound to it.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview_productlist.setLayoutManager(linearLayoutManager);
        productListAdapter = new ProductListAdapter(getApplicationContext(), productListModels, productListResponceModel);
        recyclerview_productlist.setAdapter(productListAdapter);
        recyclerview_productlist.setHasFixedSize(false);
        runtop_downAnimationAgain();

        // PaginationScrollListener reads the page fields through these overrides. loadMoreItems
        // raises the page and calls get_product_list, which appends because currentPage is then
        // above PAGE_START.
        recyclerview_productlist.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            protected void loadMoreItems() {
                // isLoading is reported to the listener as true while this request is pending.
                isLoading = true;
                currentPage += 1;
                get_product_list(category_id, type);
            }
        });

        productListAdapter.setMclickListner(new ProductListAdapter.clickListner() {
            @Override
            public void add_to_cart(int position) {
                // The row is stored so the request can be repeated for it after login, under
                // request 123.
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(getApplicationContext()))
                        set_add_to_cart(productListModels.get(position).getId(), "1", false);
                } else {
                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                    // The result returns to onActivityResult, which adds the item if login
                    // succeeded.
                    startActivityForResult(i, 123);
                }
            }

            @Override
            public void buy_now(int position) {
                // Same as add_to_cart, but a successful add then opens the cart; request 789
                // repeats it after login.
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(OfferActivity.this))
                        set_add_to_cart(productListModels.get(position).getId(), "1", true);
                } else {
                    Intent i = new Intent(OfferActivity.this, LoginActivity.class);
                    startActivityForResult(i, 789);
                }
            }

            @Override
            public void incress_qty(int position) {
                // Adds one more unit through the same add-to-cart call; unlike add_to_cart, there
                // is no login check.
                if (Constant.isNetworkAvailable(OfferActivity.this))
                    set_add_to_cart(productListModels.get(position).getId(), "1", false);
            }

            @Override
            public void decress_qty(int position) {
            }

            @Override
            public void img_click_fevourite(int position) {
                // Request 456 repeats the favourite call after login.
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(OfferActivity.this))
                        set_product_fev(productListModels.get(position).getId());
                } else {
                    Intent i = new Intent(OfferActivity.this, LoginActivity.class);
                    startActivityForResult(i, 456);
                }
            }

            @Override
            public void img_click_unfev(int position) {
                if (Constant.isNetworkAvailable(OfferActivity.this))
                    set_remove_fevourite_list(productListModels.get(position).getId());
            }

            @Override
            public void img_share(int position) {
                // Share mode clears the other flags so the chain ends in the share chooser.
                share_more = true;
                share_whatsapp = false;
                share_facebook = false;
                share_download = false;
                positionn = position;
                product_name = productListModels.get(position).getName();
                // Integer.valueOf parses the sell price; all three price fields start from it, so
                // the pricing dialog uses it as its base.
                price = Integer.valueOf(productListModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(productListModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(productListModels.get(position).getSellprice());
                // With an empty description, only the name and the price line go into the copied
                // text.
                share_on_prices(productListModels.get(position).getName(), "");
            }


            @Override
            public void img_download(int position) {
                // Download mode skips the pricing dialog and goes straight to the permission
                // request and image chain, ending with the completion dialog.
                share_more = false;
                share_whatsapp = false;
                share_facebook = false;
                share_download = true;
                positionn = position;
                product_name = productListModels.get(position).getName();
                price = Integer.valueOf(productListModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(productListModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(productListModels.get(position).getSellprice());
                whatsapp_share_images();
            }

            @Override
            public void img_whatsapp(int position) {
                // Builds a WhatsApp send URL from the saved WhatsApp number prefixed with "tel:"
                // and an inquiry text with the product name and id, then opens it with
                // ACTION_VIEW.
                String whatsAppNumber = SecurePreferences.getStringPreference(getApplicationContext(), "WHATSAPPNUMBER");
                String toNumber = "tel:" + whatsAppNumber;
                String url = "https://api.whatsapp.com/send?phone=" + toNumber + "&text=Inquiry For\n" + "Product Name :- " + productListModels.get(position).getName() + "\n" + "Product Id :- " + productListModels.get(position).getId();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void relative_details(int position) {
                // Opens product details with the row's name and id.
                Intent intent = new Intent(getApplicationContext(), ProductDetailsNewActivity.class)
                        .putExtra("product_name", productListModels.get(position).getName())
                        .putExtra("product_id", productListModels.get(position).getId());
                startActivity(intent);
            }

        });
    }

    /**
     * Adds qty of a product to the cart, with type 1 and no image id. On HTTP success it raises
     * the local badge count and, for buy now, opens the cart.
     */
    private void set_add_to_cart(String product_id, String qty, final boolean is_buy_now) {
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);
        map.put("quantity", qty);
        map.put("product_image_id", "");
        map.put("type", "1");

        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + "==" + map.get(key));
        }

        APIClient.getClient()
                .create(APIInterface.class)
                .set_add_to_cart(map)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CommanModel> call, @NonNull Response<CommanModel> response) {
                        CommanModel commanModel = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                // The badge count rises by one for any successful HTTP reply,
                                // before the message is checked.
                                doIncrease();
                                if (!TextUtils.isEmpty(commanModel.getMessage())) {
                                    showSuccessCustomToast(commanModel.getMessage());
                                    // Buy now opens the cart only when the server sent a non-empty
                                    // message.
                                    if (is_buy_now) {
                                        startActivity(new Intent(OfferActivity.this, CartListActivity.class));
                                    }
                                }
                            } else {
                                showRedCustomToast(getString(R.string.error));
                            }
                        } catch (Exception e) {
                            // Shows the body's message when handling fails, if there is one.
                            if (!TextUtils.isEmpty(commanModel.getMessage()))
                                showRedCustomToast(commanModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommanModel> call, @NonNull Throwable t) {
                        pd.dismiss();
                        showRedCustomToast(getString(R.string.error));
                    }
                });
    }

    /**
     * Marks the product as a favourite for the saved user and shows the server message; the row's
     * icon state is not changed here.
     */
    private void set_product_fev(String product_id) {
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);

        APIClient.getClient()
                .create(APIInterface.class)
                .set_is_Product_fevourite(map)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CommanModel> call, @NonNull Response<CommanModel> response) {
                        CommanModel commanModel = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                showSuccessCustomToast(commanModel.getMessage());
                            } else {
                                showRedCustomToast(getString(R.string.error));
                            }
                        } catch (Exception e) {
                            showRedCustomToast(commanModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommanModel> call, @NonNull Throwable t) {
                        pd.dismiss();
                        showRedCustomToast(getString(R.string.error));
                    }
                });
    }

    /**
     * Uses the add-to-cart endpoint with an extra is_decrease field; only the server message is
     * shown, and the badge count is left as is.
     */
    private void set_remove_cart(String product_id, String qty, String is_decress) {
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);
        map.put("quantity", qty);
        map.put("is_decrease", is_decress);
        map.put("type", "1");

        APIClient.getClient()
                .create(APIInterface.class)
                .set_add_to_cart(map)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CommanModel> call, @NonNull Response<CommanModel> response) {
                        CommanModel commanModel = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                showSuccessCustomToast(commanModel.getMessage());
                            } else {
                                showRedCustomToast(getString(R.string.error));
                            }
                        } catch (Exception e) {
                            showRedCustomToast(commanModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommanModel> call, @NonNull Throwable t) {
                        pd.dismiss();
                        showRedCustomToast(getString(R.string.error));
                    }
                });
    }

    /**
     * Removes the product from the user's favourites and shows the server message.
     */
    private void set_remove_fevourite_list(String product_id) {
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("product_id", product_id);

        APIClient.getClient()
                .create(APIInterface.class)
                .set_remove_unfevourite(map)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CommanModel> call, @NonNull Response<CommanModel> response) {
                        CommanModel commanModel = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                showSuccessCustomToast(commanModel.getMessage());
                            } else {
                                showRedCustomToast(getString(R.string.error));
                            }
                        } catch (Exception e) {
                            showRedCustomToast(commanModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommanModel> call, @NonNull Throwable t) {
                        pd.dismiss();
                        showRedCustomToast(getString(R.string.error));
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared toolbar menu and hides the favourite, currency and search items, leaving
        // only the cart.
        getMenuInflater().inflate(R.menu.mainactivity_toolbar_menu, menu);
        MenuItem favItem = menu.findItem(R.id.fevourite);
        favItem.setVisible(false);
        MenuItem currencyItem = menu.findItem(R.id.currency);
        currencyItem.setVisible(false);
        final MenuItem menuItem = menu.findItem(R.id.cart);
        MenuItem navsearch = menu.findItem(R.id.nav_search);
        navsearch.setVisible(false);
        // The cart item gets a custom view holding the count badge, and that badge is kept in
        // textCartItemCount for setupBadge.
        MenuItemCompat.setActionView(menuItem, R.layout.custom_action_item_layout);
        FrameLayout cartActionview = (FrameLayout) MenuItemCompat.getActionView(menuItem);
        textCartItemCount = cartActionview.findViewById(R.id.cart_badge);
        setupBadge();
        // A custom action view takes the taps itself, so they are forwarded to
        // onOptionsItemSelected to open the cart.
        cartActionview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.cart) {
            // Logged-in users go straight to the cart; others are sent to login with request code
            // 741, and the call falls through to super.
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                startActivity(new Intent(OfferActivity.this, CartListActivity.class));
                return true;
            } else {
                startActivityForResult(new Intent(OfferActivity.this, LoginActivity.class), 741);
            }
        } else if (id == android.R.id.home) {
            // The toolbar back arrow closes this screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are passed to objRTP, which made the request in whatsapp_share_images; an
        // exception from it is only logged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (objRTP != null) {
                objRTP.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored count so items added on other screens show in the badge, then
        // rebuilds the menu.
        cart_count = SecurePreferences.getIntegerPreference(getApplicationContext(), "cart_count");
        setupBadge();
        invalidateOptionsMenu();
    }

    /**
     * Raises the count by one, stores it under cart_count and rebuilds the menu, whose creation
     * calls setupBadge.
     */
    public void doIncrease() {
        cart_count++;
        SecurePreferences.savePreferences(getApplicationContext(), "cart_count", cart_count);
        invalidateOptionsMenu();
    }

    private void setupBadge() {
        // textCartItemCount is null until the menu has been created, so earlier calls do nothing.
        if (textCartItemCount != null) {
            if (cart_count == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                // The badge shows at most 99: a count of 150 displays "99", and zero hides the
                // badge.
                textCartItemCount.setText(String.valueOf(Math.min(cart_count, 99)));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fetches one image off the main thread. onPostExecute hands the bitmap, which is null after
     * any error, to saveImageToExternalStorage on the main thread.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... URL) {

            // Only the first URL is used; download_allimage passes one per task.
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
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap result) {


            saveImageToExternalStorage(result);
        }
    }

    /**
     * Opens the pricing dialog for sharing. It shows the base price and lets the user add a flat
     * amount or a percentage; Share stores the resulting price as HTML and starts the image chain.
     */
    private void share_on_prices(String product_name, String product_description) {
        this.product_name = product_name;
        this.product_description = product_description;

        // selling_price only decides, together with user_type, whether the reseller price is
        // shown.
        int selling_price = Integer.valueOf(OfferActivity.this.price);
        reseller_prices = final_reseller;
        final Dialog mBottomSheetDialog = new Dialog(OfferActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.whatsapp_share_dialog);

        TextView txt_tile = mBottomSheetDialog.findViewById(R.id.txt_tile_dialog);
        TextView txt_selling_prices = mBottomSheetDialog.findViewById(R.id.txt_selling_prices);
        LinearLayout linear_margin = mBottomSheetDialog.findViewById(R.id.linear_margin);
        LinearLayout linear_choice = mBottomSheetDialog.findViewById(R.id.linear_choice);
        RadioGroup radiogroup = mBottomSheetDialog.findViewById(R.id.radio_group);
        RadioButton radio_image = mBottomSheetDialog.findViewById(R.id.radio_image);
        RadioButton radio_description = mBottomSheetDialog.findViewById(R.id.radio_description);
        RadioButton radio_both = mBottomSheetDialog.findViewById(R.id.radio_both_share);
        edt_prices = mBottomSheetDialog.findViewById(R.id.edt_prices);

        // Only the margin section ends up visible; the choice section holding the radio buttons
        // stays hidden.
        linear_margin.setVisibility(View.GONE);
        linear_choice.setVisibility(View.GONE);
        linear_margin.setVisibility(View.VISIBLE);

        // Choosing image only hides the margin fields; description or both show them.
        radio_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_margin.setVisibility(View.GONE);
                }
            }
        });


        radio_description.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_margin.setVisibility(View.VISIBLE);
                }
            }
        });

        radio_both.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_margin.setVisibility(View.VISIBLE);
                }
            }
        });

        final Button btnCancel = mBottomSheetDialog.findViewById(R.id.btn_cancel);
        final Button btnOk = mBottomSheetDialog.findViewById(R.id.btn_share_now);
        final TextInputEditText edt_add_price = mBottomSheetDialog.findViewById(R.id.edt_add_price);
        final TextInputEditText edt_add_price_per = mBottomSheetDialog.findViewById(R.id.edt_add_price_per);
        txt_tile.setText("Share " + product_name);
        // User type "1" with a non-zero price shows the reseller price, and every other case shows
        // price; in this screen both start from the same sell price.
        if (user_type.equalsIgnoreCase("1") && selling_price != 0) {
            txt_selling_prices.setText("Price :₹  " + reseller_prices);
            edt_prices.setText("₹  " + String.valueOf(reseller_prices));
        } else {
            txt_selling_prices.setText("Price :₹  " + price);
            edt_prices.setText("₹  " + price);
        }
        mBottomSheetDialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        edt_add_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input re-enables the percentage field and resets the shown price to the
                // base.
                if (s.toString().equals("")) {
                    edt_add_price_per.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1"))
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    else
                        edt_prices.setText("₹  " + price);
                } else {
                    // Flat markup: a base of 500 with 50 typed gives 550, stored in totalprice;
                    // the percentage field is disabled so only one markup applies.
                    int product_price = 0, base_price = 0;
                    edt_add_price_per.setEnabled(false);
                    if (user_type.equalsIgnoreCase("1"))
                        base_price = reseller_prices;
                    else
                        base_price = Integer.valueOf(price);
                    product_price = base_price + Integer.valueOf(s.toString());
                    edt_prices.setText("₹  " + product_price);
                    totalprice = String.valueOf(product_price);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_add_price_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the percentage re-enables the flat field and resets the shown price.
                if (s.toString().equals("")) {
                    edt_add_price.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1"))
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    else
                        edt_prices.setText("₹  " + price);
                } else {
                    int product_price = 0, base_price = 0;
                    int percentage = 0, add_total_percentage = 0;
                    edt_add_price.setEnabled(false);
                    if (user_type.equalsIgnoreCase("1"))
                        base_price = reseller_prices;
                    else
                        base_price = Integer.valueOf(price);
                    percentage = Integer.valueOf(s.toString());
                    // The percentage of the base is truncated: a base of 499 at 15% gives 7485 /
                    // 100 = 74, so the price becomes 573; the added amount is kept in price_share.
                    add_total_percentage = (base_price * percentage) / 100;
                    product_price = base_price + add_total_percentage;
                    price_share = String.valueOf(add_total_percentage);
                    Log.d("Calculation", "::" + product_price + "Rs" + base_price + "Current" + percentage);
                    edt_prices.setText("₹  " + product_price);
                    totalprice = String.valueOf(product_price);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty price field becomes "0" before it is used.
                if (edt_prices.getText().toString().isEmpty())
                    edt_prices.setText("0");
                // The shown price, currency sign included, is wrapped in HTML; download_allimage
                // converts it to plain text for the clipboard.
                OfferActivity.this.share_text_whatsapp = "<p><br><b> Price &nbsp;:- " + edt_prices.getText().toString() + "<t> <t> </t></b><br> </p>";

                mBottomSheetDialog.dismiss();
                // The dialog closes before the permission request and image chain start.
                whatsapp_share_images();
            }
        });

    }

    /**
     * Asks for storage permission and, once it is granted, prepares the image list for the row in
     * positionn and starts the download chain.
     */
    private void whatsapp_share_images() {
        objRTP.requestPermission(Permission, new RunTimePermission.RunTimePermissionListener() {
            @Override
            public void permissionGranted() {
                mProgressDialog = new ProgressDialog(OfferActivity.this);
                mProgressDialog.setTitle("Download Image");
                mProgressDialog.setMessage("Downloading...");
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.show();

                // Images are reloaded only when another product is selected
                if (pre_position != positionn) {
                    imagesListModels = new ArrayList<>();
                    imageshrearray = new ArrayList<>();
                    image_count = 0;
                    // Starts from the row's image list, when it has one, copied into a new list.
                    if (productListModels.get(positionn).getImgesList() != null && productListModels.get(positionn).getImgesList().size() > 0) {
                        imagesListModels = new ArrayList<>(productListModels.get(positionn).getImgesList());
                    }

                    // The main image img1, when set, is put first, so it is downloaded and shared
                    // first; img1 plus two list images gives three downloads in that order.
                    if (!TextUtils.isEmpty(productListModels.get(positionn).getImg1())) {
                        ImagesListModel imagesListModel = new ImagesListModel();
                        imagesListModel.setProductImgId(productListModels.get(positionn).getId());
                        imagesListModel.setProductImg(productListModels.get(positionn).getImg1());
                        imagesListModel.setProductImgThumb(productListModels.get(positionn).getImg1());
                        imagesListModels.add(0, imagesListModel);

                    }
                }
                // Recorded after the check so the next share compares against this row.
                pre_position = positionn;
                download_allimage();
            }

            @Override
            public void permissionDenied() {
                SecurePreferences.toastMsg(getApplicationContext(), "No permission");
            }
        });
    }

    public void download_allimage() {

        // This method, DownloadImage.onPostExecute and saveImageToExternalStorage form a loop that
        // fetches one image at a time, in list order. Each saved image raises image_count and
        // calls back here. When image_count reaches the list size, the else branch runs once and
        // the collected URIs are shared or the completion dialog is shown. If the same product is
        // chosen again, image_count is already at the size (or at an image whose download failed,
        // which is fetched again), so this goes on to the else branch and reuses the URIs saved
        // last time.
        if (image_count < imagesListModels.size()) {

            // The part of the URL after "product-img/" becomes img_name for the saved file: a URL
            // ending in product-img/abc.jpg gives "abc.jpg".
            String[] image_array = imagesListModels.get(image_count).getProductImg().split("product-img/");
            img_name = image_array[1];
            // Downloads run one at a time; the next starts only after this one is saved.
            new DownloadImage().execute(imagesListModels.get(image_count).getProductImg());

        } else {
            mProgressDialog.dismiss();
            if (share_more) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The copied text is the name, description and priced HTML line as plain text, so
                // it can be pasted next to the shared images.
                ClipData clip = ClipData.newPlainText("COPY", product_name + "\n\n\n" + product_description + "\n\n" + Html.fromHtml(share_text_whatsapp).toString());
                clipboard.setPrimaryClip(clip);
                // All saved image URIs go out in one ACTION_SEND_MULTIPLE through the system
                // chooser.
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(Intent.createChooser(intent, "Share Image Using"));
                // These flag values are replaced by the next img_share or img_download, which set
                // all four.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match the row actions: 123 add to cart, 456 favourite, 789 buy now. Each
        // repeats the action for positionn, and only after a successful login.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(OfferActivity.this))
                set_add_to_cart(productListModels.get(positionn).getId(), "1", false);
        } else if (requestCode == 456 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(OfferActivity.this))
                set_product_fev(productListModels.get(positionn).getId());
        } else if (requestCode == 789 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(OfferActivity.this))
                set_add_to_cart(productListModels.get(positionn).getId(), "1", true);
        }
    }
}
