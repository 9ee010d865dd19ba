/*
 * Shows the user's favourite products in a two-column grid, loading them page by page from the
 * server and adding each new page when the list is scrolled to its end. Taps on a card reach the
 * adapter's click listener, which can share, download, send a WhatsApp inquiry, unfavourite,
 * change the quantity, add to the cart or open the details screen. Sharing runs share_on_prices,
 * then whatsapp_share_images, then download_allimage, then DownloadImage, then
 * saveImageToExternalStorage, which calls download_allimage again until every image is saved. It
 * then opens the share chooser or a completion dialog. That loop keeps its state in shared fields
 * (positionn, image_count, imagesListModels, imageshrearray, pre_position and the share flags), so
 * a second share or download started during the loop would work on the same fields.
 */
package com.lanlevio.wholesaletextile.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.activity.ProductDetailsNewActivity;
import com.lanlevio.wholesaletextile.adapter.FevouriteProductListAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteModel;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteResponceModel;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;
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

/**
 * Needs MainActivity as its host, because a successful add to cart casts getActivity() to it. The
 * views are bound in onCreateView before anything below reads them.
 */
public class FevouriteFragment extends Fragment {

    /**
     * Grid of favourite cards; setProductListAdapter gives it its layout manager, adapter and
     * scroll listener.
     */
    @BindView(R.id.recyclerview_fevourite_list)
    RecyclerView recyclerview_fevourite_list;

    /**
     * Hidden on a 200 list response; plays the looping empty animation when the code is anything
     * else.
     */
    @BindView(R.id.av_from_code)
    LottieAnimationView av_from_code;

    // pagination
    private int PAGE_START = 1;
    /**
     * Storage write access, requested just before images are downloaded for a share or a download.
     */
    private static final String[] Permission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Page last requested. loadMoreItems raises it before the request and pageFailed lowers it
     * after a failure, so after a failure it is the last page that arrived.
     */
    private int currentPage = PAGE_START;
    /**
     * True while a later page is being loaded, so the scroll listener doesn't request it twice;
     * cleared when the page arrives or fails.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Page count from the latest 200 response; the page equal to it is the last one.
     */
    private int TOTAL_PAGES;
    /**
     * A grid manager with two columns, despite its name; the pagination listener measures it.
     */
    private GridLayoutManager linearLayoutManager;
    int[] animationListdown = {R.anim.layout_animation_up_to_down};

    private GKProgrssDialog pd;
    private RunTimePermission objRTP;
    private FevouriteProductListAdapter fevouriteProductListAdapter;
    /**
     * Backing list that the adapter shares by reference. On page 1 it is replaced by the response
     * list and handed to a new adapter; later pages and removals change it in place and then
     * notify the adapter.
     */
    private ArrayList<FevouriteModel> fevouriteModels;
    /**
     * Index into fevouriteModels of the product being shared or downloaded. img_share and
     * img_download set it; the share dialog and the image loop read it later.
     */
    private int positionn = 0;
    /**
     * Whole-number price parsed from sellprice. img_share and img_download give this field and the
     * next two the same value.
     */
    private int price = 0;
    private int reseller_prices = 0;
    private int final_reseller = 0;


    /**
     * A new dialog is created each time permission is granted for the image loop.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Index of the next image in imagesListModels to download, and also the number of files
     * already saved into imageshrearray. When it equals the list size, every image is saved.
     */
    private int image_count = 0;
    /**
     * Position whose image list is currently prepared. -1 means none yet, or the list changed, so
     * the next share or download builds the list.
     */
    private int pre_position = -1;
    /**
     * The part of the image URL after product-img/. It is set before each download and used in the
     * saved file name.
     */
    private String img_name = "";
    /**
     * File Uris of the saved images, in the order of imagesListModels; sent as the streams of the
     * share intent.
     */
    private ArrayList<Uri> imageshrearray;
    /**
     * Images of the product at pre_position: the img1 image first if there is one, then the
     * entries of getImgeslist().
     */
    private ArrayList<ImagesListModel> imagesListModels;
    private String user_type = "";
    /**
     * Total-price label of the share dialog. Its text, ₹ prefix included, becomes the price line
     * of the shared caption.
     */
    private TextView edt_prices;
    private String totalprice = "";
    private String price_share = "";
    /**
     * HTML caption built by the share button; turned into plain text for the clipboard.
     */
    private String share_text_whatsapp = "";
    private String product_name = "";
    private String product_description = "";

