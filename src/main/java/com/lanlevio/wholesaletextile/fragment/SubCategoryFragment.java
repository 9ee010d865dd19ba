/*
 * Shows one category's products as a paged two-column grid, with its subcategories in a horizontal
 * strip above, and lets the user filter, favourite, add to cart, buy, ask about a product through
 * WhatsApp, download its images or share them with a marked-up price. initView reads the category
 * from the arguments and starts both network loads. The product callback builds or extends the
 * adapter, and the scroll listener asks for more pages through the shared currentPage, isLoading
 * and isLastPage fields. Tapping a subcategory or returning from the filter screen resets paging
 * and reloads page one with type "2". Actions that need a login open LoginActivity and resume in
 * onActivityResult using the stored positionn. Image sharing runs a chain: permission, image list,
 * then DownloadImage and saveImageToExternalStorage call download_allimage once per image until
 * the share or completion step runs.
 */
package com.lanlevio.wholesaletextile.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.activity.CartListActivity;
import com.lanlevio.wholesaletextile.activity.FilterActivity;
import com.lanlevio.wholesaletextile.activity.LoginActivity;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.activity.ProductDetailsNewActivity;
import com.lanlevio.wholesaletextile.adapter.ProductListAdapter;
import com.lanlevio.wholesaletextile.adapter.SubcategoryAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.Filter.FilterModel;
import com.lanlevio.wholesaletextile.model.Unit.UnitModel;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;
import com.lanlevio.wholesaletextile.model.productlist.MaxmumMinimumProductpriceModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListResponceModel;
import com.lanlevio.wholesaletextile.model.subcategory.SubcategoryModel;
import com.lanlevio.wholesaletextile.model.subcategory.SubcategoryResponceModel;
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
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Most state lives in fields shared by the network callbacks, the adapter click listener, the
 * scroll listener and the share dialog, so the order in which those fields are set matters more
 * than any single method.
 */
