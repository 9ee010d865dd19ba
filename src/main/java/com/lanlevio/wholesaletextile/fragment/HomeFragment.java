/*
 * Runs the home screen: at view creation it fetches categories, the first page of products and the
 * banner slides from the server, then shows them in a horizontal category list, a two-column
 * product grid that pages on scroll, and a card slider. Paging is driven by currentPage,
 * TOTAL_PAGES, isLoading and isLastPage, which the scroll listener reads and get_product_list and
 * pageFailed update. Product taps open details, change the cart or favourites, or start a share
 * flow. In that flow share_on_prices builds a price text, whatsapp_share_images gathers the image
 * entries after a storage permission, and download_allimage, DownloadImage and
 * saveImageToExternalStorage fetch and save the images one at a time before sharing them or
 * showing a completion dialog. The field positionn carries the chosen product through these steps
 * and through the login round trips handled in onActivityResult.
 */
package com.lanlevio.wholesaletextile.fragment;

import static android.app.Activity.RESULT_OK;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.activity.CartListActivity;
import com.lanlevio.wholesaletextile.activity.LoginActivity;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.activity.ProductDetailsNewActivity;
import com.lanlevio.wholesaletextile.adapter.HomeBannerAdapter;
import com.lanlevio.wholesaletextile.adapter.HomeCategoryAdapter;
import com.lanlevio.wholesaletextile.adapter.ProductListAdapter;
import com.lanlevio.wholesaletextile.model.BannerModel;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.category.CategoryModel;
import com.lanlevio.wholesaletextile.model.category.CategoryResponceModel;
import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListResponceModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.GKProgrssDialog;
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
 * Most state is kept in fields because request callbacks, the image task and dialog listeners read
 * it after the method that started them has returned.
 */
public class HomeFragment extends Fragment {

