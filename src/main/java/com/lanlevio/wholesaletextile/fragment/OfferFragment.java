/*
 * Shows a list of offers and a paged list of products, both loaded through Retrofit callbacks, and
 * handles each product row's actions. initView starts the offer request and the first product page
 * together, and they share one progress dialog. Scrolling asks for later pages through
 * PaginationScrollListener, using the currentPage, isLoading and isLastPage fields. Row taps send
 * cart and favourite requests, or open login first and repeat the action for the row saved in
 * positionn when login returns. Sharing and downloading run in this order: price dialog, storage
 * permission, images fetched one by one and saved to external storage, then a share chooser or a
 * completion dialog, chosen by the share_* flags.
 */
package com.lanlevio.wholesaletextile.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.activity.CartListActivity;
import com.lanlevio.wholesaletextile.activity.LoginActivity;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.activity.OfferActivity;
import com.lanlevio.wholesaletextile.activity.ProductDetailsNewActivity;
import com.lanlevio.wholesaletextile.adapter.OfferAdapter;
import com.lanlevio.wholesaletextile.adapter.ProductListAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.offer.OfferModel;
import com.lanlevio.wholesaletextile.model.offer.OfferResponceModel;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class OfferFragment extends Fragment {

    private MainActivity mainActivity;
    @BindView(R.id.recyclerview_offer)
    RecyclerView recyclerview_offer;
    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerview_product;

    /**
     * One progress dialog shared by every request in this fragment, so the first response to
     * arrive dismisses it even while another request is still running.
     */
    private GKProgrssDialog pd;
    /**
     * Replaced by the server's list when the offer request succeeds, and read by position in the
     * offer click handler.
     */
    private ArrayList<OfferModel> offerModels;

    private RunTimePermission objRTP;
    /**
     * Passed to RunTimePermission before any image is saved, because the files go to the external
     * storage root.
     */
    private static final String[] Permission = {WRITE_EXTERNAL_STORAGE};

    /**
     * Holds the latest product page response, which is also handed to ProductListAdapter along
     * with the list.
     */
    private ProductListResponceModel productListResponceModel;
    private ArrayList<ProductListModel> productListModels;
    private ProductListAdapter productListAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page numbers start at 1, and page 1 is treated differently: it shows the progress dialog,
     * builds the adapter and is never stepped back on failure.
     */
    private int PAGE_START = 1;
    private int currentPage = PAGE_START;
    /**
     * Set from each successful product response and returned by the scroll listener's
     * getTotalPageCount.
     */
    private int TOTAL_PAGES;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private String search_text = "";
    /**
     * Only index 0 is read, by runtop_downAnimationAgain.
     */
    private int[] animationListdown = new int[]{R.anim.layout_animation_up_to_down};

    /**
     * Row position of the last cart, favourite, share or download tap. onActivityResult and the
     * image download read it later, so it must be set before those flows start.
     */
    private int positionn = 0;

    /**
     * Base prices for the share dialog. img_share and img_download fill all three from the
     * product's sell price with Integer.valueOf, so a sell price that is not a whole number throws
     * in those handlers.
     */
    private int price = 0;
    private int reseller_prices = 0;
    private int final_reseller = 0;
    /**
     * Held as a field so the TextWatchers created in share_on_prices can update the final price
     * shown in the dialog.
     */
    private TextView edt_prices;

    /**
     * Download queue for the current product: its image list, with img1 put at the front when
     * present.
     */
    private ArrayList<ImagesListModel> imagesListModels;
    /**
     * Index of the next image to download. It rises by one after each saved file, and
     * download_allimage compares it with the queue size to decide whether to fetch more or finish.
     */
    private int image_count = 0;
    private ProgressDialog mProgressDialog;
    /**
     * Content Uris of the saved files, in queue order, sent as EXTRA_STREAM when sharing.
     */
    private ArrayList<Uri> imageshrearray;
    // -1 so that the images of the first selected product are always loaded
    private int pre_position = -1;
    /**
     * Part of the current image URL after "product-img/", used in the saved file name.
     */
    private String img_name = "";
    private String user_type = "";
    /**
     * Final price with the added margin, kept as text each time either margin field changes.
     */
    private String totalprice = "";
    /**
     * Margin amount alone from the percentage field, for example 49 for 10% of 499.
     */
    private String price_share = "";
    /**
     * HTML price line built when the share button is pressed, turned into plain text and copied to
     * the clipboard before the share chooser opens.
     */
    private String share_text_whatsapp = "";
    private String product_name = "";
    private String product_description = "";

    /**
     * Pick what download_allimage does once every image is saved: share_more opens the share
     * chooser, share_download shows the completion dialog. img_share and img_download set all four
     * before starting.
     */
    private boolean share_whatsapp = false;
    private boolean share_facebook = false;
    private boolean share_more = false;
    private boolean share_download = false;

    private boolean whatsapp_share_image = false;
    private boolean whatsapp_share_description = false;
    private boolean whatsapp_share_both = false;

    /**
     * ButterKnife binds the RecyclerView fields before initView runs, because the adapters that
     * the network callbacks create later attach to those views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Creates the empty lists and the permission helper before any request, so callbacks and taps
     * never see null collections. It then starts both network loads when a connection is present.
     */
    private void initView() {
        imageshrearray = new ArrayList<>();
        imagesListModels = new ArrayList<>();
        objRTP = new RunTimePermission(getActivity());
        offerModels = new ArrayList<>();
        productListResponceModel = new ProductListResponceModel();
        productListModels = new ArrayList<>();
        pd = GKProgrssDialog.gkProgrssDialog(getContext());
        // With no network neither request is sent and both lists stay empty. Nothing here tries
        // again later, since onResume is empty.
        if (Constant.isNetworkAvailable(getContext())) {
            get_offer();
        }
        if (Constant.isNetworkAvailable(getContext())) {
            get_product_list();
        }
    }

    /**
     * Fetches the offer list, then builds its adapter on success.
     */
    private void get_offer() {
        pd.show();
        APIClient.getClient()
                .create(APIInterface.class)
                .get_offer()
                .enqueue(new Callback<OfferResponceModel>() {
                    @Override
                    public void onResponse(Call<OfferResponceModel> call, Response<OfferResponceModel> response) {
                        // Network callbacks can arrive after the fragment is detached. The early
                        // return prevents calls to getString, getActivity and view setup that need
                        // an attached fragment.
                        if (!isAdded()) return;
                        OfferResponceModel model = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                // The cast needs getData to return an ArrayList. Any exception
                                // here, including a missing body, ends in the catch with the
                                // technical error message.
                                offerModels = (ArrayList<OfferModel>) model.getData();
                                setAdapter();
                            } else {
                                showRedCustomToast(model.getMessage());
                            }
                        } catch (Exception e) {
                            showRedCustomToast(getString(R.string.technical_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<OfferResponceModel> call, Throwable t) {
                        if (!isAdded()) return;
                        pd.dismiss();
                        showRedCustomToast(getString(R.string.error));
                    }
                });
    }

    /**
     * Creates a new adapter on each call over the current offerModels. Nested scrolling is turned
     * off so the list scrolls with its parent rather than on its own.
     */
    private void setAdapter() {
        recyclerview_offer.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview_offer.setNestedScrollingEnabled(false);
        OfferAdapter adapter = new OfferAdapter(getContext(), offerModels);
        recyclerview_offer.setAdapter(adapter);
        // The click handler reads offerModels at tap time, so it goes by the list the adapter was
        // built with.
        adapter.setMclickListner(new OfferAdapter.clickListner() {
            @Override
            public void open_details(int position) {
                // Opens OfferActivity with the tapped offer's category id, offer value and name as
                // extras.
                startActivity(new Intent(getContext(), OfferActivity.class).putExtra("category_id", offerModels.get(position).getCategoryId()).putExtra("offer_value", offerModels.get(position).getOfferValue()).putExtra("category_name", offerModels.get(position).getName()));
            }
        });
    }

    /**
     * Loads the product page given by currentPage. Page 1 builds the adapter and pagination
     * listener. Later pages are added to the existing list and move the loading footer.
     */
    private void get_product_list() {
        // Later pages show the adapter's loading footer instead of the blocking dialog.
        if (currentPage == PAGE_START) {
            pd.show();
        }
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("" + getResources().getString(R.string.autorization), "" + getResources().getString(R.string.api_header));
        Map<String, String> param = new HashMap<String, String>();
        // The request carries the stored user id, the page number and search_text, which is empty
        // in this fragment.
        param.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        param.put("page_no", String.valueOf(currentPage));
        param.put("search_text", search_text);
        for (String key : param.keySet()) {
            MyLog.d("Map=key" + key + "==" + param.get(key));
        }

        // Sent through the same client as the other calls in this fragment. Only the param map
        // goes into get_home_product_list.
        APIClient.getClient()
                .create(APIInterface.class)
                .get_home_product_list(param)
                .enqueue(new Callback<ProductListResponceModel>() {
                    @Override
                    public void onResponse(Call<ProductListResponceModel> call, Response<ProductListResponceModel> response) {
                        if (!isAdded()) return;
                        productListResponceModel = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                // Read before the page branch, so both the first-page and
                                // later-page checks use this response's page count.
                                TOTAL_PAGES = response.body().getTotalPage();
                                if (currentPage == PAGE_START) {
                                    productListModels = (ArrayList<ProductListModel>) productListResponceModel.getData();
                                    setProductListAdapter();

                                    // Passes only when currentPage is below TOTAL_PAGES. With
                                    // TOTAL_PAGES 3 the footer is added. With 1, or 0 for an empty
                                    // result, isLastPage becomes true and the scroll listener
                                    // stops asking.
                                    if (currentPage <= TOTAL_PAGES && currentPage != TOTAL_PAGES) productListAdapter.addLoadingFooter();
                                    else isLastPage = true;
                                } else {
                                    // Adds display-only filter entries to each new row: "Moq" from
                                    // total pieces inside, and weight in kilograms.
                                    // setProductListAdapter does the same for page 1, so every row
                                    // carries the same extra attributes.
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
                                            // Weight is shown as the value divided by 1000 with
                                            // integer division, so "2500" becomes "2Kg" and "800"
                                            // becomes "0Kg". A non-integer weight throws
                                            // NumberFormatException, and the catch in onResponse
                                            // absorbs it, so the rest of that page's handling is
                                            // skipped and the page is asked for again.
                                            filterModel.setValue(Integer.parseInt(productListModel.getWeight()) / 1000 + "Kg");
                                            productListModel.getFilterArray().add(filterModel);
                                        }
                                    }
                                    // New rows are appended to the list used for row lookups. The
                                    // footer is then removed and isLoading cleared so the listener
                                    // can ask for the next page.
                                    productListModels.addAll(productListResponceModel.getData());
                                    productListAdapter.notifyDataSetChanged();
                                    productListAdapter.removeLoadingFooter();
                                    isLoading = false;
                                    // For example, after page 3 of 3 arrives, no footer is added
                                    // and isLastPage is set, so the listener stops calling
                                    // loadMoreItems.
                                    if (currentPage != TOTAL_PAGES) productListAdapter.addLoadingFooter();
                                    else isLastPage = true;
                                }
                            } else {
                                // On an unsuccessful response for a later page, pageFailed steps
                                // currentPage back. The page number is then asked for again on the
                                // next scroll.
                                pageFailed();
                                showRedCustomToast(getString(R.string.error));
                            }
                        } catch (Exception e) {
                            MyLog.e("Error " + e.getMessage());
                            pageFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductListResponceModel> call, Throwable t) {
                        if (!isAdded()) return;
                        pd.dismiss();
                        pageFailed();
                        showRedCustomToast(getString(R.string.error));
                    }
                });
    }

    /** A later page that failed is asked for again at the next scroll. */
    private void pageFailed() {
        if (currentPage != PAGE_START) {
            currentPage -= 1;
            isLoading = false;
            productListAdapter.removeLoadingFooter();
            productListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called only for page 1. It adds the Moq and weight filter entries, builds the layout manager
     * and adapter, runs the entry animation, and attaches the scroll listener and row click
     * handlers.
     */
    private void setProductListAdapter() {

        // A non-integer weight throws here. The exception reaches the catch in onResponse, and on
        // page 1 pageFailed leaves the counters unchanged.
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
                filterModel.setValue(Integer.parseInt(productListModel.getWeight()) / 1000 + "Kg");
                productListModel.getFilterArray().add(filterModel);
            }
        }
        // The layout manager is kept in a field because PaginationScrollListener needs it to
        // follow the scroll position.
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview_product.setLayoutManager(linearLayoutManager);
        recyclerview_product.setNestedScrollingEnabled(false);
        // The adapter receives productListModels and the whole response model. Later pages add to
        // productListModels and then call notifyDataSetChanged.
        productListAdapter = new ProductListAdapter(getContext(), productListModels, productListResponceModel);
        recyclerview_product.setAdapter(productListAdapter);
        runtop_downAnimationAgain();
        // The listener is added once, when page 1 arrives. Its four overrides only read or change
        // this fragment's paging fields.
        recyclerview_product.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so the scroll listener does not fire again
                // for the same page. It is cleared when the page arrives, or when it fails and the
                // page counter is stepped back.
                isLoading = true;
                currentPage += 1;
                get_product_list();
            }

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
        });

        // Each handler gets the adapter position and looks the product up in productListModels.
        // Handlers that may need login save it in positionn first.
        productListAdapter.setMclickListner(new ProductListAdapter.clickListner() {
            @Override
            public void img_whatsapp(int position) {
                // Builds a WhatsApp send link from the stored WhatsApp number, with an inquiry
                // text naming the product and its id, and opens it with ACTION_VIEW.
                String whatsapp_number = SecurePreferences.getStringPreference(getContext(), "WHATSAPPNUMBER");
                String whatsapp_number_calling = "tel:" + whatsapp_number;
                Intent i = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://api.whatsapp.com/send?phone=" + whatsapp_number_calling + "&text=Inquiry For\nProduct Name :- " + productListModels.get(position).getName() + "\nProduct Id :- " + productListModels.get(position).getId()));
                startActivity(i);
            }

            // Share path: sets share_more, saves the row and its prices, then opens the price
            // dialog. Images are downloaded only after the dialog's share button is pressed.
            @Override
            public void img_share(int position) {
                share_more = true;
                share_whatsapp = false;
                share_facebook = false;
                share_download = false;
                positionn = position;
                product_name = productListModels.get(position).getName();
                price = Integer.valueOf(productListModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(productListModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(productListModels.get(position).getSellprice());
                // The description passed is always empty, so the clipboard text has the name and
                // price but no description.
                share_on_prices(productListModels.get(position).getName(), "");
            }

            // Download path: skips the price dialog and goes straight to the permission request
            // and image download. With share_download set, the chain ends in the completion
            // dialog.
            @Override
            public void img_download(int position) {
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
            public void decress_qty(int position) {

            }

            // A logged-in user adds one unit straight away. Otherwise LoginActivity opens with
            // request code 123, and onActivityResult repeats the add for positionn on RESULT_OK.
            @Override
            public void add_to_cart(int position) {
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(getContext())) {
                        set_add_to_cart(productListModels.get(position).getId(), "1", false);
                    }
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 123);
                }
            }

            // Same login pattern as add_to_cart, with request code 456 for marking a favourite.
            @Override
            public void img_click_fevourite(int position) {
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(getContext())) {
                        set_product_fev(productListModels.get(position).getId());
                    }
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 456);
                }
            }

            // Removing a favourite checks only the network, not the login flag, and does not set
            // positionn.
            @Override
            public void img_click_unfev(int position) {
                if (Constant.isNetworkAvailable(getContext())) {
                    set_remove_fevourite_list(productListModels.get(position).getId());
                }
            }

            // Same as add_to_cart but with is_gotocart true and request code 789, so a successful
            // add can go on to the cart screen.
            @Override
            public void buy_now(int position) {
                positionn = position;
                if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                    if (Constant.isNetworkAvailable(getContext())) {
                        set_add_to_cart(productListModels.get(position).getId(), "1", true);
                    }
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 789);
                }
            }

            @Override
            public void incress_qty(int position) {

            }

            // Opens the product details screen with the row's name and id.
            @Override
            public void relative_details(int position) {
                startActivity(new Intent(getContext(), ProductDetailsNewActivity.class).putExtra("product_name", productListModels.get(position).getName()).putExtra("product_id", productListModels.get(position).getId()));
            }

        });
    }

    /**
     * Sets the layout animation and notifies the adapter, then schedules the animation so the rows
     * animate in on the next layout pass.
     */
    private void runtop_downAnimationAgain() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), animationListdown[0]);
        recyclerview_product.setLayoutAnimation(controller);
        productListAdapter.notifyDataSetChanged();
        recyclerview_product.scheduleLayoutAnimation();
    }

    /**
     * The request always sends quantity "1", is_decrease "0", an empty product_image_id and type
     * "1".
     */
    private void set_add_to_cart(String product_id, String quentity, boolean is_gotocart) {
        pd.show();
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("" + getResources().getString(R.string.autorization), "" + getResources().getString(R.string.api_header));
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        param.put("product_id", product_id);
        param.put("quantity", "1");
        param.put("is_decrease", "0");
        param.put("product_image_id", "");
        param.put("type", "1");
        for (String key : param.keySet()) {
            MyLog.d("Map=key" + key + "==" + param.get(key));
        }
        APIClient.getClient()
                .create(APIInterface.class)
                .set_add_to_cart(param)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                        if (!isAdded()) return;
                        CommanModel model = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                // A successful HTTP response still needs code 200 in the body
                                // before the cart count changes.
                                if (model.getCode() == 200) {
                                    ((MainActivity) getActivity()).doIncrease();
                                    if (!TextUtils.isEmpty(model.getMessage())) {
                                        showSuccessCustomToast(model.getMessage());
                                        // The cart screen opens only when the server message is
                                        // non-empty, since this check sits inside the message
                                        // check.
                                        if (is_gotocart) {
                                            startActivity(new Intent(getContext(), CartListActivity.class));
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(model.getMessage())) {
                                    showRedCustomToast(model.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            showRedCustomToast(getString(R.string.technical_error));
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

    /**
     * Marks the product as a favourite for the stored user and shows the server message either
     * way.
     */
    private void set_product_fev(String product_id) {
        pd.show();
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("" + getResources().getString(R.string.autorization), "" + getResources().getString(R.string.api_header));
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        param.put("product_id", product_id);
        APIClient.getClient()
                .create(APIInterface.class)
                .set_is_Product_fevourite(param)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                        if (!isAdded()) return;
                        CommanModel model = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                showSuccessCustomToast(model.getMessage());
                            } else {
                                showRedCustomToast(model.getMessage());
                            }
                        } catch (Exception e) {
                            showRedCustomToast(getString(R.string.technical_error));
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

    /**
     * Sends the given quantity and is_decrease to the same set_add_to_cart endpoint, which lets
     * the server lower a cart quantity.
     */
    private void set_remove_cart(String product_id, String quantity, String is_decrease) {
        pd.show();
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("" + getResources().getString(R.string.autorization), "" + getResources().getString(R.string.api_header));
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        param.put("product_id", product_id);
        param.put("quantity", quantity);
        param.put("is_decrease", is_decrease);
        param.put("product_image_id", "");
        param.put("type", "1");
        APIClient.getClient()
                .create(APIInterface.class)
                .set_add_to_cart(param)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                        if (!isAdded()) return;
                        CommanModel model = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                showSuccessCustomToast(model.getMessage());
                            } else {
                                showRedCustomToast(model.getMessage());
                            }
                        } catch (Exception e) {
                            showRedCustomToast(getString(R.string.technical_error));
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

    /**
     * Removes the product from the user's favourites through set_remove_unfevourite.
     */
    private void set_remove_fevourite_list(String product_id) {
        pd.show();
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("" + getResources().getString(R.string.autorization), "" + getResources().getString(R.string.api_header));
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        param.put("product_id", product_id);
        APIClient.getClient()
                .create(APIInterface.class)
                .set_remove_unfevourite(param)
                .enqueue(new Callback<CommanModel>() {
                    @Override
                    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                        if (!isAdded()) return;
                        CommanModel model = response.body();
                        pd.dismiss();
                        try {
                            if (response.isSuccessful()) {
                                showSuccessCustomToast(model.getMessage());
                            } else {
                                showRedCustomToast(model.getMessage());
                            }
                        } catch (Exception e) {
                            showRedCustomToast(getString(R.string.technical_error));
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

    /**
     * Builds and shows the price dialog. The user may raise the price by a flat amount or a
     * percentage, and the share button stores the final price text and starts the image download.
     */
    private void share_on_prices(String product_name, String product_description) {
        this.product_name = product_name;

        this.product_description = product_description;

        // Reads the base prices that img_share set. reseller_prices is refreshed from
        // final_reseller so the TextWatchers use the current product's value.
        int price_new_share_value = Integer.valueOf(price);
        int price_new_reseller = final_reseller;
        reseller_prices = price_new_reseller;

        // A plain Dialog is given the share layout and a transparent background so the layout's
        // own shape shows.
        final Dialog mBottomSheetDialog = new Dialog(getContext());
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
        // The net effect leaves the margin section visible and the choice section hidden. The
        // radio listeners below can still hide the margin section again.
        linear_margin.setVisibility(View.GONE);
        linear_choice.setVisibility(View.GONE);
        linear_margin.setVisibility(View.VISIBLE);
        // Choosing image-only hides the margin inputs. The description and both options show them
        // again, since those shares include the price text.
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
        TextInputEditText edt_add_price = mBottomSheetDialog.findViewById(R.id.edt_add_price);
        TextInputEditText edt_add_price_per = mBottomSheetDialog.findViewById(R.id.edt_add_price_per);

        txt_tile_dialog.setText("Share " + product_name);
        // With user type "1" and a nonzero price the reseller price is shown. Otherwise the plain
        // price is shown. user_type starts empty, so the plain branch applies unless it is set
        // elsewhere.
        if (user_type.equalsIgnoreCase("1") && price_new_share_value != 0) {
            txt_selling_prices.setText("Price :₹  " + price_new_reseller);
            edt_prices.setText("₹  " + String.valueOf(price_new_reseller));
        } else {
            txt_selling_prices.setText("Price :₹  " + price);
            edt_prices.setText("₹  " + price);
        }
        mBottomSheetDialog.show();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();

            }
        });

        // The flat-amount and percent fields exclude each other. Typing in one disables the other,
        // and clearing it enables the other again and restores the base price.
        edt_add_price.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // An empty field returns the shown price to the base value. totalprice keeps its
                // last value.
                if (s.toString().equals("")) {
                    edt_add_price_per.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    } else {
                        edt_prices.setText("₹  " + price);
                    }
                } else {
                    // The field is parsed with Integer.valueOf, so it must hold a whole number.
                    edt_add_price_per.setEnabled(false);
                    int old_price;
                    if (user_type.equalsIgnoreCase("1")) {
                        old_price = reseller_prices;
                    } else {
                        old_price = Integer.valueOf(price);
                    }

                    // For example, a base price of 500 and an entry of 50 show "₹  550".
                    int newprice = Integer.valueOf(s.toString());
                    int total_price = newprice + old_price;
                    edt_prices.setText("₹  " + total_price);
                    totalprice = String.valueOf(total_price);
                }
            }
        });
        // Percentage margin, working the same way as the flat-amount watcher above.
        edt_add_price_per.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().equals("")) {
                    edt_add_price.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));
                    } else {
                        edt_prices.setText("₹  " + price);
                    }
                } else {
                    edt_add_price.setEnabled(false);
                    int old_price;
                    if (user_type.equalsIgnoreCase("1")) {
                        old_price = reseller_prices;
                    } else {
                        old_price = Integer.valueOf(price);
                    }
                    // The percent is parsed the same way, as a whole number.
                    int percent = Integer.valueOf(s.toString());
                    // Integer arithmetic truncates the margin. For 499 and 10%, 4990 / 100 gives
                    // 49, so 548 is shown and price_share is "49".
                    int total_price = (old_price * percent / 100) + old_price;
                    int margin_total_price = (old_price * percent / 100);
                    price_share = String.valueOf(margin_total_price);
                    Log.d("Calculation", "::" + total_price + "Rs" + old_price + "Current" + percent);
                    edt_prices.setText("₹  " + total_price);
                    totalprice = String.valueOf(total_price);
                }
            }
        });

        // The dialog is dismissed before the download starts, and positionn still names the
        // product whose images are fetched.
        btn_share_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty price text is replaced with "0" so the HTML line always carries a
                // value.
                if (edt_prices.getText().toString().isEmpty()) {
                    edt_prices.setText("0");
                }
                // The HTML fragment is kept for download_allimage, which turns it into plain text
                // for the clipboard.
                share_text_whatsapp = "" + "<p><br>" + "<b>" + " Price &nbsp;:- " + edt_prices.getText().toString() + "<t> " + "<t> " + "</t></b><br> </p>";
                mBottomSheetDialog.dismiss();
                whatsapp_share_images();
            }
        });
    }

    /**
     * Asks for storage permission, then prepares the image queue and starts the download chain.
     * Both share and download taps come through here.
     */
    private void whatsapp_share_images() {
        // RunTimePermission gets its result through onRequestPermissionsResult below. Without that
        // forwarding, neither listener method would run after the system prompt.
        objRTP.requestPermission(Permission,
                new RunTimePermission.RunTimePermissionListener() {
                    @Override
                    public void permissionGranted() {
                        // A new progress dialog is made on every call, and the download chain
                        // dismisses it as it goes.
                        mProgressDialog = new ProgressDialog(getContext());
                        mProgressDialog.setTitle("Download Image");
                        mProgressDialog.setMessage("Downloading...");
                        mProgressDialog.setIndeterminate(false);
                        mProgressDialog.show();

                        // Images are rebuilt only when a different product is picked. For the same
                        // product, image_count is already at the list size (or at an image whose
                        // download failed, which is fetched again), so download_allimage goes on to
                        // the share or "download complete" step and reuses the Uris saved last time.
                        if (pre_position != positionn) {
                            imagesListModels = new ArrayList<>();
                            imageshrearray = new ArrayList<>();
                            image_count = 0;
                            if (productListModels.get(positionn).getImgesList() != null && productListModels.get(positionn).getImgesList().size() > 0) {
                                imagesListModels = new ArrayList<>(productListModels.get(positionn).getImgesList());
                            }
                            if (!TextUtils.isEmpty(productListModels.get(positionn).getImg1())) {
                                ImagesListModel imagesListModel = new ImagesListModel();
                                imagesListModel.setProductImgId(productListModels.get(positionn).getId());
                                imagesListModel.setProductImg(productListModels.get(positionn).getImg1());
                                imagesListModel.setProductImgThumb(productListModels.get(positionn).getImg1());
                                imagesListModels.add(0, imagesListModel);
                            }
                        }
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
     * Downloads the image at image_count through DownloadImage. Each saved file calls this again
     * with the next index. When the index reaches the queue size, it ends in the share chooser or
     * the completion dialog.
     */
    public void download_allimage() {
        // An empty queue goes straight to the finishing branch, so a product with no images shares
        // or reports completion with no files.
        if (image_count < imagesListModels.size()) {
            // Keeps the part after "product-img/". For ".../product-img/abc.jpg" this is
            // "abc.jpg".
            img_name = imagesListModels.get(image_count).getProductImg().split("product-img/")[1];
            new DownloadImage().execute(imagesListModels.get(image_count).getProductImg());
        } else {
            mProgressDialog.dismiss();
            if (share_more) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("COPY", product_name + "\n\n\n" + product_description + "\n\n" + Html.fromHtml(share_text_whatsapp).toString());
                clipboard.setPrimaryClip(clip);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                sharingIntent.setType("image/*");
                sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(Intent.createChooser(sharingIntent, "Share Image Using"));
                // Afterwards share_download and share_facebook stay true. A later finish reached
                // without a new share or download tap would end in the completion dialog, but both
                // taps set all four flags first.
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
     * Fetches one image off the main thread and passes the result to saveImageToExternalStorage on
     * the main thread.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Any exception, such as a bad URL or a network error, is printed and null is returned.
         * BitmapFactory.decodeStream also returns null for data it cannot decode.
         */
        @Override
        protected Bitmap doInBackground(String... URL) {
            Bitmap bitmap = null;
            String imageURL = URL[0];
            try {
                java.net.URL url = new URL(imageURL);
                InputStream input = url.openStream();
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Every result, including null, goes to the save step, which handles the failure.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            saveImageToExternalStorage(result);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 under a folder named after the app, records its
     * Uri at the current index, then goes on to the next image.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) {
        // The folder sits in the external storage root. mkdirs creates any missing parents and
        // does nothing when the folder already exists.
        String mRootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name);
        File myDir = new File(mRootDir);
        myDir.mkdirs();

        // A random number from 0 to 9999 is added so repeated downloads of the same image usually
        // get different names.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        // File separators in the name become underscores so the name never makes a subfolder. For
        // product "Red/Blue", image "a.jpg" and n = 42, the name is "Red_Blue-a.jpg42.jpg".
        String fname = (product_name + "-" + img_name + n + ".jpg").replace(File.separatorChar, '_');
        File file = new File(myDir, fname);
        // A rare name clash replaces the old file rather than writing into it.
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
            SecurePreferences.toastMsg(getContext(), "Download Failed");
            return;
        }

        Uri phot = Uri.fromFile(file);

        // Inserting at image_count keeps each Uri at the same index as its image in the queue.
        imageshrearray.add(image_count, phot);
        // Moves to the next image and starts the next download. The images are fetched strictly
        // one after another, in queue order.
        if (image_count < imagesListModels.size()) {
            mProgressDialog.dismiss();
            image_count = image_count + 1;
            download_allimage();
        } else {
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getContext(), "Download Failed");
        }

        // Asks the media scanner to index the new file so it appears in gallery apps. The callback
        // only logs the path and the resulting Uri.
        MediaScannerConnection.scanFile(getContext(),
                new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Shown when a download-only flow has saved every image, and closed by its OK button.
     */
    private void download_complete_dialog() {
        final Dialog mBottomSheetDialog = new Dialog(getContext());
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
     * Errors are shown twice: as a toast through SecurePreferences and as a Snackbar.
     */
    private void showRedCustomToast(String msg) {
        SecurePreferences.toastMsg(getContext(), msg);
        showSnackbar(msg);
    }

    /**
     * Success messages appear only as a Snackbar.
     */
    private void showSuccessCustomToast(String msg) {
        showSnackbar(msg);
    }

    private void showSnackbar(String msg) {
        // The fragment must still be attached. getActivity() returns null after detach, so the
        // network callbacks, which can arrive later, return early once it is detached.
        View parentLayout = getActivity().findViewById(android.R.id.content);
        if (parentLayout != null) {
            Snackbar.make(parentLayout, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Repeats the tapped action after a successful login, using the row saved in positionn: 123
     * adds to the cart, 456 marks a favourite, 789 adds and opens the cart. Any other result does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            if (Constant.isNetworkAvailable(getContext())) {
                set_add_to_cart(productListModels.get(positionn).getId(), "1", false);
            }

        } else if (requestCode == 456 && resultCode == Activity.RESULT_OK) {
            if (Constant.isNetworkAvailable(getContext())) {
                set_product_fev(productListModels.get(positionn).getId());
            }
        } else if (requestCode == 789 && resultCode == Activity.RESULT_OK) {
            if (Constant.isNetworkAvailable(getContext())) {
                set_add_to_cart(productListModels.get(positionn).getId(), "1", true);
            }
        }
    }

    /**
     * Forwards the permission result to the RunTimePermission helper, which calls the granted or
     * denied listener passed to requestPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (objRTP != null)
                objRTP.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is reloaded on resume, so the lists keep what they loaded in initView.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
