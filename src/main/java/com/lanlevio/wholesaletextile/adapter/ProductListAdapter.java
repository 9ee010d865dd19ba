/*
 * Shows a paged product list in a RecyclerView: each row gets an image, name, per-piece price,
 * discount or reseller price, stock, upcoming and shipping badges, a favourite toggle and a nested
 * filter list, and taps are passed to a clickListner by row position. Prices are derived from the
 * model's string fields together with stored preferences such as USERTYPE, SIGN, INRS and
 * USERDISCOUNT and the global flags of the response model. addLoadingFooter turns the last row
 * into a progress view, and showRetry and the footer's own click switch it between spinner and
 * error text. The list passed in is kept by reference, so changes made to it appear after a notify
 * call.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListResponceModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Context context;

    /**
     * Receiver of all row actions, set through setMclickListner; the favourite, download, share
     * and WhatsApp taps check it and do nothing while it is null.
     */
    private clickListner mclickListner;
    private ArrayList<ImagesListModel> imagesListModels;
    private ArrayList<ProductListModel> productListModels;
    private ProductListResponceModel productListResponceModel;

    private ArrayList<FilterModel> filterModels;

    /**
     * When true the last data row is drawn as the footer instead of as a product.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true the footer shows the error layout and message rather than the spinner.
     */
    private boolean retryPageLoad = false;
    /**
     * Last non-null message given to showRetry; the footer falls back to the error_msg_unknown
     * string while it is still null.
     */
    private String errorMsg;

    /**
     * Stores the caller's list and response model as given; the response model must carry
     * globalvars, since onBindViewHolder reads its flags for every product row.
     */
    public ProductListAdapter(Context context, ArrayList<ProductListModel> productListModels, ProductListResponceModel productListResponceModel) {
        this.context = context;
        this.productListModels = productListModels;
        this.productListResponceModel = productListResponceModel;
        imagesListModels = new ArrayList<>();
        filterModels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a viewType other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.list_product, parent, false);
                viewHolder = new MovieVH(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    /**
     * Only sets the flag; no rows are inserted or notified here, so the footer appears on the next
     * bind of the last position.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Only clears the footer flag, like removeLoadingFooter; the product list itself is left
     * unchanged.
     */
    public void clear() {
        isLoadingAdded = false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; the footer adds no extra row, it takes over the last
        // position.
        return productListModels == null ? 0 : productListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer on and 10 products, positions 0 to 8 are ITEM and position 9 is LOADING;
        // with the footer off every position is ITEM.
        return (position == productListModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model is fetched before the type switch, so even the footer position must have a
        // list entry.
        final ProductListModel productListModel = productListModels.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final MovieVH movieVH = (MovieVH) holder;

                // A fresh spinner is made per bind and used as Glide's placeholder until the
                // thumbnail loads; a failed load shows img_not_found.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(25f);
                circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
                circularProgressDrawable.start();
                // Only loads when Timg1 is non-empty; otherwise the image view's visibility and
                // content are left untouched.
                if (!TextUtils.isEmpty(productListModel.getTimg1())) {
                    movieVH.img_product.setVisibility(View.VISIBLE);
                    Glide.with(context).load(productListModel.getTimg1())
                            .apply(new RequestOptions().placeholder(circularProgressDrawable)
                                    .error(R.drawable.img_not_found)).into(movieVH.img_product);
                }

                if (!TextUtils.isEmpty(productListModel.getName())) {
                    // The name is lowercased and then passed through Constant.firstLatterCapital
                    // before display.
                    movieVH.txt_product_name.setText("" + Constant.firstLatterCapital(productListModel.getName().toLowerCase()));
                }

                // Per-piece price: Mrpprice "1200", TotalPcsInside "4" and INRS "2" give 1200 / 4
                // = 300, then 300 / 2 = 150, formatted by Constant.format and shown after the SIGN
                // preference.
                if (!TextUtils.isEmpty(productListModel.getMrpprice())) {
                    // Stays 0 when TotalPcsInside is empty, which makes the division below throw.
                    int totalPieceInside = 0;
                    if (!TextUtils.isEmpty(productListModel.getTotalPcsInside())) {
                        totalPieceInside = Integer.parseInt(productListModel.getTotalPcsInside());
                    }

                    if (!TextUtils.isEmpty(productListModel.getSellprice())) {
                        Math.round(Float.valueOf(productListModel.getSellprice()));
                    }
                    int price = Math.round(Float.valueOf(productListModel.getMrpprice()));
                    // An ArithmeticException from zero pieces or a number error from the INRS
                    // preference lands in the catch and hides txt_mrp; the integer division drops
                    // any remainder, so 1000 over 3 pieces gives 333.
                    try {
                        int SinPrice = (price / totalPieceInside);
                        movieVH.txt_mrp.setVisibility(View.VISIBLE);
                        String sign = SecurePreferences.getStringPreference(context, "SIGN");
                        String priceInCurrency = Constant.format((Float.valueOf(SinPrice) / Float.valueOf(SecurePreferences.getStringPreference(context, "INRS"))));
                        movieVH.txt_mrp.setText(sign + priceInCurrency);
                    } catch (Exception e) {
                        System.out.println("Catch" + e.getMessage());
                        movieVH.txt_mrp.setVisibility(View.GONE);
                    }
                }

                // For USERTYPE "1" the MRP is shown struck through in txt_reseller_mrp with an
                // "MRP " label; any other user type hides that view and shows a percentage
                // discount instead.
                if (SecurePreferences.getStringPreference(context, "USERTYPE").equalsIgnoreCase("1")) {
                    movieVH.img_discount.setVisibility(View.GONE);
                    movieVH.txt_discount.setText("MRP ");
                    if (!TextUtils.isEmpty(productListModel.getMrpprice())) {
                        movieVH.txt_reseller_mrp.setText("₹ " + Math.round(Float.valueOf(productListModel.getMrpprice())));
                        movieVH.txt_reseller_mrp.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else {
                    movieVH.txt_reseller_mrp.setVisibility(View.GONE);
                    movieVH.txt_discount.setText("");
                    // Example: sell 750 and MRP 1000 give 750 * 100 / 1000 = 75, so dis is 25 and
                    // the text reads "Discount 25 % Off". It is only computed when both prices
                    // round to non-zero and sell is below MRP; otherwise the text stays empty.
                    if (!TextUtils.isEmpty(productListModel.getMrpprice()) && !TextUtils.isEmpty(productListModel.getSellprice())) {
                        int sellprice = Math.round(Float.valueOf(productListModel.getSellprice()));
                        int mrp = Math.round(Float.valueOf(productListModel.getMrpprice()));
                        if (sellprice != 0 && mrp != 0 && sellprice < mrp) {
                            try {
                                int dis = 100 - ((sellprice * 100) / mrp);
                                // dis is 100 only when sell is under 1% of MRP (e.g. 5 against
                                // 1000). In that case, and at 0, the discount text stays empty.
                                if (dis != 0 && dis < 100) {
                                    movieVH.txt_discount.setText("Discount " + String.valueOf(dis) + " % Off");
                                }
                            } catch (Exception e) {
                                System.out.println("Catch" + e.getMessage());
                            }
                        }
                    }
                }

                // The reseller price block runs only when the module flag is 1; which price
                // appears depends on the user type and then on which of the two discount flags is
                // set, checked in that order.
                if (productListResponceModel.getGlobalvars().getDefineResellerModuleActivation() == 1) {
                    if (SecurePreferences.getStringPreference(context, "USERTYPE").equalsIgnoreCase("1")) {
                        if (productListResponceModel.getGlobalvars().getDefineResellerDiscountActivation() == 1) {
                            MyLog.d("RESELLERDISCOUNT :: " + productListModel.getResellerDiscount());
                            // A missing or "0" reseller discount falls back to the struck-through
                            // MRP with its title visible.
                            if (TextUtils.isEmpty(productListModel.getResellerDiscount())
                                    || productListModel.getResellerDiscount().equalsIgnoreCase("0")) {
                                movieVH.txt_mrp_title.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(productListModel.getMrpprice())) {
                                    movieVH.txt_reseller_prices.setText("₹ " + Math.round(Float.valueOf(productListModel.getMrpprice())));
                                    movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            } else {
                                // Example: sell price "500" and reseller discount "40" show
                                // "Reseller ₹ 460"; the strike-through flag is cleared because a
                                // recycled view may still carry it from an earlier row.
                                movieVH.txt_mrp_title.setVisibility(View.GONE);
                                movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                movieVH.txt_reseller_prices.setText("Reseller ₹ " + String.valueOf(Math.round(Float.valueOf(productListModel.getSellprice()))
                                        - Math.round(Float.valueOf(productListModel.getResellerDiscount()))));
                            }

                        } else if (productListResponceModel.getGlobalvars().getDefineResellerDiscountByUserSeperateActivation() == 1) {
                            // With no stored USERDISCOUNT the struck-through MRP is shown;
                            // txt_mrp_title is not touched on this branch.
                            if (TextUtils.isEmpty(SecurePreferences.getStringPreference(context, "USERDISCOUNT"))) {
                                if (!TextUtils.isEmpty(productListModel.getMrpprice())) {
                                    movieVH.txt_reseller_prices.setText("₹ " + Math.round(Float.valueOf(productListModel.getMrpprice())));
                                    movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            } else {
                                // Example: sell "500" and USERDISCOUNT "10" give 500 * 10 = 5000,
                                // integer-divided by 100 to 50, so the text reads "Reseller ₹
                                // 450".
                                movieVH.txt_mrp_title.setVisibility(View.GONE);
                                // sell price minus the user's percentage discount
                                movieVH.txt_reseller_prices.setText("Reseller ₹ " + String.valueOf(
                                        Math.round(Float.valueOf(productListModel.getSellprice())) - Math.round(
                                                (Math.round(Float.valueOf(productListModel.getSellprice()))
                                                        * (Math.round(Float.valueOf(SecurePreferences.getStringPreference(context, "USERDISCOUNT"))))) / 100)));
                            }

                        }
                    } else if (!TextUtils.isEmpty(productListModel.getMrpprice())) {
                        // Users whose type is not "1" see the MRP struck through in the reseller
                        // price view.
                        movieVH.txt_reseller_prices.setText("₹ " + Math.round(Float.valueOf(productListModel.getMrpprice())));
                        movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                }
                // Only logs the image count; the extra image views are not filled here.
                if(productListModel.getImgesList()!=null){
                    MyLog.d("IMAGES SIZE :- "+productListModel.getImgesList().size());

                }
                // The free-shipping badge needs both global flags at 1 and the product's shipping
                // type "1"; every other case hides it, so a recycled row is reset.
                if (productListResponceModel.getGlobalvars().getDisShippingChargeApply() == 1
                        && productListResponceModel.getGlobalvars().getDefineShippingTypeFreePaidActivation() == 1) {
                    if (!TextUtils.isEmpty(productListModel.getShippingType())
                            && productListModel.getShippingType().equalsIgnoreCase("1")) {
                        movieVH.ivFreeShipping.setVisibility(View.VISIBLE);
                    } else {
                        movieVH.ivFreeShipping.setVisibility(View.GONE);
                    }
                } else {
                    movieVH.ivFreeShipping.setVisibility(View.GONE);
                }

                // The out-of-stock overlay is hidden only for isStock "1"; an empty or any other
                // value shows it.
                if (!TextUtils.isEmpty(productListModel.getIsStock()) && productListModel.getIsStock().equalsIgnoreCase("1")) {
                    movieVH.relative_out_of_stock.setVisibility(View.GONE);
                } else {
                    movieVH.relative_out_of_stock.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(productListModel.getProductUpcomingStatus()) && productListModel.getProductUpcomingStatus().equalsIgnoreCase("1")) {
                    movieVH.relative_upcoming.setVisibility(View.VISIBLE);

                } else {
                    movieVH.relative_upcoming.setVisibility(View.GONE);
                }

                // Sets the favourite icon from the model flag on every bind, so a recycled row
                // never keeps another product's icon.
                if (!TextUtils.isEmpty(productListModel.getIsFavourite()) && productListModel.getIsFavourite().equalsIgnoreCase("1")) {
                    Glide.with(context)
                            .load(R.drawable.ic_favorite_list)
                            .into(movieVH.img_favourite);
                } else {
                    Glide.with(context)
                            .load(R.drawable.ic_unfavorite_list)
                            .into(movieVH.img_favourite);
                }

                // Each listener captures the position this row was bound at and reports that
                // index, not a re-queried adapter position.
                movieVH.card_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mclickListner.relative_details(position);
                    }
                });

                // The icon and the model's flag are swapped together, so a second tap undoes the
                // first.
                movieVH.img_favourite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a listener the tap changes neither the icon nor the model.
                        if (mclickListner != null) {
                            if (!TextUtils.isEmpty(productListModel.getIsFavourite()) && productListModel.getIsFavourite().equalsIgnoreCase("1")) {
                                Glide.with(context)
                                        .load(R.drawable.ic_unfavorite_list)
                                        .into(movieVH.img_favourite);
                                mclickListner.img_click_unfev(position);
                                productListModel.setIsFavourite("0");
                            } else {
                                Glide.with(context)
                                        .load(R.drawable.ic_favorite_list)
                                        .into(movieVH.img_favourite);
                                mclickListner.img_click_fevourite(position);
                                productListModel.setIsFavourite("1");
                            }
                        }
                    }
                });

                // A new layout manager and FilterAdapter are built for the row's filter array on
                // every bind; the holder's linearLayoutManager field is not used for this.
                movieVH.recyclerview_filter.setLayoutManager(new LinearLayoutManager(context));
                movieVH.filterAdapter = new FilterAdapter(context, productListModel.getFilterArray());
                movieVH.recyclerview_filter.setAdapter(movieVH.filterAdapter);
                movieVH.filterAdapter.notifyDataSetChanged();


                movieVH.txt_add_to_cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Global flag 1 allows adding to cart regardless of stock, 2 allows it
                        // only when the product's stock status is "1", and any other value shows
                        // an "Out of Stock" toast and stops.
                        if (productListResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {
                            if (mclickListner == null) return;
                        } else if (productListResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {
                            if (productListModel.getStockstatus().equalsIgnoreCase("1")) {
                                if (mclickListner == null) return;
                            } else {
                                SecurePreferences.toastMsg(context, "Out of Stock");
                                return;
                            }
                        } else {
                            SecurePreferences.toastMsg(context, "Out of Stock");
                            return;
                        }
                        // The row is rebound before the listener is told to add the item.
                        notifyItemChanged(position);
                        mclickListner.add_to_cart(position);
                    }
                });

                movieVH.img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mclickListner != null) {
                            mclickListner.img_download(position);
                        }
                    }
                });

                movieVH.img_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mclickListner != null) {
                            mclickListner.img_share(position);
                        }
                    }
                });

                movieVH.img_whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mclickListner != null) {
                            mclickListner.img_whatsapp(position);
                        }
                    }
                });

                break;

            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;

                // retryPageLoad picks between the error layout with its message and the spinner;
                // both branches set both views so a recycled footer is reset.
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);
                    loadingVH.mErrorTxt.setText(errorMsg != null ? errorMsg : context.getString(R.string.error_msg_unknown));

                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Only clears the flag; nothing is notified here, so the last row changes type on its next
     * bind.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
    }

    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    /**
     * Rebinds the last position so the footer redraws; a null message keeps the previous one.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(productListModels.size() - 1);

        if (errorMsg != null) {
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Callbacks for row actions, each given the position the row was bound at.
     */
    public interface clickListner {

        void img_click_fevourite(int position);

        void img_click_unfev(int position);

        void incress_qty(int position);

        void decress_qty(int position);

        void add_to_cart(int position);

        void buy_now(int position);

        void img_download(int position);

        void img_share(int position);

        void img_whatsapp(int position);

        void relative_details(int position);

    }

    protected class MovieVH extends RecyclerView.ViewHolder {

        @BindView(R.id.card_main)
        CardView card_main;

        @BindView(R.id.img_product)
        ImageView img_product;

        @BindView(R.id.img_product_2)
        ImageView img_product_2;

        @BindView(R.id.img_product3)
        ImageView img_product3;

        @BindView(R.id.img_product4)
        ImageView img_product4;

        @BindView(R.id.img_product5)
        ImageView img_product5;

        @BindView(R.id.img_freeshipping)
        ImageView img_freeshipping;

        @BindView(R.id.img_discount)
        ImageView img_discount;

        @BindView(R.id.img_favourite)
        ImageView img_favourite;

        @BindView(R.id.img_cart)
        ImageView txt_add_to_cart;

        @BindView(R.id.img_download)
        ImageView img_download;

        @BindView(R.id.img_share)
        ImageView img_share;

        @BindView(R.id.img_whatsapp)
        ImageView img_whatsapp;

        @BindView(R.id.txt_reseller_mrp)
        TextView txt_reseller_mrp;

        @BindView(R.id.txt_discount)
        TextView txt_discount;

        @BindView(R.id.txt_mrp_title)
        TextView txt_mrp_title;

        @BindView(R.id.txt_reseller_prices)
        TextView txt_reseller_prices;

        @BindView(R.id.txt_offer_prices)
        TextView txt_offer_prices;

        @BindView(R.id.txt_product_name)
        TextView txt_product_name;

        @BindView(R.id.recyclerview_filter)
        RecyclerView recyclerview_filter;

        @BindView(R.id.relative_out_of_stock)
        RelativeLayout relative_out_of_stock;

        @BindView(R.id.relative_upcoming)
        RelativeLayout relative_upcoming;

        @BindView(R.id.tvUpcoming)
        TextView tvUpcoming;

        @BindView(R.id.ivFreeShipping)
        ImageView ivFreeShipping;

        @BindView(R.id.lrLayout)
        LinearLayout lrLayout;

        @BindView(R.id.tVdiscount)
        TextView tVdiscount;

        @BindView(R.id.txt_mrp)
        TextView txt_mrp;

        LinearLayoutManager linearLayoutManager;


        FilterAdapter filterAdapter;

        public MovieVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row with a spinner and an error layout holding a message and a retry button, looked
     * up by id from item_progress.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AVLoadingIndicatorView mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            // Both the retry button and the whole error layout route to onClick.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    // Switches the footer back to the spinner; errorMsg is kept because null is
                    // passed.
                    showRetry(false, null);
                    break;
            }
        }
    }

}