public class SubCategoryFragment extends Fragment implements View.OnClickListener {
    /**
     * Unit choices returned by FilterActivity under the "pic" extra; get_product_list sends the
     * ids of the checked ones only when typefilter is "1".
     */
    private ArrayList<UnitModel> unitModels;
    /**
     * Filter groups returned by FilterActivity; the group whose id is "-88" is sent as brand_id,
     * every other group as its own filter[id] entry.
     */
    private ArrayList<FilterModel> filterModels;
    /**
     * The ButterKnife-bound views below are filled in onCreateView before initView runs, so
     * initView can use them at once.
     */
    @BindView(R.id.recyclerview_productlist)
    RecyclerView recyclerview_productlist;
    @BindView(R.id.recyclerview_subcategory)
    RecyclerView recyclerview_subcategory;
    @BindView(R.id.fab_filter)
    FloatingActionButton fab_filter;
    @BindView(R.id.fab_whatsapp)
    FloatingActionButton fab_whatsapp;
    private String category_id, category_name;
    /**
     * Named like a linear manager but holds the two-column GridLayoutManager that the pagination
     * listener also reads.
     */
    private GridLayoutManager linearLayoutManager;
    /**
     * Pages are numbered from 1, and page 1 is the one that replaces the list instead of appending
     * to it.
     */
    private int PAGE_START = 1;
    /**
     * Set from the server's total page count on every successful response and compared with
     * currentPage to decide whether another page exists.
     */
    private int TOTAL_PAGES;
    private int currentPage = PAGE_START;
    /**
     * isLoading blocks duplicate page requests while one is in flight; isLastPage stops the scroll
     * listener once the final page has arrived.
     */
    private boolean isLoading = false, isLastPage = false;
    private ProductListAdapter productListAdapter;
    private SubcategoryAdapter subcategoryAdapter;
    private ArrayList<SubcategoryModel> subcategoryModels;
    private ArrayList<ProductListModel> productListModels;
    /**
     * Replaced by each response body and also handed to ProductListAdapter when the adapter is
     * created on page 1.
     */
    private ProductListResponceModel productListResponceModel;
    private GKProgrssDialog pd;
    /**
     * search_text is always sent, empty here; typefilter "1" turns on the filter fields; order_by
     * starts at "1" and is replaced by the filter screen's choice.
     */
    private String search_text = "",main_categoryid = "", typefilter = "", order_by = "1";
    private MainActivity mainActivity;
    /**
     * One-entry arrays of layout animations: left-to-right for the subcategory strip, up-to-down
     * for the product grid.
     */
    int[] animationList = {R.anim.layout_animation_left_to_right};
    int[] animationListdown = {R.anim.layout_animation_up_to_down};
    /**
     * Sent as the "type" field: "1" for the first load of the category, "2" after a subcategory
     * tap or a filter result.
     */
    private String type = "1";
    /**
     * positionn is the adapter position of the product being acted on and survives a login round
     * trip; pre_position is the product whose images are already collected; image_count is the
     * index of the next image to download.
     */
    private int positionn = 0, price = 0, reseller_prices = 0,final_reseller = 0, image_count = 0, pre_position = -1;
    /**
     * img_name is the part of the current image URL after "product-img/" and goes into the saved
     * file name; totalprice and price_share hold the last marked-up price and the percent amount
     * added.
     */
    private String img_name = "", user_type = "", totalprice = ""
            ,price_share = "", share_text_whatsapp = "",product_name = "",product_description = "";
    /**
     * share_more and share_download pick what download_allimage does once all images are saved;
     * share_whatsapp and share_facebook are only set, never read, in this class.
     */
    private boolean share_whatsapp = false, share_facebook = false, share_more = false, share_download = false,
            whatsapp_share_image = false, whatsapp_share_description = false, whatsapp_share_both = false;
    private ProgressDialog mProgressDialog;
    private ArrayList<ImagesListModel> imagesListModels;
    /**
     * File URIs of saved images, filled in the same order as imagesListModels and handed to the
     * share intent.
     */
    private ArrayList<Uri> imageshrearray;
    private TextView edt_prices;
    /**
     * Storage write permission requested before images are saved to external storage.
     */
    private static final String[] Permission = new String[]{

            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    private RunTimePermission objRTP;
    /**
     * Price bounds from the filter screen, sent only when non-empty.
     */
    private String max="", min="";
    /**
     * Price range from the page-1 response, passed to FilterActivity under "maxmin".
     */
    private ArrayList<MaxmumMinimumProductpriceModel> maxmumMinimumProductpriceModels;
    /**
     * Registered with MainActivity in initView for the "CATEGORYUPDATE" action to restore the
     * toolbar title for this screen.
     */
    private BroadcastReceiver mReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("CATEGORYUPDATE")) {
                // With subcategories loaded, the title becomes the first subcategory's category
                // name and MainActivity is told by a "CATEGORYUPDATENAME" broadcast; with none,
                // the title falls back to "Home".
                if (subcategoryModels != null && subcategoryModels.size() > 0) {
                    if (isAdded() && !TextUtils.isEmpty(subcategoryModels.get(0).getCategoryName())) {
                        mainActivity.toolbar.setTitle(subcategoryModels.get(0).getCategoryName());
                        mainActivity.sendBlankBroadcast("CATEGORYUPDATENAME");
                    }

                } else {
                    if (getActivity() != null) {
                        mainActivity.toolbar.setTitle("Home");
                    }
                }
            }
        }
    };



    /**
     * Shown by download_allimage after every image of a download-only request has been saved; the
     * OK button just closes it.
     */
    private void download_complete_dialog() {
        final Dialog mBottomSheetDialog = new Dialog(getContext());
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

    /**
     * Loads the subcategories of category_id behind the progress dialog and hands them to
     * setadapter; any exception in the response handling, such as a missing body, becomes a
     * technical-error toast.
     */
    private void get_category(String category_id) {
        pd.show();
        MyLog.d("Category Id :-" + category_id);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.get_subcategory(category_id).enqueue(new Callback<SubcategoryResponceModel>() {
            @Override
            public void onFailure(Call<SubcategoryResponceModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));

            }

            @Override
            public void onResponse(Call<SubcategoryResponceModel> call, Response<SubcategoryResponceModel> response) {
                SubcategoryResponceModel subcategoryResponceModel = response.body();
                pd.dismiss();
                try {
                    // On success the activity title is set to the category name from the arguments
                    // before the strip is built.
                    if (response.isSuccessful()) {
                        ((MainActivity) getActivity()).setTitle(category_name);
                        // Stored in the field so the broadcast receiver and the strip's tap
                        // handler can read it later.
                        subcategoryModels = (ArrayList<SubcategoryModel>) subcategoryResponceModel.getData();
                        setadapter();
                    } else {
                        showRedCustomToast(getString(R.string.error));


                    }
                } catch (Exception e) {

                    if (isAdded()) {
                        showRedCustomToast(getString(R.string.technical_error));
                    }
                }

            }
        });


    }

    /**
     * Requests one page of products for category_id; currentPage decides whether the list is
     * replaced (page 1) or extended. The request map always carries user, category, page, search
     * text, type and order, plus filter fields when typefilter is "1".
     */
    private void get_product_list(String category_id, String type) {
        // The blocking progress dialog appears only for page 1, so later pages load behind the
        // footer row instead.
        if (currentPage == PAGE_START) {
            pd.show();
        }


        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        // The user id comes from stored preferences and is sent even when nobody is logged in,
        // with whatever the preference returns.
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("sub_category_id", category_id);
        map.put("page_no", String.valueOf(currentPage));
        map.put("search_text", search_text);
        map.put("type", type);
        map.put("order_by", order_by);

        // Filter fields are added only after a filter result has set typefilter to "1"; before
        // that the request carries no filter keys.
        if(typefilter.equalsIgnoreCase("1")){
            String unit = "",filter ="",brand="";
            // Example: group "5" with checked ids 12 and 14 builds "12,14," and is sent as
            // filter[5] = "12,14"; checked ids of group "-88" go into brand instead.
            for(int i= 0; i < filterModels.size();i++){
                for(int j=0; j<  filterModels.get(i).getFilterType().size(); j++){
                    // The "-88" test repeats for every option but only depends on the group, so
                    // one group's options all land in brand or all in filter.
                    if(filterModels.get(i).getIdd().equalsIgnoreCase("-88")){
                        if(filterModels.get(i).getFilterType().get(j).is_checked){
                            brand = brand + filterModels.get(i).getFilterType().get(j).getFFilterid() + ",";

                        }

                    }else {
                        if(filterModels.get(i).getFilterType().get(j).is_checked){
                            filter = filter + filterModels.get(i).getFilterType().get(j).getFFilterid() + ",";

                        }
                    }

                }
                // A group with nothing checked adds no key at all rather than an empty value.
                if (!TextUtils.isEmpty(filter)) {
                    map.put("filter["+filterModels.get(i).getIdd()+"]", removeLastChar(filter.trim()));
                }
                // filter is cleared per group, while brand keeps collecting across all groups and
                // is sent once as brand_id.
                filter = "";
            }
            // Checked unit ids are joined the same way, e.g. units 3 and 7 give "3,7".
            for (int j = 0; j < unitModels.size(); j++) {
                if (unitModels.get(j).is_checked) {
                    unit = unit + unitModels.get(j).getId() + ",";
                }
            }
            if (!TextUtils.isEmpty(unit)) {
                map.put("unit", removeLastChar(unit.trim()));

            }
            // min and max arrive as strings from FilterActivity and are passed through unchanged.
            if(!TextUtils.isEmpty(min)){
                map.put("minimum_price", min);
            }
            if(!TextUtils.isEmpty(max)){
                map.put("maximum_price", max);
            }
            if (!TextUtils.isEmpty(brand)) {
                map.put("brand_id", removeLastChar(brand.trim()));

            }





        }


        // Logs every request field through MyLog before the call is queued.
        for (String s : map.keySet()) {
            MyLog.d("Map=key" + s + "==" + map.get(s));

        }
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.get_product_list(map).enqueue(new Callback<ProductListResponceModel>() {
            @Override
            public void onFailure(Call<ProductListResponceModel> call, Throwable t) {
                // The fragment may be gone by the time the callback runs; returning early keeps
                // getString and the views from being used while detached.
                if (!isAdded()) return;
                pd.dismiss();
                MyLog.d("Errror" + t.getMessage());
                showRedCustomToast(getString(R.string.error));
                pageFailed();

            }

            @Override
            public void onResponse(Call<ProductListResponceModel> call, Response<ProductListResponceModel> response) {
                // Same detachment guard as in onFailure, checked before the body or any view is
                // touched.
                if (!isAdded()) return;
                productListResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // A successful HTTP response can still carry an app-level code; anything
                        // but 200 shows the server message and rolls the page back.
                        if (productListResponceModel.getCode() == 200) {


                            // Updated on every page so the scroll listener always compares against
                            // the server's latest count.
                            TOTAL_PAGES = response.body().getTotalPage();
                            if (currentPage == PAGE_START) {
                                // Page 1 replaces the list object itself, so setProductListAdapter
                                // must build a new adapter around it.
                                productListModels = (ArrayList<ProductListModel>) productListResponceModel.getData();
                                // Resetting pre_position makes the next share or download rebuild
                                // its image list, since positions now point at new products.
                                pre_position = -1;
                                // Kept so the filter screen can offer the price range of this
                                // product set.
                                maxmumMinimumProductpriceModels = (ArrayList<MaxmumMinimumProductpriceModel>) productListResponceModel.getMaxmumMinimumProductprice();
                                setProductListAdapter();

                                runtop_downAnimationAgain();

                                // This is currentPage < TOTAL_PAGES: with 3 pages, page 1 adds the
                                // loading footer; with 1 page, or 0, isLastPage is set and no
                                // footer appears.
                                if (currentPage <= TOTAL_PAGES && currentPage != TOTAL_PAGES) {

                                    productListAdapter.addLoadingFooter();

                                } else isLastPage = true;
                            } else {
                                    // Later pages get the same derived "Moq" and "Weight"
                                    // attributes that setProductListAdapter adds to page 1, before
                                    // they are appended.
                                    for(ProductListModel productListModel : productListResponceModel.getData()){

                                        if(!TextUtils.isEmpty(productListModel.getTotalPcsInside())){
                                            com.lanlevio.wholesaletextile.model.productdetails.FilterModel filterModel = new com.lanlevio.wholesaletextile.model.productdetails.FilterModel();
                                            filterModel.setAttribute("Moq");
                                            filterModel.setValue(productListModel.getTotalPcsInside()  );
                                            productListModel.getFilterArray().add(filterModel);
                                        }
                                        if(!TextUtils.isEmpty(productListModel.getWeight())){
                                            com.lanlevio.wholesaletextile.model.productdetails.FilterModel filterModel = new com.lanlevio.wholesaletextile.model.productdetails.FilterModel();
                                            filterModel.setAttribute("Weight");
                                            // Weight is parsed as a whole number and divided by
                                            // 1000 with integer division, so "2500" shows as "2Kg"
                                            // and "800" as "0Kg"; a non-numeric weight throws and
                                            // lands in the catch below.
                                            filterModel.setValue(Integer.parseInt(productListModel.getWeight())/1000 + "Kg");
                                            productListModel.getFilterArray().add(filterModel);
                                        }

                                    }
                                // Without an adapter there is no list to extend, so the appended
                                // page is dropped.
                                if (productListAdapter == null) return;

                                // Appending to the same list object the adapter holds is what
                                // makes notifyDataSetChanged show the new rows.
                                productListModels.addAll(productListResponceModel.getData());
                                productListAdapter.notifyDataSetChanged();
                                // The old footer is removed before deciding whether to add a new
                                // one, so at most one loading row trails the grid.
                                productListAdapter.removeLoadingFooter();
                                isLoading = false;
                                // Example: TOTAL_PAGES 3, page 2 adds a footer; page 3 marks the
                                // last page and the scroll listener stops asking.
                                if (currentPage != TOTAL_PAGES) productListAdapter.addLoadingFooter();
                                else isLastPage = true;
                            }


                        } else {
                            // The server's own message is shown for a non-200 code.
                            showRedCustomToast(productListResponceModel.getMessage());
                            pageFailed();
                        }
                    } else {
                        showRedCustomToast(getString(R.string.error));
                        pageFailed();


                    }
                } catch (Exception e) {

                    // Exceptions here, such as a null body, are only reported; pageFailed is not
                    // called, so isLoading stays as it was.
                    if (isAdded()) {
                        SecurePreferences.toastMsg(getContext(), getString(R.string.technical_error));
                    }
                }

            }
        });


    }

    /** A later page that failed is asked for again at the next scroll. */
    private void pageFailed() {
        // Only later pages are rolled back; a failed page 1 leaves currentPage at 1. Example: page
        // 3 fails, currentPage goes back to 2, and the next scroll raises it to 3 and asks again.
        if (currentPage > PAGE_START) {
            currentPage -= 1;
            isLoading = false;
            productListAdapter.removeLoadingFooter();
            productListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sets up lists, reads the arguments and starts both network loads; the lists must exist first
     * because the callbacks and click handlers read them.
     */
    private void initView(View view) {
        maxmumMinimumProductpriceModels = new ArrayList<>();
        unitModels = new ArrayList<>();
        filterModels = new ArrayList<>();
        productListResponceModel = new ProductListResponceModel();
        mainActivity = new MainActivity();
        // The activity is kept as a MainActivity for the toolbar, broadcasts and cart count, so
        // this fragment must be hosted by MainActivity.
        mainActivity = (MainActivity) getActivity();
        // Both "category_name" and "category_id" must be in the arguments; a fragment created
        // without arguments fails here.
        category_name = getArguments().getString("category_name");
        category_id = getArguments().getString("category_id");
        // main_categoryid keeps the original category even after a subcategory tap changes
        // category_id, and is what the filter screen receives.
        main_categoryid = category_id;
        pd = GKProgrssDialog.gkProgrssDialog(getContext());
        productListModels = new ArrayList<>();
        recyclerview_subcategory.setVisibility(View.VISIBLE);
        imageshrearray = new ArrayList<>();
        imagesListModels = new ArrayList<>();
        objRTP = new RunTimePermission(getActivity());
        // A view holds one click listener, so the listener set on fab_whatsapp below replaces this
        // one and onClick only has to handle fab_filter.
        fab_whatsapp.setOnClickListener(this);
        fab_filter.setOnClickListener(this);
        // The product list is requested before the subcategories; the two calls run independently
        // and either may answer first.
        if (Constant.isNetworkAvailable(getContext()) && isAdded()) {
            get_product_list(category_id, type);
        }

        if (Constant.isNetworkAvailable(getContext()) && isAdded()) {
            get_category(category_id);
        }


        // Sends a category inquiry: the number comes from the "mobileWb" argument when present,
        // otherwise from the stored "WHATSAPPNUMBER" preference, prefixed with "tel:".
        fab_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String contact = null;
                    if(!TextUtils.isEmpty(getArguments().getString("mobileWb"))){
                        contact = "tel:" + getArguments().getString("mobileWb");
                    }else {
                        contact = "tel:" + SecurePreferences.getStringPreference(getContext(), "WHATSAPPNUMBER");
                    }
                    // The message text carries the category name and id so the inquiry names what
                    // the user was viewing.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+contact+"&text=Inquiry For\n" +
                            "Category Name :- "+category_name+"\n" +
                            "Category Id :- "+category_id));
                    startActivity(sendIntent);
                } catch (Exception e) {
                    // Any exception in the first attempt retries with the stored number only,
                    // skipping the argument.
                    String contact = "tel:" + SecurePreferences.getStringPreference(getContext(), "WHATSAPPNUMBER");

                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+contact+"&text=Inquiry For\n" +
                            "Category Name :- "+category_name+"\n" +
                            "Category Id :- "+category_id));
                    startActivity(sendIntent);
                }

            }
        });
        // Registered last, after mainActivity is set, since registration goes through the
        // activity.
        mainActivity.registerBroadcast(mReciever, "CATEGORYUPDATE");

    }



    /**
     * Reloads the left-to-right layout animation and replays it on the subcategory strip after its
     * data is refreshed.
     */
    private void runAnimationAgain() {

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), animationList[0]);

        recyclerview_subcategory.setLayoutAnimation(controller);
        subcategoryAdapter.notifyDataSetChanged();
        recyclerview_subcategory.scheduleLayoutAnimation();
    }

    /**
     * Replays the up-to-down animation on the product grid; it needs productListAdapter, so it
     * runs only after the adapter exists.
     */
    private void runtop_downAnimationAgain() {

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), animationListdown[0]);

        recyclerview_productlist.setLayoutAnimation(controller);
        productListAdapter.notifyDataSetChanged();
        recyclerview_productlist.scheduleLayoutAnimation();
    }

    /**
     * Fetches one image off the main thread and passes the bitmap to saveImageToExternalStorage,
     * which continues the download chain.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override

        protected Bitmap doInBackground(String... URL) {
            // Only the first URL is used; download_allimage passes exactly one.
            String imageUrl = URL[0];
            Bitmap bitmap = null;
            try {
                // Any network or decode error is printed and leaves the result null, which the
                // save step then treats as a failed download.
                InputStream inputStream = new URL(imageUrl).openStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // onPostExecute runs on the main thread, so the save and the next download step can
            // touch the dialog and fields.
            saveImageToExternalStorage(result);
        }
    }

    /**
     * Writes one image into a folder named after the app on external storage, records its URI, and
     * moves the chain to the next image.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) {

        // mkdirs creates the folder on first use and does nothing when it already exists.
        File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        // Example: product "Shirt", img_name "a.jpg" and draw 42 give "Shirt-a.jpg42.jpg"; the
        // random number 0 to 9999 lets repeated downloads of one image get different names.
        String fname = product_name + "-" + img_name + n + ".jpg";
        // The name includes server text, so it is resolved through fileInside to keep the file
        // within myDir.
        File file = fileInside(myDir, fname);
        // A leftover file with the same name is replaced rather than appended to.
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 100 keeps the stored copy as close to the downloaded image as the
            // format allows.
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

        // The file URI is what the share intent and the media scan use.
        Uri uri = Uri.fromFile(file);
        // Inserted at image_count so URIs line up with imagesListModels by index.
        imageshrearray.add(image_count, uri);
        // image_count is advanced only after a successful save; download_allimage then either
        // fetches the next image or runs the finishing step when none remain.
        if (image_count < imagesListModels.size()) {
            mProgressDialog.dismiss();
            image_count++;
            download_allimage();
        } else {
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getContext(), "Download Failed");
        }

        // Asks the media scanner to index the new file so it shows up in galleries; the callback
        // only logs the path and URI.
        MediaScannerConnection.scanFile(getContext(), new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Returns a File for name inside dir, but only if its canonical path stays within dir;
     * otherwise only the last path part of name is kept.
     */
    private static File fileInside(File dir, String name) {
        File file = new File(dir, name);
        try {
            // Ending the base with a separator means a sibling folder whose name starts with dir's
            // name, such as "App2" beside "App", does not count as inside.
            String base = dir.getCanonicalPath() + File.separator;
            // Example: "shirt.jpg" resolves within dir and is returned as is; "../x.jpg" resolves
            // outside and falls through.
            if (file.getCanonicalPath().startsWith(base)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The fallback drops every folder part, so "../x.jpg" becomes "x.jpg" directly in dir.
        return new File(dir, new File(name).getName());
    }

    /**
     * Adds the derived attributes to page-1 items, then builds the grid, its adapter, the
     * pagination listener and the row click handlers; it is called once per page-1 response.
     */
    private void setProductListAdapter() {  for(ProductListModel productListModel : productListModels){

        if(!TextUtils.isEmpty(productListModel.getTotalPcsInside())){
            com.lanlevio.wholesaletextile.model.productdetails.FilterModel filterModel = new com.lanlevio.wholesaletextile.model.productdetails.FilterModel();
            filterModel.setAttribute("Moq");
            filterModel.setValue(productListModel.getTotalPcsInside()  );
            productListModel.getFilterArray().add(filterModel);
        }
        if(!TextUtils.isEmpty(productListModel.getWeight())){
            com.lanlevio.wholesaletextile.model.productdetails.FilterModel filterModel = new com.lanlevio.wholesaletextile.model.productdetails.FilterModel();
            filterModel.setAttribute("Weight");
            // Same whole-kilogram conversion as for later pages: "1500" becomes "1Kg".
            filterModel.setValue(Integer.parseInt(productListModel.getWeight())/1000 + "Kg");
            productListModel.getFilterArray().add(filterModel);
        }

    }

        // Two columns per row; the same manager is handed to the pagination listener to measure
        // scroll position.
        linearLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerview_productlist.setLayoutManager(linearLayoutManager);
        // The adapter wraps the same productListModels object that later pages append to.
        productListAdapter = new ProductListAdapter(getContext(), productListModels,productListResponceModel);
        recyclerview_productlist.setAdapter(productListAdapter);
        recyclerview_productlist.setHasFixedSize(false);
        runtop_downAnimationAgain();
        // The listener reads the live field values each time it asks, so resetting currentPage,
        // isLoading or isLastPage elsewhere takes effect at once.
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
                // isLoading is set before the request so the listener does not fire again for the
                // same page; the callback or pageFailed clears it.
                isLoading = true;
                currentPage += 1;
                get_product_list(category_id, type);

            }
        });
        // Row actions use the adapter position to index productListModels directly, so the two
        // must stay the same list.
        productListAdapter.setMclickListner(new ProductListAdapter.clickListner() {
            @Override
            public void img_click_fevourite(int position) {
                // Stored before the login screen opens so onActivityResult with code 456 can
                // repeat the favourite for this product.
                positionn = position;

                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(getContext())) {
                        set_product_fev(productListModels.get(position).getId());
                    }
                } else {
                    // Not logged in: LoginActivity returns through onActivityResult, which retries
                    // the action only on RESULT_OK.
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 456);
                }


            }

            @Override
            public void img_click_unfev(int position) {
                // Removing a favourite does not check the login flag and goes straight to the
                // network call.
                if (Constant.isNetworkAvailable(getContext())) {
                    set_remove_fevourite_list(productListModels.get(position).getId());
                }
            }

            @Override
            public void add_to_cart(int position) {
                // Code 123 in onActivityResult repeats this add-to-cart after a successful login.
                positionn = position;

                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(getContext())) {
                        set_add_to_cart(productListModels.get(position).getId(),"1",false);
                    }
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 123);
                }


            }

            @Override
            public void incress_qty(int position) {
            }

            @Override
            public void decress_qty(int position) {
            }

            @Override
            public void relative_details(int position) {
                // Opens the details screen with the product's name and id as extras.
                startActivity(new Intent(getContext(), ProductDetailsNewActivity.class)
                        .putExtra("product_name", productListModels.get(position).getName())
                        .putExtra("product_id", productListModels.get(position).getId()));
            }

            @Override
            public void img_whatsapp(int position) {
                // Product inquiry always uses the stored WhatsApp number, unlike the floating
                // button, which can use the "mobileWb" argument.
                String contact = "tel:" + SecurePreferences.getStringPreference(getContext(), "WHATSAPPNUMBER");

                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+contact+"&text=Inquiry For\n" +
                        "Product Name :- "+productListModels.get(position).getName()+"\n" +
                        "Product Id :- "+productListModels.get(position).getId()));
                startActivity(sendIntent);

            }

            @Override
            public void buy_now(int position) {
                // Buy now is add-to-cart with isbuynow true, which opens the cart after the server
                // answers; code 789 resumes it after login.
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(getContext())) {
                        set_add_to_cart(productListModels.get(position).getId(),"1",true);
                    }
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 789);
                }





            }

            @Override
            public void img_download(int position) {

                // Download only: share_download makes download_allimage show the completion dialog
                // instead of a share sheet, and no price dialog is shown.
                share_more = false;
                share_whatsapp = false;
                share_facebook = false;
                share_download = true;
                positionn = position;
                product_name = productListModels.get(position).getName();
                // The sell price must be a whole-number string; a decimal or empty value throws
                // before any download starts.
                price = Integer.valueOf(productListModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(productListModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(productListModels.get(position).getSellprice());
                whatsapp_share_images();

            }

            @Override
            public void img_share(int position) {

                // Share: share_more makes download_allimage open the share chooser and copy text,
                // after the price dialog collects an optional markup.
                share_more = true;
                share_whatsapp = false;
                share_facebook = false;
                share_download = false;
                positionn = position;
                product_name = productListModels.get(position).getName();
                price = Integer.valueOf(productListModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(productListModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(productListModels.get(position).getSellprice());
                // The description passed is empty, so the copied text carries only the name and
                // the price line.
                share_on_prices(productListModels.get(position).getName(),"");

            }

        });

    }

    /**
     * quantity is sent as the "quantity" field. Every caller shown here passes "1".
     */
    private void set_add_to_cart(String product_id, String quantity,boolean isbuynow) {
        // The progress dialog blocks the screen until the server answers.
        pd.show();

        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("product_id", product_id);
        map.put("quantity", quantity);
        // An empty product_image_id and type "1" are sent with every add from this screen.
        map.put("product_image_id", "");
        map.put("type", "1");

        for (String s : map.keySet()) {
            MyLog.d("Map=key" + s + "==" + map.get(s));

        }
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.set_add_to_cart(map).enqueue(new Callback<CommanModel>() {
            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));

            }

            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel responceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // Only code 200 bumps the count through MainActivity.doIncrease; the
                        // message toast below shows whatever the code.
                        if (responceModel.getCode() == 200) {
                            ((MainActivity) getActivity()).doIncrease();
                        }
                        // Buy now opens the cart only when the server sent a non-empty message, so
                        // a response without one leaves the user here.
                        if (!TextUtils.isEmpty(responceModel.getMessage())) {
                            showSuccessCustomToast(responceModel.getMessage());
                            if(isbuynow){
                                startActivity(new Intent(getContext(), CartListActivity.class));
                            }
                        }

                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                }

            }
        });


    }


    /**
     * Marks a product as favourite and shows the server message; the list rows are not refreshed
     * here.
     */
    private void set_product_fev(String product_id) {
        pd.show();

        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("product_id", product_id);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.set_is_Product_fevourite(map).enqueue(new Callback<CommanModel>() {
            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));

            }

            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel responceModel = response.body();
                pd.dismiss();
                try {
                    // Any successful HTTP response shows its message, without checking an
                    // app-level code.
                    if (response.isSuccessful()) {
                            showSuccessCustomToast(responceModel.getMessage());

                    } else {

                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                }

            }
        });


    }

    /**
     * Uses the same add-to-cart endpoint with an extra is_decrease field, so the server decides
     * between adding and lowering the quantity.
     */
    private void set_remove_cart(String product_id, String quantity, String is_decrease) {
        pd.show();

        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("product_id", product_id);
        map.put("quantity", quantity);
        // is_decrease is passed through as given by the caller.
        map.put("is_decrease", is_decrease);
        map.put("product_image_id", "");
        map.put("type", "1");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.set_add_to_cart(map).enqueue(new Callback<CommanModel>() {
            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));

            }

            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel responceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(responceModel.getMessage());


                    } else {

                        showRedCustomToast(getString(R.string.error));


                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                }

            }
        });


    }


    /**
     * Removes a product from favourites and reports the server message; the row is not updated
     * here.
     */
    private void set_remove_fevourite_list(String product_id) {
        pd.show();

        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("product_id", product_id);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.set_remove_unfevourite(map).enqueue(new Callback<CommanModel>() {
            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));

            }

            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel responceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(responceModel.getMessage());


                    } else {

                        showRedCustomToast(getString(R.string.error));


                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                }

            }
        });


    }


    /**
     * Resumes actions after login (123 add to cart, 456 favourite, 789 buy now) using positionn,
     * and applies filter results from FilterActivity (888).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each login path acts only on RESULT_OK, so backing out of the login screen does nothing.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            if (Constant.isNetworkAvailable(getContext())) {
                set_add_to_cart(productListModels.get(positionn).getId(),"1",false);
            }


        } else if (requestCode == 456 && resultCode == Activity.RESULT_OK) {
            // positionn still points at the row tapped before login, as long as the list was not
            // replaced meanwhile.
            if (Constant.isNetworkAvailable(getContext())) {
                set_product_fev(productListModels.get(positionn).getId());
            }

        }else if (requestCode == 789 && resultCode == Activity.RESULT_OK) {
            if (Constant.isNetworkAvailable(getContext())) {
                set_add_to_cart(productListModels.get(positionn).getId(),"1",true);
            }

        }else if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            // FilterActivity must return all of these extras; unitModels and filterModels are
            // dereferenced by the log line and get_product_list.
            unitModels = (ArrayList<UnitModel>) data.getSerializableExtra("pic");
            filterModels = (ArrayList<FilterModel>) data.getSerializableExtra("filter");
            typefilter = data.getStringExtra("type");
            order_by = data.getStringExtra("order_by");
            max = data.getStringExtra("max");
            min = data.getStringExtra("min");


            // A missing "pic" or "filter" extra makes these lists null and throws here.
            MyLog.d("UNIT " + unitModels.size() +":::" + filterModels.size());
            // The list is cleared in place so the adapter shows an empty grid while page 1
            // reloads.
            if (productListModels.size() > 0) {
                productListModels.clear();
                productListAdapter.notifyDataSetChanged();
            }
            // Paging is reset before the request so the response is treated as page 1 and replaces
            // the list.
            currentPage = PAGE_START;
            isLoading = false;
            isLastPage = false;
            // type is stored as well as passed so later pages keep sending "2".
            type = "2";
            get_product_list(category_id,"2");


        }

    }

    /**
     * Builds the horizontal subcategory strip only when the server returned at least one
     * subcategory; otherwise the strip keeps its state.
     */
    private void setadapter() {
        if (subcategoryModels.size() > 0) {
            // Horizontal, not reversed: one scrolling row of subcategories.
            recyclerview_subcategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            subcategoryAdapter = new SubcategoryAdapter(this, subcategoryModels);
            recyclerview_subcategory.setAdapter(subcategoryAdapter);
            recyclerview_subcategory.setVisibility(View.VISIBLE);
            recyclerview_subcategory.setHasFixedSize(false);

            runAnimationAgain();
            // Tapping a subcategory switches the product grid to it, keeping the filter fields
            // already chosen.
            subcategoryAdapter.setMclickListner(new SubcategoryAdapter.clickListner() {
                @Override
                public void open_details(int position) {
                    if (productListModels.size() > 0) {
                        productListModels.clear();
                        productListAdapter.notifyDataSetChanged();
                    }

                        // category_name changes for the WhatsApp inquiry text, but the toolbar
                        // title is not set here.
                        category_name = subcategoryModels.get(position).getCategoryName();
                    if (Constant.isNetworkAvailable(getContext())) {
                        if (productListModels.size() > 0) {
                            productListModels.clear();
                            productListAdapter.notifyDataSetChanged();
                        }
                        // Paging is reset before the request so the new subcategory starts at page
                        // 1 and the scroll listener is active again.
                        currentPage = PAGE_START;
                        isLoading = false;
                        isLastPage = false;
                        type = "2";
                        // category_id now holds the subcategory, so later pages, the inquiry
                        // button and this request all use it.
                        category_id = subcategoryModels.get(position).getId();

                        get_product_list(category_id, type);

                    }


                }
            });


        }
    }

    /**
     * Handles only the filter button; fab_whatsapp has its own listener set in initView.
     */
    @Override
    public void onClick(View v) {
        // Opens the filter screen with the original category id and the current price range; the
        // result comes back with code 888.
        if (v == fab_filter) {
            startActivityForResult(new Intent(getContext(), FilterActivity.class)
                    .putExtra("subcategory_id",main_categoryid).
                            putExtra("maxmin",maxmumMinimumProductpriceModels),888);
        }

    }



    /**
     * Shows the share dialog: the base price, a fixed or percent markup that updates the shown
     * total, and a share button that stores the price text and starts the image chain.
     */
    private void share_on_prices(String product_name,String product_description) {
        this.product_name = product_name;
        this.product_description = product_description;
        // price is already an int; price_f is only used to test for zero below.
        int price_f = Integer.valueOf(price);
        // img_share and img_download set price, final_reseller and reseller_prices from the same
        // sell price, so both price branches below show the same number.
        reseller_prices = final_reseller;
        final Dialog mBottomSheetDialog = new Dialog(getContext());
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.whatsapp_share_dialog);
        TextView txt_tile_dialog = mBottomSheetDialog.findViewById(R.id.txt_tile_dialog);
        TextView txt_selling_prices = mBottomSheetDialog.findViewById(R.id.txt_selling_prices);
        final LinearLayout linear_margin = mBottomSheetDialog.findViewById(R.id.linear_margin);
        final LinearLayout linear_choice = mBottomSheetDialog.findViewById(R.id.linear_choice);
        final RadioGroup radio_group = mBottomSheetDialog.findViewById(R.id.radio_group);
        final RadioButton radio_image = mBottomSheetDialog.findViewById(R.id.radio_image);
        final RadioButton radio_description = mBottomSheetDialog.findViewById(R.id.radio_description);
        final RadioButton radio_both_share = mBottomSheetDialog.findViewById(R.id.radio_both_share);
        edt_prices = mBottomSheetDialog.findViewById(R.id.edt_prices);
        // The margin section ends up visible and the choice section hidden; the radio listeners
        // below can toggle the margin again.
        linear_margin.setVisibility(View.GONE);
        linear_choice.setVisibility(View.GONE);
        linear_margin.setVisibility(View.VISIBLE);
        // Choosing image-only hides the markup fields; description or both shows them.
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
        radio_both_share.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_margin.setVisibility(View.VISIBLE);
                }
            }
        });
        Button btn_cancel = mBottomSheetDialog.findViewById(R.id.btn_cancel);
        Button btn_share_now = mBottomSheetDialog.findViewById(R.id.btn_share_now);
        final TextInputEditText edt_add_price = mBottomSheetDialog.findViewById(R.id.edt_add_price);
        final TextInputEditText edt_add_price_per = mBottomSheetDialog.findViewById(R.id.edt_add_price_per);

        txt_tile_dialog.setText("Share " + product_name);

        // Reseller pricing applies only when user_type is "1" and the price is non-zero; otherwise
        // the plain price is shown.
        if (user_type.equalsIgnoreCase("1") && price_f != 0) {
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


        // The fixed-amount field and the percent field lock each other: typing in one disables the
        // other, and clearing it enables the other and restores the base price.
        edt_add_price.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable et) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                if (s.toString().equals("")) {
                    edt_add_price_per.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    } else {
                        edt_prices.setText("₹  " + price);
                    }

                } else {
                    // Example: base 500 and an entry of 50 show "₹  550" and set totalprice to
                    // "550"; the entry must parse as a whole number.
                    edt_add_price_per.setEnabled(false);
                    int reseller_price = 0;
                    if (user_type.equalsIgnoreCase("1")) {
                        reseller_price = reseller_prices;
                    } else {
                        reseller_price = Integer.valueOf(price);
                    }
                    int add_price = Integer.valueOf(s.toString());
                    reseller_price = reseller_price + add_price;
                    edt_prices.setText("₹  " + reseller_price);
                    totalprice = String.valueOf(reseller_price);
                }
            }
        });

        // Same locking rule as the fixed-amount field, mirrored.
        edt_add_price_per.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable et) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                if (s.toString().equals("")) {
                    edt_add_price.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    } else {
                        edt_prices.setText("₹  " + price);
                    }

                } else {
                    // The fixed-amount field is disabled while a percent is entered.
                    edt_add_price.setEnabled(false);
                    int reseller_price = 0;
                    if (user_type.equalsIgnoreCase("1")) {
                        reseller_price = reseller_prices;
                    } else {
                        reseller_price = Integer.valueOf(price);
                    }
                    // The percent must be a whole number; a value such as "12.5" throws.
                    int percent = Integer.valueOf(s.toString());
                    int base_price = reseller_price;

                    // Integer division rounds the markup down: base 499 at 10 percent gives 49, so
                    // the total shown is 548.
                    int percent_value = (reseller_price * percent) / 100;
                    reseller_price = reseller_price + percent_value;
                    price_share = String.valueOf(percent_value);
                    Log.d("Calculation","::" + reseller_price + "Rs" + base_price + "Current" + percent);
                    edt_prices.setText("₹  " + reseller_price);
                    totalprice = String.valueOf(reseller_price);
                }
            }
        });




        // The share button turns whatever total is displayed into an HTML price line, closes the
        // dialog and starts the permission and download chain.
        btn_share_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String showprice = "";
                // If the price view is empty it is set to "0", so the shared line always has a
                // value.
                if (edt_prices.getText().toString().isEmpty()) {
                    edt_prices.setText("0");
                }
                showprice = edt_prices.getText().toString();

                // Stored HTML is turned back into plain text by Html.fromHtml when
                // download_allimage copies it to the clipboard.
                share_text_whatsapp = "<p>" + "<br>" + "<b> Price " + "&nbsp;:- " + showprice + "<t> <t> </t>" + "</b>" + "<br> " + "</p>";
                mBottomSheetDialog.dismiss();

                    // The images are fetched only after this tap; cancelling the dialog shares
                    // nothing.
                    whatsapp_share_images();



            }
        });

    }



    /**
     * Both toast helpers delegate to SecurePreferences.toastMsg; the red and success names do not
     * change how the message looks here.
     */
    private void showRedCustomToast(String error_message) {
        SecurePreferences.toastMsg(getContext(), error_message);

    }

    private void showSuccessCustomToast(String error_message) {
        SecurePreferences.toastMsg(getContext(), error_message);

    }


    /**
     * Entry to the image chain for both share and download: requests the storage permission, then
     * builds the image list for positionn and starts download_allimage.
     */
    private void whatsapp_share_images() {
        // RunTimePermission reports the outcome through this listener, which depends on
        // onRequestPermissionsResult forwarding the result.
        objRTP.requestPermission(Permission,
                new RunTimePermission.RunTimePermissionListener() {


                    @Override
                    public void permissionGranted() {
                        // A new progress dialog is created on every request;
                        // saveImageToExternalStorage and download_allimage dismiss it.
                        mProgressDialog = new ProgressDialog(getContext());
                        mProgressDialog.setTitle("Download Image");
                        mProgressDialog.setMessage("Downloading...");
                        mProgressDialog.setIndeterminate(false);
                        mProgressDialog.show();
                        // The image list is rebuilt only when a different product position is
                        // chosen or page 1 was reloaded. Sharing the same position again keeps the
                        // previous list, the collected URIs and image_count.
                        if (pre_position != positionn) {
                            imagesListModels = new ArrayList<>();
                            imageshrearray = new ArrayList<>();
                            image_count = 0;

                            // The product's gallery is copied into a new list, so the insert below
                            // does not change the product's own list.
                            if(productListModels.get(positionn).getImgesList() != null &&productListModels.get(positionn).getImgesList().size() >0 ){
                                imagesListModels = new ArrayList<>(productListModels.get(positionn).getImgesList());
                            }
                            // A non-empty main image is added at index 0 with the product id as
                            // its image id; example: gallery [a, b] with main image x becomes [x,
                            // a, b].
                            if (!TextUtils.isEmpty(productListModels.get(positionn).getImg1())) {
                                ImagesListModel imagesListModel = new ImagesListModel();
                                imagesListModel.setProductImgId(productListModels.get(positionn).getId());
                                imagesListModel.setProductImg(productListModels.get(positionn).getImg1());
                                imagesListModel.setProductImgThumb(productListModels.get(positionn).getImg1());

                                imagesListModels.add(0, imagesListModel);
                            }
                        }
                        // Remembered so another share of the same product reuses the list and the
                        // images already collected.
                        pre_position = positionn;
                        download_allimage();
                    }

                    @Override
                    public void permissionDenied() {
                        SecurePreferences.toastMsg(getContext(), "No permission");
                    }
                });

    }

    /**
     * Either downloads the image at image_count or, when none remain, closes the progress dialog
     * and finishes the share or download request.
     */
    public void download_allimage() {
        if (image_count < imagesListModels.size()) {
            // Each image URL must contain "product-img/"; without it there is no second part and
            // the next line throws.
            String[] parts = imagesListModels.get(image_count).getProductImg().split("product-img/");
            // Only the text after the first "product-img/" is used, e.g. ".../product-img/a.jpg"
            // gives "a.jpg".
            img_name = parts[1];
            // The download runs on a background task; its result re-enters this method through
            // saveImageToExternalStorage, one image at a time.
            new DownloadImage().execute((imagesListModels.get(image_count).getProductImg()));
        } else {
            mProgressDialog.dismiss();
            // Share path: the name, description and plain-text price are copied to the clipboard,
            // and all saved image URIs go to a multi-image share chooser.
            if (share_more) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("COPY", product_name +"\n\n\n" + product_description + "\n\n"  + Html.fromHtml(share_text_whatsapp).toString());
                clipboard.setPrimaryClip(clip);
                Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
                share.setType("image/*");
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(Intent.createChooser(share, "Share Image Using"));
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
     * Drops the final character, used to remove the trailing comma from joined id lists: "12,14,"
     * becomes "12,14".
     */
    public String removeLastChar(String str) {
        // Null or empty input is logged and returned unchanged.
        if (str != null && str.length() > 0) {
            str = str.substring(0, str.length() - 1);


        } else {
            MyLog.d("ErrorFailedParse");
        }

        return str;
    }


    /**
     * Inflates the layout, binds views, then runs initView; the binding must come first because
     * initView uses the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_subcategory, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);

        return rootView;
    }
    /**
     * Passes permission results to RunTimePermission so the grant or deny callback from
     * whatsapp_share_images runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (objRTP != null) {
                // Any exception in the forwarding is printed and the result is dropped.
                objRTP.onRequestPermissionsResult(requestCode,
                        permissions, grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