    /**
     * Replaced as a whole by each successful category response; the category click listener
     * indexes into whatever list is current at click time.
     */
    private ArrayList<CategoryModel> categories = new ArrayList<>();
    private HomeCategoryAdapter homeCategoryAdapter;
    private GKProgrssDialog pd;
    /**
     * Bound by ButterKnife in onCreateView, so it is null until the view exists.
     */
    @BindView(R.id.rcvlist)
    RecyclerView rcvlist;
    /**
     * Starts as an empty model in initView and is overwritten by every product response body; the
     * adapter keeps the instance that was current when setProductListAdapter built it, which is
     * the first-page body.
     */
    private ProductListResponceModel productListResponceModel;
    /**
     * Backs the product adapter: a first-page response replaces it, later pages are appended.
     * Every adapter callback position is used as an index into this list.
     */
    private ArrayList<ProductListModel> productListModels;
    private ProductListAdapter productListAdapter;
    private MainActivity mainActivity;
    @BindView(R.id.relative_product_list)
    RecyclerView relative_product_list;
    @BindView(R.id.Banner)
    CardSliderViewPager Banner;
    /**
     * Despite its name this holds a two-column GridLayoutManager, and the pagination listener is
     * built around the same instance.
     */
    private GridLayoutManager linearLayoutManager;
    /**
     * TOTAL_PAGES stays 0 until the first successful product response sets it from the server's
     * total page count.
     */
    private int PAGE_START = 1, TOTAL_PAGES;
    /**
     * Holds the page being requested: loadMoreItems raises it before each request and pageFailed
     * lowers it again when that page fails.
     */
    private int currentPage = PAGE_START;
    /**
     * Both flags are read by the PaginationScrollListener to decide whether a scroll may trigger
     * loadMoreItems.
     */
    private boolean isLoading = false, isLastPage = false;
    /**
     * Sent as the search_text parameter of every product request; nothing in this class assigns
     * it, so the home list is requested with this initial value.
     */
    private String search_text = "";
    /**
     * Holds one layout animation, used by runtop_downAnimationAgain.
     */
    private int animationListdown[] = {R.anim.layout_animation_up_to_down};
    /**
     * Adapter position of the product the last cart, favourite or share action was on; it must
     * stay valid until a login result or a share flow reads it back.
     */
    private int positionn = 0;
    /**
     * img_download and img_share set all three to the product's sell price; share_on_prices then
     * uses price or reseller_prices as the base for the shared price.
     */
    private int price = 0, reseller_prices = 0, final_reseller = 0;
    /**
     * image_count is both the index of the next image to download and the slot its saved file
     * takes in imageshrearray. pre_position is the product whose image list was last built; -1
     * guarantees the first share builds one.
     */
    private int image_count = 0, pre_position = -1;
    /**
     * Set by download_allimage to the part of the image URL after "product-img/" and used in the
     * saved file name.
     */
    private String img_name = "";
    /**
     * user_type comes from preferences in initView; the value "1" makes the share dialog use
     * reseller_prices instead of price.
     */
    private String user_type = "" , totalprice = "" ,price_share ="";
    /**
     * Kept as a field so the text watchers and the share button of the current dialog can reach
     * it; each call of share_on_prices replaces it with the new dialog's view.
     */
    private TextView edt_prices;
    /**
     * A new dialog is created each time permission is granted in whatsapp_share_images;
     * saveImageToExternalStorage and download_allimage dismiss it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Images to download for the product at pre_position, in download order.
     */
    private ArrayList<ImagesListModel> imagesListModels;
    /**
     * File URIs of the saved images, in the same order as imagesListModels; passed as the stream
     * list when sharing.
     */
    private ArrayList<Uri> imageshrearray;
    /**
     * Requested through objRTP before any image is written to external storage.
     */
    private static final String[] Permission = new String[]
            {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Created in initView; onRequestPermissionsResult forwards results to it so its listener in
     * whatsapp_share_images fires.
     */
    private RunTimePermission objRTP;
    /**
     * share_text_whatsapp is HTML built by the share button and converted to plain text for the
     * clipboard; product_name also goes into saved file names.
     */
    private String share_text_whatsapp = "", product_name = "", product_description = "";
    /**
     * After all images are saved, share_more selects the share chooser and share_download selects
     * the completion dialog; img_share and img_download set them and download_allimage resets
     * them.
     */
    private boolean share_whatsapp = false, share_facebook = false, share_more = false, share_download = false;
    private boolean whatsapp_share_image = false, whatsapp_share_description = false, whatsapp_share_both = false;

    /**
     * Shown by download_allimage once every image of a download-only action has been saved.
     */
    private void download_complete_dialog() {
        final Dialog mBottomSheetDialog = new Dialog(getContext());
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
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

    /**
     * Replaced by the banner response data and handed to HomeBannerAdapter.
     */
    private ArrayList<BannerModel.Datum> bannerArrayList = new ArrayList<>();
    /**
     * Rebuilt in setBannerAdapter with one image string per banner entry.
     */
    private ArrayList<String> banner = new ArrayList<>();

    /*
     *+
     *get banner data
     */
    private void get_banner() {
        // The progress dialog pd is shared by every request of this fragment, so one callback's
        // dismiss also hides it for any other request still running.
        pd.show();
        Call<BannerModel> call = APIClient.getClient().create(APIInterface.class).get_banner();
        call.enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                // The body is read before any check; for an unsuccessful status it may be null,
                // and getMessage on it in the else branch then throws into the catch below.
                BannerModel model = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // The isAdded test shares this condition, so a response arriving after the
                        // fragment is detached takes the else branch instead of building the
                        // slider.
                        if (model.getCode() == 200 && isAdded()) {
                            // Null data leaves the slider as it was, with no product request made
                            // here.
                            if (model.getData() != null) {
                                bannerArrayList = (ArrayList<BannerModel.Datum>) model.getData();
                                setBannerAdapter();
                            }
                        } else {
                            // This branch and the unsuccessful-status branch also call
                            // get_product_list for currentPage, on top of the call made from
                            // initView.
                            Banner.setVisibility(View.GONE);
                            get_product_list();
                        }
                    } else {
                        mainActivity.showSnackbar(model.getMessage());
                        get_product_list();
                        Banner.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception in the branches above ends here: it is logged and the slider
                    // hidden, without a message to the user.
                    MyLog.d("Error :-" + e.getMessage());
                    Banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {
                // The isAdded guard comes first because getString needs an attached fragment.
                if (!isAdded()) return;
                pd.dismiss();
                mainActivity.showSnackbar(getString(R.string.error));
            }
        });
    }