    /**
     * download_allimage reads only share_more and share_download from these flags, to choose
     * between the share chooser and the completion dialog.
     */
    private boolean share_whatsapp = false;
    private boolean share_facebook = false;
    private boolean share_more = false;
    private boolean share_download = false;

    private boolean whatsapp_share_image = false;
    private boolean whatsapp_share_description = false;
    private boolean whatsapp_share_both = false;
    /**
     * Latest list response; also passed to the adapter when the adapter is created.
     */
    private FevouriteResponceModel fevouriteResponceModel;


    public FevouriteFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fevourite, container, false);
        // Binding must come before initview, because initview can start a request whose callback
        // uses the bound views.
        ButterKnife.bind(this, view);
        initview(view);
        return view;
    }

    /**
     * Creates the lists, the permission helper and the dialog, then loads page 1 if a network is
     * available.
     */
    private void initview(View view) {


        imageshrearray = new ArrayList<>();
        imagesListModels = new ArrayList<>();
        // This helper also receives the results passed on by onRequestPermissionsResult, so it
        // must exist before any permission request.
        objRTP = new RunTimePermission(getActivity());


        pd = GKProgrssDialog.gkProgrssDialog(getContext());
        fevouriteModels = new ArrayList<>();
        // With no network, page 1 is never requested and the grid stays empty with no message;
        // nothing here retries.
        if (Constant.isNetworkAvailable(getContext())) {
            get_fev_product_list();
        }
    }

    /**
     * Requests currentPage. On success it either starts the list (page 1) or appends to it, and it
     * keeps isLoading, isLastPage and the loading footer up to date.
     */
    private void get_fev_product_list() {

        // Only page 1 shows the blocking dialog; later pages rely on the adapter's loading footer.
        if (currentPage == PAGE_START) {
            pd.show();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        // Body parameters: the stored user id and the page number, which starts at 1.
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("page_no", String.valueOf(currentPage));

        for (String i : map.keySet()) {
            MyLog.d("Map=key" + i + "==" + map.get(i));
        }

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.get_fevourite_list(map).enqueue(new Callback<FevouriteResponceModel>() {
            @Override
            public void onFailure(Call<FevouriteResponceModel> call, Throwable t) {
                // The response can arrive after the fragment is detached. Returning early keeps
                // getString and the views from being used on a detached fragment.
                if (!isAdded()) return;
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
                pageFailed();
            }

            @Override
            public void onResponse(Call<FevouriteResponceModel> call, Response<FevouriteResponceModel> response) {
                if (!isAdded()) return;
                fevouriteResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (fevouriteResponceModel.getCode() == 200) {
                            av_from_code.setVisibility(View.GONE);
                            // TOTAL_PAGES must be set before the page checks below compare against
                            // it.
                            TOTAL_PAGES = response.body().getTotalPage();

                            if (currentPage == PAGE_START) {
                                // The response list becomes the backing list; the cast expects
                                // getData to return an ArrayList.
                                fevouriteModels = (ArrayList<FevouriteModel>) fevouriteResponceModel.getData();
                                setProductListAdapter();
                                // Same as currentPage < TOTAL_PAGES. With TOTAL_PAGES 3, page 1
                                // gets a loading footer; with TOTAL_PAGES 1 or 0 the list is
                                // marked as last at once.
                                if (currentPage <= TOTAL_PAGES && currentPage != TOTAL_PAGES)
                                    fevouriteProductListAdapter.addLoadingFooter();
                                else
                                    isLastPage = true;
                            } else {
                                // A later page is appended and the footer is swapped. With
                                // TOTAL_PAGES 3, page 2 adds the footer again and page 3 sets
                                // isLastPage, so the listener stops calling loadMoreItems.
                                fevouriteModels.addAll(fevouriteResponceModel.getData());
                                fevouriteProductListAdapter.notifyDataSetChanged();
                                fevouriteProductListAdapter.removeLoadingFooter();
                                isLoading = false;
                                if (currentPage != TOTAL_PAGES)
                                    fevouriteProductListAdapter.addLoadingFooter();
                                else isLastPage = true;
                            }
                        } else {
                            // Any code other than 200, on any page, shows the empty animation;
                            // pageFailed then rolls a later page back.
                            av_from_code.setVisibility(View.VISIBLE);
                            av_from_code.setAnimation("empty.json");
                            av_from_code.playAnimation();
                            av_from_code.loop(true);
                            pageFailed();
                        }
                    } else {
                        // HTTP error: a generic snackbar, and the page is rolled back.
                        showRedCustomToast(getString(R.string.error));
                        pageFailed();
                    }
                } catch (Exception e) {
                    // Errors while reading the body are logged. The generic message appears only
                    // when the response has a message, and the paging state is not changed.
                    MyLog.e("Error" + e.getMessage());
                    if (!TextUtils.isEmpty(fevouriteResponceModel.getMessage())) {
                        showRedCustomToast(getString(R.string.error_msg));
                    }
                }
            }
        });
    }

    /** A later page that failed is asked for again at the next scroll. */
    private void pageFailed() {
        // Page 1 is not rolled back. A failure there leaves the grid empty until the fragment's
        // view is created again and initview runs.
        if (currentPage > PAGE_START) {
            currentPage--;
            isLoading = false;
            // Removing the footer and clearing isLoading let the next scroll to the end call
            // loadMoreItems, which asks for the same page number again.
            fevouriteProductListAdapter.removeLoadingFooter();
            fevouriteProductListAdapter.notifyDataSetChanged();
        }
    }

    private void runtop_downAnimationAgain() {
        // Loads the top-to-bottom layout animation and schedules it, so the visible cards animate
        // in on the layout pass after the notify.
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), animationListdown[0]);
        recyclerview_fevourite_list.setLayoutAnimation(controller);
        fevouriteProductListAdapter.notifyDataSetChanged();
        recyclerview_fevourite_list.scheduleLayoutAnimation();
    }


    /**
     * Builds the grid, the adapter, the pagination listener and the routing of card taps; called
     * for each page-1 response.
     */
    private void setProductListAdapter() {
        linearLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerview_fevourite_list.setLayoutManager(linearLayoutManager);
        fevouriteProductListAdapter = new FevouriteProductListAdapter(getContext(), fevouriteModels, fevouriteResponceModel);
        recyclerview_fevourite_list.setAdapter(fevouriteProductListAdapter);
        runtop_downAnimationAgain();
        // The listener calls loadMoreItems near the end of the list unless isLoading or isLastPage
        // says otherwise.
        recyclerview_fevourite_list.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so further scroll events don't ask for the
                // next page again; currentPage is raised first so get_fev_product_list asks for
                // the new page.
                isLoading = true;
                currentPage++;
                get_fev_product_list();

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

        fevouriteProductListAdapter.setMclickListner(new FevouriteProductListAdapter.clickListner() {
            @Override
            public void img_share(int position) {
                // These flags decide how download_allimage ends the image loop; share_more leads
                // to the share chooser.
                share_more = true;
                share_whatsapp = false;
                share_facebook = false;
                share_download = false;
                positionn = position;

                product_name = fevouriteModels.get(position).getName();
                // sellprice must be a whole-number string; Integer.valueOf throws
                // NumberFormatException for anything else, such as a decimal.
                price = Integer.valueOf(fevouriteModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(fevouriteModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(fevouriteModels.get(position).getSellprice());
                // The description is passed empty, so the clipboard text holds the name and the
                // caption only.
                share_on_prices(fevouriteModels.get(position).getName(), "");
            }

            @Override
            public void img_download(int position) {

                share_more = false;
                share_whatsapp = false;
                share_facebook = false;
                // share_download ends the loop with the completion dialog. The price dialog is
                // skipped and the image loop starts at once.
                share_download = true;
                positionn = position;
                product_name = fevouriteModels.get(position).getName();
                price = Integer.valueOf(fevouriteModels.get(position).getSellprice());
                final_reseller = Integer.valueOf(fevouriteModels.get(position).getSellprice());
                reseller_prices = Integer.valueOf(fevouriteModels.get(position).getSellprice());
                whatsapp_share_images();
            }

            @Override
            public void img_whatsapp(int position) {
                String whatsapp_no = "tel:" + SecurePreferences.getStringPreference(getContext(), "WHATSAPPNUMBER");
                // Opens the WhatsApp send URL in whatever app handles it, with the stored number
                // and an inquiry text of the product name and id joined into the URL as they are.
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + whatsapp_no + "&text=Inquiry For" + "\nProduct Name :- " + fevouriteModels.get(position).getName() + "\nProduct Id :- " + fevouriteModels.get(position).getId()));
                startActivity(i);
            }

            @Override
            public void img_click_unfev(int position) {
                if (Constant.isNetworkAvailable(getContext())) {
                    // The tapped position is kept now and is removed only when the server
                    // confirms.
                    set_remove_fevourite_list(fevouriteModels.get(position).getId(), position);
                }
            }

            @Override
            public void incress_qty(int position) {
                // The card's count goes up by one at once and the server is sent a quantity of 1,
                // so each tap adds one unit. Offline, only the local count changes.
                fevouriteModels.get(position).cart_count = String.valueOf(Integer.valueOf(fevouriteModels.get(position).getCart_count()) + 1);
                fevouriteProductListAdapter.notifyItemChanged(position);
                if (Constant.isNetworkAvailable(getContext())) {
                    set_add_to_cart(fevouriteModels.get(position).getId(), "1");
                }
            }

            @Override
            public void relative_details(int position) {
                // The details screen gets the product name and id as extras.
                startActivity(new Intent(getContext(), ProductDetailsNewActivity.class).putExtra("product_name", fevouriteModels.get(position).getName()).putExtra("product_id", fevouriteModels.get(position).getId()));
            }

            @Override
            public void decress_qty(int position) {
                // Lowering the count is local only, with no request sent, and stops at 1: with a
                // count of 1 the snackbar shows and the count stays.
                if (Integer.valueOf(fevouriteModels.get(position).cart_count) > 1) {
                    fevouriteModels.get(position).cart_count = String.valueOf(Integer.valueOf(fevouriteModels.get(position).getCart_count()) - 1);
                    fevouriteProductListAdapter.notifyItemChanged(position);
                } else {
                    showSnackbar("Min Order Qty 1");
                }
            }

            @Override
            public void add_to_cart(int position) {
                if (Constant.isNetworkAvailable(getContext())) {
                    // Sends the card's whole current count; for example, a count of 3 sends
                    // quantity "3".
                    set_add_to_cart(fevouriteModels.get(position).getId(), fevouriteModels.get(position).getCart_count());
                }
            }
        });
    }

    private void download_complete_dialog() {
        // Plain dialog with no title and a transparent window, so the layout's own background
        // shows; OK only closes it.
        final Dialog mBottomSheetDialog = new Dialog(getContext());
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.dialog_show_complete_download);
        mBottomSheetDialog.show();

        Button txt_ok = mBottomSheetDialog.findViewById(R.id.btn_ok);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

    }


    /**
     * Gets storage permission, prepares the image list for positionn and starts the download loop.
     * A denied permission only shows a toast.
     */
    private void whatsapp_share_images() {


        // The result reaches this listener through objRTP, which onRequestPermissionsResult feeds.
        objRTP.requestPermission(Permission, new RunTimePermission
                .RunTimePermissionListener() {
            @Override
            public void permissionGranted() {


                // Closed after each saved image, after a failed save, and when the loop ends.
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setTitle("Download Image");
                mProgressDialog.setMessage("Downloading...");


                mProgressDialog.setIndeterminate(false);
                mProgressDialog.show();
                // The image list is rebuilt only when a different position is chosen or the list
                // changed. For the same product image_count already equals the list size (or points
                // at an image whose download failed, which is fetched again), so download_allimage
                // goes on to share or finish with the files saved before.
                if (pre_position != positionn) {

                    // New lists and a zero count make the loop start from the first image of the
                    // newly chosen product.
                    imagesListModels = new ArrayList<>();
                    imageshrearray = new ArrayList<>();
                    image_count = 0;
                    if (fevouriteModels.get(positionn).getImgeslist() != null && fevouriteModels.get(positionn).getImgeslist().size() > 0) {
                        // A copy is taken, so inserting img1 below doesn't change the model's own
                        // list.
                        imagesListModels = new ArrayList<>(fevouriteModels.get(positionn).getImgeslist());

                    }
                    if (!TextUtils.isEmpty(fevouriteModels.get(positionn).getImg1())) {
                        // for showing first image
                        ImagesListModel imagesListModel = new ImagesListModel();
                        imagesListModel.setProductImgId(fevouriteModels.get(positionn).getId());
                        imagesListModel.setProductImg(fevouriteModels.get(positionn).getImg1());
                        imagesListModel.setProductImgThumb(fevouriteModels.get(positionn).getImg1());
                        // img1 goes to index 0, so it is downloaded and shared first.
                        imagesListModels.add(0, imagesListModel);
                    }


                }
                // Recorded even when the list was reused, so a repeat tap on the same product
                // skips the rebuild.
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


    /**
     * Saves one downloaded bitmap as a JPEG, records its Uri and moves the loop to the next image.
     * A null bitmap ends the loop with a toast.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) {
        // Files go to a folder named after the app at the root of external storage; mkdirs leaves
        // an existing folder as it is.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String fname;
        File myDir = new File(root + "/" + getResources().getString(R.string.app_name));

        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // A random suffix from 0 to 9999. For example, product "Kurti", img_name "a.jpg" and n 42
        // give the file name "Kurti-a.jpg42.jpg".
        n = generator.nextInt(n);
        fname = product_name + "-" + img_name + n + ".jpg";
        File file = new File(myDir, fname);
        // If the random name matches an existing file, the older file is replaced.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 100. A null bitmap from a failed download throws here and ends in
            // the catch below.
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


        Uri uri = Uri.fromFile(file);
        // Inserted at image_count so the Uris follow the list order. After an earlier failure the
        // list holds exactly image_count entries, so the retry fills the next slot.
        imageshrearray.add(image_count, uri);
        // download_allimage only starts a download while image_count is below the list size, so
        // this branch moves on. With 3 images, saves at counts 0, 1 and 2 raise it to 3, and the
        // next call ends the loop.
        if (image_count < imagesListModels.size()) {
            mProgressDialog.dismiss();
            image_count = image_count + 1;
            download_allimage();
        } else {
            mProgressDialog.dismiss();
            SecurePreferences.toastMsg(getContext(), "Download Failed");

        }

        // Each saved file is passed to the media scanner so that gallery apps list it; the
        // callback only logs.
        MediaScannerConnection.scanFile(getContext(), new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

    }

    /**
     * One step of the image loop: it downloads the current image, or, once every image is saved,
     * shares them or shows the completion dialog.
     */
    public void download_allimage() {


        if (image_count < imagesListModels.size()) {
            String name = imagesListModels.get(image_count).getProductImg();
            // The URL must contain product-img/. For ".../product-img/x.jpg", img_name becomes
            // "x.jpg"; a URL without it leaves one element, and words[1] throws.
            String[] words = name.split("product-img/");
            img_name = words[1];

            // The AsyncTask downloads off the main thread, and its onPostExecute calls the save
            // step on the main thread.
            new DownloadImage().execute(imagesListModels.get(image_count).getProductImg());
        } else {
            mProgressDialog.dismiss();

            if (share_more) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The ACTION_SEND_MULTIPLE intent below carries only the image streams, so the
                // caption goes on the clipboard for the user to paste. Html.fromHtml removes the
                // tags from share_text_whatsapp.
                ClipData clip = ClipData.newPlainText("COPY", product_name + "\n\n" + "\n" + product_description + "\n\n" + Html.fromHtml(share_text_whatsapp).toString());
                clipboard.setPrimaryClip(clip);

                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");

                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageshrearray);
                startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
                share_more = false;
                share_whatsapp = false;

                // Both flags stay true after sharing; img_share and img_download set all four
                // flags before the next run.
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
     * Opens the pricing dialog for the product at positionn. Its share button builds the caption
     * from the chosen price and starts the image loop.
     */
    private void share_on_prices(final String product_name, String product_description) {
        this.product_name = product_name;
        this.product_description = product_description;
        int intValue = Integer.valueOf(price);
        reseller_prices = final_reseller;


        final Dialog mBottomSheetDialog = new Dialog(getContext());
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.whatsapp_share_dialog);

        final TextView dialog_title = mBottomSheetDialog.findViewById(R.id.txt_tile_dialog);
        final TextView txt_selling_prices = mBottomSheetDialog.findViewById(R.id.txt_selling_prices);

        final LinearLayout linear_margin = mBottomSheetDialog.findViewById(R.id.linear_margin);
        final LinearLayout linear_choice = mBottomSheetDialog.findViewById(R.id.linear_choice);

        RadioGroup radio_group = mBottomSheetDialog.findViewById(R.id.radio_group);
        RadioButton radio_image = mBottomSheetDialog.findViewById(R.id.radio_image);
        RadioButton radio_description = mBottomSheetDialog.findViewById(R.id.radio_description);
        RadioButton radio_both_share = mBottomSheetDialog.findViewById(R.id.radio_both_share);
        edt_prices = mBottomSheetDialog.findViewById(R.id.edt_prices);

        // Both sections are hidden, then the margin section is shown again; linear_choice stays
        // hidden.
        linear_margin.setVisibility(View.GONE);
        linear_choice.setVisibility(View.GONE);

        linear_margin.setVisibility(View.VISIBLE);

        // Image hides the margin inputs; description and both show them. The choice only changes
        // what is visible and is not read when sharing.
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
        Button btn_share = mBottomSheetDialog.findViewById(R.id.btn_share_now);

        final TextInputEditText edt_add_price = mBottomSheetDialog.findViewById(R.id.edt_add_price);
        final TextInputEditText edt_add_price_per = mBottomSheetDialog.findViewById(R.id.edt_add_price_per);

        dialog_title.setText("Share " + product_name);
        // The reseller price appears only for user_type "1" with a nonzero price. img_share gives
        // price and reseller_prices the same sellprice, so both branches show the same number
        // there.
        if (user_type.equalsIgnoreCase("1") && intValue != 0) {
            txt_selling_prices.setText("Price :₹  " + reseller_prices);
            edt_prices.setText("₹  " + String.valueOf(reseller_prices));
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


        // Flat markup: the typed amount is added to the base price. For example, base 500 and 50
        // typed show ₹ 550 and set totalprice to "550".
        edt_add_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field restores the base price and enables the percent field again.
                // While there is text, the percent field is disabled, so only one markup applies.
                if (charSequence.toString().equals("")) {// if edittext include no text
                    edt_add_price_per.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));

                    } else {
                        edt_prices.setText("₹  " + price);

                    }
                } else {

                    edt_add_price_per.setEnabled(false);
                    int final_total_prrices = 0;
                    if (user_type.equalsIgnoreCase("1")) {
                        final_total_prrices = Integer.valueOf(reseller_prices);
                    } else {
                        final_total_prrices = Integer.valueOf(price);
                    }

                    // The input must parse as an int, or Integer.valueOf throws.
                    final_total_prrices = final_total_prrices + Integer.valueOf(charSequence.toString());
                    edt_prices.setText("₹  " + final_total_prrices);
                    totalprice = String.valueOf(final_total_prrices);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Percent markup, handled like the flat amount: each field disables the other while it has
        // text.
        edt_add_price_per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equals("")) {// if edittext include no text
                    edt_add_price.setEnabled(true);
                    if (user_type.equalsIgnoreCase("1")) {
                        edt_prices.setText("₹  " + String.valueOf(reseller_prices));

                    } else {
                        edt_prices.setText("₹  " + price);

                    }


                } else {

                    edt_add_price.setEnabled(false);


                    int final_total_prrices = 0;
                    int per = 0;
                    if (user_type.equalsIgnoreCase("1")) {
                        final_total_prrices = reseller_prices;
                    } else {
                        final_total_prrices = Integer.valueOf(price);
                    }


                    per = Integer.valueOf(charSequence.toString());
                    // margin added on top of the base price
                    int margin = (final_total_prrices * per) / 100;
                    // price_share keeps the margin alone. For example, 499 at 15% gives 7485 /
                    // 100, truncated to "74", while the label shows ₹ 573.
                    price_share = String.valueOf(margin);
                    Log.d("Calculation", "::" + (final_total_prrices + margin) + "Rs" + final_total_prrices + "Current" + per);


                    edt_prices.setText("₹  " + (final_total_prrices + margin));
                    totalprice = String.valueOf(final_total_prrices + margin);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_prices.getText().toString().isEmpty()) {
                    // An empty label becomes "0", so the caption still has a price line.
                    edt_prices.setText("0");
                }
                // The caption is the product's long description followed by a bold price line
                // taken from the label text, ₹ prefix included.
                share_text_whatsapp = fevouriteModels.get(positionn).getLongd() + "<p><br><b> Price &nbsp;:- " + edt_prices.getText().toString() + "<t> <t> </t>" + "</b><br> </p>";

                mBottomSheetDialog.dismiss();

                // Goes through the same permission step and image loop as a download, and ends in
                // the share chooser because img_share set share_more.
                whatsapp_share_images();

            }
        });


    }

    /**
     * Adds a product to the cart on the server and, on code 200, calls doIncrease on the host
     * activity.
     */
    private void set_add_to_cart(String product_id, String quantity) {
        pd.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("product_id", product_id);
        map.put("quantity", quantity);
        // No image is chosen, and type is always "1".
        map.put("product_image_id", "");
        map.put("type", "1");

        for (String i : map.keySet()) {
            MyLog.d("Map=key" + i + "==" + map.get(i));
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
                CommanModel commanModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {


                        if (!TextUtils.isEmpty(commanModel.getMessage())) {
                            showSuccessCustomToast(commanModel.getMessage());
                        }
                        // The cast to MainActivity fails if another activity hosts this fragment.
                        if (commanModel.getCode() == 200) {
                            ((MainActivity) getActivity()).doIncrease();
                        }

                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    // Errors while reading the body show the server message, if there is one.
                    if (!TextUtils.isEmpty(commanModel.getMessage())) {
                        showRedCustomToast(commanModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Asks the server to unfavourite a product and, on code 200, removes the card at the given
     * position.
     */
    private void set_remove_fevourite_list(String product_id, final int position) {
        pd.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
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
                CommanModel commanModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (commanModel.getCode() == 200) {
                            showSuccessCustomToast(commanModel.getMessage());
                            // Removes the position kept when the card was tapped. pre_position is
                            // reset because the removal shifts later positions, so a cached image
                            // list might no longer match the product at that index.
                            fevouriteModels.remove(position);
                            pre_position = -1;
                            fevouriteProductListAdapter.notifyDataSetChanged();


                        }

                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(e.getMessage());
                }
            }
        });
    }

    private void showSnackbar(String message) {
        // The snackbar is anchored to the activity's content view; nothing appears if that view
        // isn't found.
        View view = getActivity().findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    private void showSuccessCustomToast(String message) {
        // Success messages use the toast helper; errors go through the snackbar below.
        SecurePreferences.toastMsg(getContext(), message);
    }

    private void showRedCustomToast(String message) {
        // Empty messages are dropped, so a blank server message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            showSnackbar(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Passing the result on lets objRTP call permissionGranted or permissionDenied for
            // requests made through it; any exception is printed and not thrown again.
            if (objRTP != null) {

                objRTP.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads one image URL into a Bitmap on a background thread and gives it to
     * saveImageToExternalStorage on the main thread; each instance handles one image of the loop.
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
                InputStream input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                // Any network or decoding error gives null, and decodeStream also returns null for
                // data it can't decode. The save step turns null into a Download Failed toast and
                // stops the loop.
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            saveImageToExternalStorage(result);
        }
    }
}