    /*
     *+
     *get category data
     */
    private void get_category() {
        // Unlike the other requests this one shows no progress dialog; the category row stays
        // empty until the response arrives.
        Call<CategoryResponceModel> categoryResponceModelCall = APIClient.getClient().create(APIInterface.class).get_category();
        categoryResponceModelCall.enqueue(new Callback<CategoryResponceModel>() {
            @Override
            public void onResponse(Call<CategoryResponceModel> call, Response<CategoryResponceModel> response) {
                if (!isAdded()) return;
                CategoryResponceModel model = response.body();
                try {
                    if (response.isSuccessful()) {
                        // The cast requires the data list to be an ArrayList; a null body makes
                        // getData throw, and the catch then calls getMessage on the same null
                        // body.
                        categories = (ArrayList<CategoryModel>) model.getData();
                        setCategoryAdapter();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    // A parsing or adapter error shows the server's message, or whatever
                    // getMessage returns.
                    showRedCustomToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CategoryResponceModel> call, Throwable t) {
                if (!isAdded()) return;
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /*
     *+
     *get product data
     */
    private void get_product_list() {
        // Only the first page shows the blocking dialog; later pages show the adapter's loading
        // footer instead.
        if (currentPage == PAGE_START) {
            pd.show();
        }
        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        // Parameters sent: user_id from preferences, page_no as the decimal string of currentPage
        // (for example "3"), and search_text.
        Map<String, String> map1 = new HashMap<>();
        map1.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map1.put("page_no", String.valueOf(currentPage));
        map1.put("search_text", search_text);
        // Logs every parameter as "Map=key<name>==<value>".
        for (String key : map1.keySet()) {
            MyLog.d("Map=key" + key + "==" + map1.get(key));
        }
        Call<ProductListResponceModel> productListResponceModelCall = APIClient.getClient().create(APIInterface.class).get_home_product_list(map1);
        productListResponceModelCall.enqueue(new Callback<ProductListResponceModel>() {
            @Override
            public void onResponse(Call<ProductListResponceModel> call, Response<ProductListResponceModel> response) {
                // Returning early when detached also leaves isLoading set for a later page, so
                // that request is not retried by scrolling until the fragment gets a new view.
                if (!isAdded()) return;
                productListResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // Updated on every successful page so the scroll listener always compares
                        // against the latest total.
                        TOTAL_PAGES = response.body().getTotalPage();
                        // The first page replaces the list and builds a new adapter and scroll
                        // listener; later pages only append.
                        if (currentPage == PAGE_START) {
                            // setProductListAdapter adds the Moq and Weight filter entries for
                            // this first page itself, whereas later pages get them in the loop
                            // below.
                            productListModels = (ArrayList<ProductListModel>) productListResponceModel.getData();
                            setProductListAdapter();
                            // setProductListAdapter has already scheduled this animation, so here
                            // it is scheduled a second time.
                            runtop_downAnimationAgain();
                            // Same as currentPage < TOTAL_PAGES: with TOTAL_PAGES 3 a footer is
                            // added, while with 1, or 0 from an empty catalogue, the list is
                            // marked as last.
                            if (currentPage <= TOTAL_PAGES && currentPage != TOTAL_PAGES) {
                                productListAdapter.addLoadingFooter();
                            } else {
                                isLastPage = true;
                            }
                        } else {
                            // Each new product gets a "Moq" entry from its total pieces and a
                            // "Weight" entry in kilograms, added to its filter list before the
                            // page is appended.
                            for (ProductListModel productListModel : productListResponceModel.getData()) {
                                if (!TextUtils.isEmpty(productListModel.getTotalPcsInside())) {
                                    FilterModel modelfilter = new FilterModel();
                                    modelfilter.setAttribute("Moq");
                                    modelfilter.setValue(productListModel.getTotalPcsInside());
                                    productListModel.getFilterArray().add(modelfilter);
                                }
                                if (!TextUtils.isEmpty(productListModel.getWeight())) {
                                    FilterModel modelfilter = new FilterModel();
                                    modelfilter.setAttribute("Weight");
                                    // Weight is converted to kilograms with integer division:
                                    // "2500" becomes "2Kg" and "800" becomes "0Kg". A non-numeric
                                    // weight throws, the outer catch logs it and steps the page
                                    // back, and the whole page is not appended.
                                    modelfilter.setValue((Integer.parseInt(productListModel.getWeight()) / 1000) + "Kg");
                                    productListModel.getFilterArray().add(modelfilter);
                                }
                            }
                            // productListModels is the same list the adapter holds, so appending
                            // and notifying is enough for the new rows to show.
                            productListModels.addAll(productListResponceModel.getData());
                            productListAdapter.notifyDataSetChanged();
                            // The footer is removed only after the new rows are in, and isLoading
                            // is cleared so the listener may trigger the next page.
                            productListAdapter.removeLoadingFooter();
                            isLoading = false;
                            // Only equality is tested here: with TOTAL_PAGES 5, page 3 gets a
                            // footer and page 5 sets isLastPage.
                            if (currentPage != TOTAL_PAGES) {
                                productListAdapter.addLoadingFooter();
                            } else {
                                isLastPage = true;
                            }
                        }
                    } else {
                        // An unsuccessful status steps a later page back before the error message
                        // is shown.
                        pageFailed();
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    // Also reached for a null body or a non-numeric weight; for the first page
                    // pageFailed does nothing, so the grid stays as it was.
                    MyLog.e("Error " + e.getMessage());
                    pageFailed();
                }
            }

            @Override
            public void onFailure(Call<ProductListResponceModel> call, Throwable t) {
                // Unlike the other callbacks this one tests isAdded in an if block rather than
                // returning early, with the same effect.
                if (isAdded()) {
                    pd.dismiss();
                    pageFailed();
                    MyLog.d("Error :-" + t.getMessage());
                    showRedCustomToast(getString(R.string.error));
                }
            }
        });
    }

    /** A later page that failed is asked for again at the next scroll. */
    private void pageFailed() {
        // The first page is skipped because it has no loading footer and never set isLoading. For
        // example, if page 3 fails the counter returns to 2, and the next scroll to the end raises
        // it to 3 again.
        if (currentPage != PAGE_START) {
            currentPage -= 1;
            isLoading = false;
            // For later pages the adapter always exists, because only a successful first page
            // leads to loadMoreItems being able to run.
            productListAdapter.removeLoadingFooter();
            productListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Views must be bound before initView starts the requests, because their callbacks write
        // to the bound views.
        ButterKnife.bind(this, view);

        initView(view);
        return view;
    }

    private void initView(View view) {
        // The share lists and the mainActivity reference are set up before any request or click
        // listener can use them.
        imageshrearray = new ArrayList<>();
        imagesListModels = new ArrayList<>();
        mainActivity = (MainActivity) getActivity();
        objRTP = new RunTimePermission(getActivity());
        // Read once per view creation, so a user-type change takes effect the next time the view
        // is built.
        user_type = SecurePreferences.getStringPreference(getContext(),"USERTYPE");
        productListResponceModel = new ProductListResponceModel();
        // pd must exist before get_product_list and get_banner run, since both show it at once.
        pd = GKProgrssDialog.gkProgrssDialog(getContext());
        productListModels = new ArrayList<>();
        // Each request checks the network on its own; all three run concurrently and their
        // responses may arrive in any order, each callback touching only its own views.
        if (Constant.isNetworkAvailable(getContext())) {
            get_category();
        }
        if (Constant.isNetworkAvailable(getContext())) {
            get_product_list();
        }
        if (Constant.isNetworkAvailable(getContext())) {
            get_banner();
        }

    }

    private void runtop_downAnimationAgain() {
        // The adapter is notified before scheduleLayoutAnimation so that the items laid out next
        // play the top-down animation.
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), animationListdown[0]);
        relative_product_list.setLayoutAnimation(controller);
        productListAdapter.notifyDataSetChanged();
        relative_product_list.scheduleLayoutAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes pair with the login launches in the product click listener: 123 from
        // add_to_cart, 456 from img_click_fevourite and 789 from buy_now. positionn was stored
        // before each launch so the same product is used here.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            if (!Constant.isNetworkAvailable(getContext())) {
                return;
            }
            // Add-to-cart after login stays on this screen, whereas the 789 branch below passes
            // true and opens the cart after success.
            set_add_to_cart(productListModels.get(positionn).getId(), "1", false);
        } else if (requestCode == 456 && resultCode == RESULT_OK) {
            if (Constant.isNetworkAvailable(getContext())) {
                set_product_fev(productListModels.get(positionn).getId());
            }
        } else if (requestCode == 789 && resultCode == RESULT_OK) {
            if (!Constant.isNetworkAvailable(getContext())) {
                return;
            }
            set_add_to_cart(productListModels.get(positionn).getId(), "1", true);
        }

    }

    private void saveImageToExternalStorage(Bitmap finalBitmap) {
        // Images go into a folder named after the app at the root of external storage; mkdirs is
        // called each time and has no effect once the folder exists.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/" + getString(R.string.app_name));
        myDir.mkdirs();
        // A random suffix from 0 to 9999 keeps names apart: product "Kurti", img_name "a1" and n
        // 42 give "Kurti-a142.jpg".
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = product_name + "-" + img_name + n + ".jpg";
        File file = new File(myDir, fname);
        // A file with the same generated name is replaced.
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG quality 100 applies the least compression; a null bitmap throws here and is
            // handled by the catch.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // A failed download (null bitmap) stops the chain here; the next tap goes on from
            // this image.
            e.printStackTrace();
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getContext(), "Download Failed");
            return;
        }
        Uri imageuri = Uri.fromFile(file);
        // Inserting at image_count keeps URIs in download order; each success adds one entry and
        // then raises image_count, so the index equals the current size.
        imageshrearray.add(image_count, imageuri);

        // image_count still holds the index of the image just saved, which download_allimage
        // checked against the size, so normally the count advances and download_allimage either
        // starts the next image or finishes the chain.
        if (image_count < imagesListModels.size()) {
            // The dialog is dismissed after each saved image, and download_allimage does not show
            // it again.
            mProgressDialog.dismiss();
            image_count++;
            download_allimage();
        } else {
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getContext(), "Download Failed");
        }
        // Tell the media scanner about the new file so that it is immediately available to the user.
        MediaScannerConnection.scanFile(getContext(), new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

    }

    /**
     * Fetches one image per execute: doInBackground opens the URL and decodes it off the main
     * thread, and onPostExecute runs on the main thread and hands the result on to
     * saveImageToExternalStorage.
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
                // Any network or decoding error is printed and the task returns null, which the
                // save step then treats as a failed download.
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Passing the result back here keeps the save, the list updates and the next download
            // on the main thread, one image at a time.
            saveImageToExternalStorage(result);

        }
    }

    private void setBannerAdapter() {
        // The string list is rebuilt from scratch so repeated banner responses do not add
        // duplicates.
        banner = new ArrayList<>();
        for (BannerModel.Datum bannerimages : bannerArrayList) {
            banner.add(bannerimages.getImg());
        }
        HomeBannerAdapter adapter = new HomeBannerAdapter(bannerArrayList, getContext());
        Banner.setAdapter(adapter);
        Banner.animate();
        // The click handler is empty, so tapping a banner does nothing.
        adapter.setMclickListner(new HomeBannerAdapter.clickListner() {
            @Override
            public void open_details(int position) {
            }
        });
    }

    private void setCategoryAdapter() {
        // Categories scroll horizontally; the adapter receives this fragment and the current
        // categories list.
        rcvlist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        homeCategoryAdapter = new HomeCategoryAdapter(HomeFragment.this, categories);
        rcvlist.setAdapter(homeCategoryAdapter);
        homeCategoryAdapter.setMclickListner(new HomeCategoryAdapter.clickListner() {
            @Override
            public void Click_linear_category(int position) {
                Bundle bundle = new Bundle();

                // The toolbar shows the category name, and the subcategory fragment gets the
                // category name, id and its WhatsApp mobile number as arguments.
                mainActivity.toolbar.setTitle(categories.get(position).getName());
                bundle.putString("category_name", categories.get(position).getName());
                bundle.putString("category_id", categories.get(position).getId());
                bundle.putString("mobileWb", categories.get(position).getWhatsappMobile());
                Fragment SubCategory_fragment = new SubCategoryFragment();
                SubCategory_fragment.setArguments(bundle);
                mainActivity.loadFragment(SubCategory_fragment);
            }
        });
    }

    private void setProductListAdapter() {
        // Same filter additions as for later pages: a weight of "2500" becomes "2Kg" and "800"
        // becomes "0Kg". A non-numeric weight throws out to get_product_list's catch, and no
        // adapter is built for that first page.
        for (ProductListModel productListModel : productListModels) {
            if (!TextUtils.isEmpty(productListModel.getTotalPcsInside())) {
                FilterModel modelfilter = new FilterModel();
                modelfilter.setAttribute("Moq");
                modelfilter.setValue(productListModel.getTotalPcsInside());
                productListModel.getFilterArray().add(modelfilter);
            }
            if (!TextUtils.isEmpty(productListModel.getWeight())) {
                FilterModel modelfilter = new FilterModel();
                modelfilter.setAttribute("Weight");
                modelfilter.setValue((Integer.parseInt(productListModel.getWeight()) / 1000) + "Kg");
                productListModel.getFilterArray().add(modelfilter);
            }
        }
        // Two columns per row.
        linearLayoutManager = new GridLayoutManager(this.getContext(), 2);
        relative_product_list.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list object that later pages are appended to.
        productListAdapter = new ProductListAdapter(getContext(), productListModels, productListResponceModel);
        relative_product_list.setAdapter(productListAdapter);
        relative_product_list.setHasFixedSize(false);
        runtop_downAnimationAgain();
        relative_product_list.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            // The three overrides below expose the fragment's paging fields live, so the listener
            // sees each update without being rebuilt.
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

            // isLoading is set before the request so the listener does not trigger another page
            // while this one is in flight. It is cleared when a later page arrives in
            // get_product_list, or when it fails and the page counter is stepped back.
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
                get_product_list();
            }
        });
        // Every callback position indexes productListModels, so it must refer to a product row,
        // not the loading footer.
        productListAdapter.setMclickListner(new ProductListAdapter.clickListner() {
            @Override
            public void relative_details(int position) {
                // Opens the product details screen with the product's name and id as extras.
                startActivity(new Intent(getContext(), ProductDetailsNewActivity.class).putExtra("product_name", productListModels.get(position).getName()).putExtra("product_id", productListModels.get(position).getId()));
            }

            @Override
            public void add_to_cart(int position) {
                // Stored before the login check so onActivityResult can finish the action on the
                // same product.
                positionn = position;
                // Logged-in users add one unit straight away; others go to login with request code
                // 123 and the add resumes in onActivityResult.
                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (!Constant.isNetworkAvailable(getContext())) {
                        return;
                    }
                    set_add_to_cart(productListModels.get(position).getId(), "1", false);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 123);
                }
            }

            @Override
            public void buy_now(int position) {
                // Same as add_to_cart, except that success opens the cart and the login request
                // code is 789.
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (!Constant.isNetworkAvailable(getContext())) {
                        return;
                    }
                    set_add_to_cart(productListModels.get(position).getId(), "1", true);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 789);
                }
            }

            @Override
            public void img_whatsapp(int position) {
                // The stored WhatsApp number is prefixed with "tel:" and sent together with an
                // inquiry text carrying the product name and id; ACTION_VIEW lets the system pick
                // the app that handles the link.
                String phone = "tel:" + SecurePreferences.getStringPreference(getContext(), "WHATSAPPNUMBER");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=Inquiry For\n" + "Product Name :- " + productListModels.get(position).getName() + "\nProduct Id :- " + productListModels.get(position).getId()));
                startActivity(intent);
            }

            @Override
            public void img_download(int position) {
                // Download-only action: share_download makes download_allimage end with the
                // completion dialog, and no price dialog is shown.
                share_more = false;
                share_whatsapp = false;
                share_facebook = false;
                share_download = true;
                positionn = position;
                product_name = productListModels.get(position).getName();
                // getSellprice must be a whole-number string; "450" gives 450, while "450.50"
                // makes Integer.valueOf throw.
                price = Integer.valueOf(productListModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(productListModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(productListModels.get(position).getSellprice());
                whatsapp_share_images();
            }

            @Override
            public void img_share(int position) {
                // Share action: share_more makes download_allimage end with the share chooser, and
                // the price dialog is opened first with an empty description.
                share_more = true;
                share_whatsapp = false;
                share_facebook = false;
                share_download = false;
                positionn = position;
                product_name = productListModels.get(position).getName();
                price = Integer.valueOf(productListModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(productListModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(productListModels.get(position).getSellprice());
                share_on_prices(productListModels.get(position).getName(), "");

            }

            @Override
            public void img_click_fevourite(int position) {
                // Logged-out users go to login with code 456, and onActivityResult then adds the
                // favourite for positionn.
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (!Constant.isNetworkAvailable(getContext())) {
                        return;
                    }
                    set_product_fev(productListModels.get(position).getId());
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 456);
                }
            }

            @Override
            public void img_click_unfev(int position) {
                // Unlike adding, removing a favourite is not gated by the login preference.
                if (!Constant.isNetworkAvailable(getContext())) {
                    return;
                }
                set_remove_fevourite_list(productListModels.get(position).getId());
            }

            @Override
            public void incress_qty(int position) {
                // Each increase sends one more unit through the same add-to-cart request;
                // decress_qty below does nothing.
                if (!Constant.isNetworkAvailable(getContext())) {
                    return;
                }
                set_add_to_cart(productListModels.get(position).getId(), "1", false);
            }

            @Override
            public void decress_qty(int position) {
            }
        });
    }

    /*
     *+
     * add product to cart
     *
     */

    private void set_add_to_cart(String product_id, String quentiti, boolean gotocart) {
        // Sends product_id with quantity "1", an empty product_image_id, is_decrease "0" and type
        // "1". Only a 200 code raises the cart count in MainActivity, and the cart opens for
        // gotocart only when the server also sent a non-empty message.
        pd.show();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map1 = new HashMap<>();
        map1.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map1.put("product_id", product_id);
        map1.put("quantity", "1");
        map1.put("product_image_id", "");
        map1.put("is_decrease", "0");
        map1.put("type", "1");
        for (String key : map1.keySet()) {
            MyLog.d("Map=key" + key + "==" + map1.get(key));
        }
        Call<CommanModel> cartlistModelCall = APIClient.getClient().create(APIInterface.class).set_add_to_cart(map1);
        cartlistModelCall.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                if (!isAdded()) return;
                CommanModel model = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (model.getCode() == 200) {
                            ((MainActivity) getActivity()).doIncrease();
                            if (!TextUtils.isEmpty(model.getMessage())) {
                                showSuccessCustomToast(model.getMessage());
                                if (gotocart) {
                                    startActivity(new Intent(getContext(), CartListActivity.class));
                                }
                            }
                        }
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    // In the catch a null body throws again from getMessage, since this runs
                    // outside the try.
                    if (!TextUtils.isEmpty(model.getMessage())) {
                        showRedCustomToast(model.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                if (!isAdded()) return;
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /*
     *+
     * product add to favourite
     *
     */

    private void set_product_fev(String productId) {

        // A successful status shows the server's message whatever code the body carries.
        pd.show();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map1 = new HashMap<>();
        map1.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map1.put("product_id", productId);
        Call<CommanModel> productListModelCall = APIClient.getClient().create(APIInterface.class).set_is_Product_fevourite(map1);
        productListModelCall.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                if (!isAdded()) return;
                CommanModel model = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(model.getMessage());
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                if (!isAdded()) return;
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /*
     *+
     * remove cart data
     *
     */
    private void set_remove_cart(String id, String quantity, String is_decrease) {

        // Uses the same endpoint as set_add_to_cart, but the caller chooses quantity and
        // is_decrease.
        pd.show();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map1 = new HashMap<>();
        map1.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map1.put("product_id", id);
        map1.put("quantity", quantity);
        map1.put("product_image_id", "");
        map1.put("is_decrease", is_decrease);
        map1.put("type","1");
        Call<CommanModel> productListModelCall = APIClient.getClient().create(APIInterface.class).set_add_to_cart(map1);
        productListModelCall.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                if (!isAdded()) return;
                CommanModel model = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(model.getMessage());
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                if (!isAdded()) return;
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /*
     *+
     * product remove from favourite data
     *
     */

    private void set_remove_fevourite_list(String productId) {
        // Same flow as set_product_fev, against the remove-favourite endpoint.
        pd.show();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map1 = new HashMap<>();
        map1.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map1.put("product_id", productId);
        Call<CommanModel> calll = APIClient.getClient().create(APIInterface.class).set_remove_unfevourite(map1);
        calll.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                if (!isAdded()) return;
                CommanModel model = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(model.getMessage());
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                if (!isAdded()) return;
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    private void share_on_prices(String product_name, String description) {
        // Name and description are kept in fields because the clipboard text is built later, in
        // download_allimage.
        this.product_name = product_name;
        this.product_description = description;
        price = Integer.valueOf(price);
        // reseller_prices is reset from final_reseller so each dialog starts from the product's
        // own base price.
        reseller_prices = final_reseller;

        final Dialog mBottomSheetDialog = new Dialog(getContext());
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
        // The end state is margin section visible and choice section hidden, so the radio buttons
        // below only matter if the choice section is shown.
        linear_margin.setVisibility(View.GONE);
        linear_choice.setVisibility(View.GONE);
        linear_margin.setVisibility(View.VISIBLE);

        // Choosing image-only hides the margin fields, while the description and both choices show
        // them.
        radio_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_margin.setVisibility(View.GONE);
                }
            }
        });
        radio_description.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_margin.setVisibility(View.VISIBLE);
                }
            }
        });
        radio_both_share.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_margin.setVisibility(View.VISIBLE);
                }
            }
        });

        Button btn_cancel = mBottomSheetDialog.findViewById(R.id.btn_cancel);
        Button btn_share_now = mBottomSheetDialog.findViewById(R.id.btn_share_now);
        TextInputEditText edt_add_price = mBottomSheetDialog.findViewById(R.id.edt_add_price);
        TextInputEditText edt_add_price_per = mBottomSheetDialog.findViewById(R.id.edt_add_price_per);
        txt_tile_dialog.setText("Share " + product_name);
        // Type "1" with a non-zero price shows reseller_prices; since both callers set it equal to
        // price, both branches display the same number.
        if (user_type.equalsIgnoreCase("1") && price != 0) {
            txt_selling_prices.setText("Price :₹  " + reseller_prices);
            edt_prices.setText("₹  " + String.valueOf(reseller_prices));
        } else {
            txt_selling_prices.setText("Price :₹  " + price);
            edt_prices.setText("₹  " + price);
        }

        mBottomSheetDialog.show();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        // Adds a flat amount to the base: base 450 and typed "50" show "₹  500". Clearing the
        // field re-enables the percentage field and restores the base.
        edt_add_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equals("")) {
                    edt_add_price_per.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    } else {
                        edt_prices.setText("₹  " + String.valueOf(price));
                    }
                } else {
                    // Disabling the other field makes only one markup, flat or percentage, apply
                    // at a time; input must be digits for Integer.valueOf.
                    edt_add_price_per.setEnabled(false);
                    int number;
                    if (user_type.equalsIgnoreCase("1")) {
                        number = reseller_prices + Integer.valueOf(charSequence.toString());
                    } else {
                        number = Integer.valueOf(price) + Integer.valueOf(charSequence.toString());
                    }
                    edt_prices.setText("₹  " + String.valueOf(number));
                    totalprice = String.valueOf(number);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Adds a percentage of the base using integer division: 10 on 450 adds 45 for 495, and 15
        // on 450 adds 67 (from 67.5) for 517.
        edt_add_price_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equals("")) {
                    edt_add_price.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    } else {
                        edt_prices.setText("₹  " + String.valueOf(price));
                    }
                } else
                {
                    edt_add_price.setEnabled(false);
                    int  MRP1;
                    if (user_type.equalsIgnoreCase("1")) {
                        MRP1 = reseller_prices ;
                    } else {
                        MRP1= Integer.valueOf(price);
                    }
                    int Percentage=Integer.valueOf(charSequence.toString());
                    int AmountAdd=((MRP1*Percentage)/100);
                    int TotalAmount=MRP1+AmountAdd;
                    price_share=String.valueOf(AmountAdd);
                    Log.d("Calculation","::"+TotalAmount+"Rs"+MRP1+"Current"+Percentage);
                    edt_prices.setText("₹  " + String.valueOf(TotalAmount));
                    totalprice = String.valueOf(TotalAmount);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        // The displayed text, such as "₹  495", goes into an HTML price line after the product's
        // long description; an empty field is first replaced by "0".
        btn_share_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            if (edt_prices.getText().toString().isEmpty()) {
                edt_prices.setText("0");
            }
                share_text_whatsapp = productListModels.get(positionn).getLongd() + "<p><br><b> Price &nbsp;:- " + edt_prices.getText().toString() + "<t> <t> </t></b><br> </p>";
                // The dialog is closed before the downloads start, and the image flow reads
                // share_text_whatsapp at its end.
                mBottomSheetDialog.dismiss();
                whatsapp_share_images();
            }
        });
    }

    private void whatsapp_share_images() {
        // Nothing is downloaded until storage permission is granted; on denial only a toast is
        // shown.
        objRTP.requestPermission(Permission, new RunTimePermission.RunTimePermissionListener() {
            @Override
            public void permissionGranted() {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setTitle("Download Image");
                mProgressDialog.setMessage("Downloading...");
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.show();

                // The image list is rebuilt only when the product changed. For the same product,
                // image_count carries on from where the last run stopped, and after a completed
                // run it already equals the size, so the saved files are shared again without
                // downloading.
                if (pre_position != positionn) {
                    imagesListModels = new ArrayList<>();
                    imageshrearray = new ArrayList<>();
                    image_count = 0;
                    // A copy is taken so that inserting img1 below leaves the product's own list
                    // untouched.
                    if (productListModels.get(positionn).getImgesList() != null && productListModels.get(positionn).getImgesList().size() > 0) {
                        imagesListModels = new ArrayList<>(productListModels.get(positionn).getImgesList());
                    }
                    // A non-empty img1 is put first, using the same URL for image and thumbnail.
                    if (!TextUtils.isEmpty(productListModels.get(positionn).getImg1())) {
                        ImagesListModel imagesListModel = new ImagesListModel();

                        imagesListModel.setProductImgId(productListModels.get(positionn).getId());
                        imagesListModel.setProductImg(productListModels.get(positionn).getImg1());
                        imagesListModel.setProductImgThumb(productListModels.get(positionn).getImg1());
                        imagesListModels.add(0, imagesListModel);

                    }
                }
                pre_position = positionn;
                MyLog.d("IMAGES MOEL SIZE" + imagesListModels.size());
                download_allimage();
            }

            @Override
            public void permissionDenied() {
                SecurePreferences.toastMsg(getContext(), "No permission");
            }
        });
    }

    public void download_allimage() {
        // Downloads one image per call; saveImageToExternalStorage calls back here after each
        // save, so only one download is in flight at a time.
        if (image_count < imagesListModels.size()) {
            String imagea = imagesListModels.get(image_count).getProductImg();
            // The URL must contain "product-img/": ".../product-img/a1.jpg" gives "a1.jpg", and
            // without it part has one element and part[1] throws.
            String[] part = imagea.split("product-img/");
            img_name = part[1];

            new HomeFragment.DownloadImage().execute(imagesListModels.get(image_count).getProductImg());
        } else {
            // Every image is saved; the flags decide what comes next.
            mProgressDialog.dismiss();
            if (share_more) {
                // The clipboard gets the name, description and the plain text of the share HTML,
                // and the images are offered through a chooser for sending several files at once.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("COPY", product_name + "\n\n\n" + product_description + "\n\n" + Html.fromHtml(share_text_whatsapp).toString());
                clipboard.setPrimaryClip(clip);
                Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
                share.setType("image/*");
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(Intent.createChooser(share, "Share Image Using"));
                share_more = false;
                share_whatsapp = false;
                share_download = true;
                share_facebook = true;
            } else {
                // A download-only action ends with the completion dialog; with neither flag set
                // the chain ends silently.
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
    /**
     * Error messages appear as both a toast and a snackbar, while success messages use the
     * snackbar alone.
     */
    private void showRedCustomToast(String message) {
        SecurePreferences.toastMsg(getContext(), message);
        showSnackbar(message);
    }

    private void showSuccessCustomToast(String message) {
        showSnackbar(message);
    }

    private void showSnackbar(String message) {
        // The snackbar is anchored to the activity's content view and skipped if that view is
        // missing.
        View view = getActivity().findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permission[], int[] grantResults) {
        // Forwarding lets RunTimePermission call the granted or denied listener set in
        // whatsapp_share_images; any error it throws is printed and not passed on.
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        try {
            if (objRTP != null) {
                objRTP.onRequestPermissionsResult(requestCode, permission,
                        grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
