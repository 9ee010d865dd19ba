/*
 * Displays the user's favourite products in a RecyclerView, with an optional loading or retry
 * footer. Binding a product row fills its image, name, converted sell price, MRP with a discount
 * label, reseller prices chosen by user type and global flags from the response model, and
 * free-shipping badges. Values come from the per-item FevouriteModel and from SecurePreferences
 * keys such as SIGN, INRS, USERTYPE, USERDISCOUNT and SHIPPINGAPPLY. Taps on a row's buttons are
 * passed to a clickListner with the row position. The footer takes over the last list position
 * rather than adding a slot, and showRetry switches it between a progress view and an error view.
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
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteModel;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteResponceModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;
import com.wang.avi.AVLoadingIndicatorView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * The list given to the constructor is kept by reference, so changes the caller makes to it show
 * after the next notify.
 */
public class FevouriteProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide requests, colour and string resources, and every SecurePreferences read
     * during binding.
     */
    private Context context;
    private ArrayList<FevouriteModel> fevouriteModels;
    /**
     * Receives row actions. The card tap calls it without a null check, so it must be set before
     * rows can be tapped.
     */
    private clickListner mclickListner;

    /**
     * When true, the last list position is bound as the LOADING footer rather than as a product.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses which state the footer shows: the error layout and message when true, the progress
     * indicator when false.
     */
    private boolean retryPageLoad = false;
    /**
     * Its getGlobalvars() flags are read on every product bind, so it must be non-null whenever
     * product rows are shown.
     */
    private FevouriteResponceModel fevouriteResponceModel;

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Holds the last non-null message passed to showRetry; while it is null the footer falls back
     * to R.string.error_msg_unknown.
     */
    private String errorMsg;

    public FevouriteProductListAdapter(Context context, ArrayList<FevouriteModel> fevouriteModels,FevouriteResponceModel fevouriteResponceModel) {
        this.context = context;
        this.fevouriteModels = fevouriteModels;
        this.fevouriteResponceModel = fevouriteResponceModel;
    }

    /**
     * Only sets the flag without notifying; the footer appears once the last position is next
     * rebound.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    /**
     * Like addLoadingFooter, this changes only the flag and leaves any rebinding to the caller.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
    }

    /**
     * Resets only the footer flag; the list itself is left unchanged.
     */
    public void clear() {
        isLoadingAdded = false;
    }

    /**
     * getItemViewType only ever returns ITEM or LOADING; any other view type would leave the
     * holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View movieView = inflater.inflate(R.layout.list_product, parent, false);
                viewHolder = new MovieVH(movieView);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The model is read before the view type is checked, so even the footer position has to
        // exist in the list.
        final FevouriteModel fevouriteModel = fevouriteModels.get(position);

        int viewType = getItemViewType(position);

        switch (viewType) {
            case ITEM:

                final MovieVH movieVH = (MovieVH) holder;

                // A new spinner drawable is built on every bind and serves only as the Glide
                // placeholder while the image loads.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(25f);
                circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
                circularProgressDrawable.start();

                // The image is loaded only when a URL is present; on failure Glide shows
                // img_not_found.
                if (!TextUtils.isEmpty(fevouriteModel.getTimg1())) {
                    movieVH.img_product.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(fevouriteModel.getTimg1())
                            .apply(new RequestOptions()
                                    .placeholder(circularProgressDrawable)
                                    .error(R.drawable.img_not_found))
                            .into(movieVH.img_product);
                }
                if (!TextUtils.isEmpty(fevouriteModel.getName())) {
                    // The whole name is lowercased before Constant.firstLatterCapital is applied
                    // to it.
                    movieVH.txt_product_name.setText("" + Constant.firstLatterCapital(fevouriteModel.getName().toLowerCase()));
                }

                if (!TextUtils.isEmpty(fevouriteModel.getSellprice())) {
                    // The stored sell price is divided by the INRS preference before formatting.
                    // For example, a sell price of 500 with INRS 2 passes 250.0 to
                    // Constant.format, and the result is prefixed by SIGN and a space.
                    // Float.valueOf throws on text that is not a number, and nothing here catches
                    // it.
                    movieVH.txt_offer_prices.setText(
                            SecurePreferences.getStringPreference(context, "SIGN")
                                    + " "
                                    + Constant.format(Float.valueOf(Float.valueOf(fevouriteModel.getSellprice()) / Float.valueOf(SecurePreferences.getStringPreference(context, "INRS"))))
                    );
                }

                // For USERTYPE "1" the discount badge is hidden and the rounded MRP is shown
                // struck through, labelled "MRP ".
                if (SecurePreferences.getStringPreference(context, "USERTYPE").equalsIgnoreCase("1")) {

                    movieVH.img_discount.setVisibility(View.GONE);
                    movieVH.txt_discount.setText("MRP ");
                    if (!TextUtils.isEmpty(fevouriteModel.getMrpprice())) {
                        movieVH.txt_reseller_mrp.setText("\u20B9 " + Math.round(Float.valueOf(fevouriteModel.getMrpprice())));
                        movieVH.txt_reseller_mrp.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                } else {

                    // For every other user type the reseller MRP is hidden and the label starts
                    // empty, so it stays blank unless a discount is found below.
                    movieVH.txt_reseller_mrp.setVisibility(View.GONE);
                    movieVH.txt_discount.setText("");

                    if (!TextUtils.isEmpty(fevouriteModel.getMrpprice()) && !TextUtils.isEmpty(fevouriteModel.getSellprice())) {
                        int sellX = Math.round(Float.valueOf(fevouriteModel.getSellprice()));
                        int mRPX = Math.round(Float.valueOf(fevouriteModel.getMrpprice()));

                        if (sellX != 0 && mRPX != 0) {
                            if (sellX < mRPX) {
                                try {

                                    // Integer division truncates the ratio. For example, sell 750
                                    // against MRP 1000 gives 75, so the label reads "Discount 25 %
                                    // Off"; sell 333 against 1000 gives 33, which shows 67.
                                    int disCountP = ((sellX * 100) / mRPX);
                                    int disCountFinal = 100 - disCountP;

                                    // A sell price under 1 % of MRP gives disCountP 0 and so 100,
                                    // which is never shown. For example, 5 against 1000 leaves the
                                    // discount text empty.
                                    if (disCountFinal != 0 && disCountFinal < 100) {
                                        movieVH.txt_discount.setText("Discount " + String.valueOf(disCountFinal) + " % Off");
                                    }
                                } catch (Exception e) {
                                    System.out.println("Catch" + e.getMessage());
                                }
                            }
                        }
                    }
                }

                // Reseller pricing is applied only while the global reseller module flag is 1.
                if (fevouriteResponceModel.getGlobalvars().getDefineResellerModuleActivation() == 1) {
                    if (SecurePreferences.getStringPreference(context, "USERTYPE").equalsIgnoreCase("1")) {

                        // When the per-product reseller discount is active, an empty or "0"
                        // discount shows the struck-through MRP. Any other value shows the rounded
                        // sell price minus the rounded discount, for example 499.6 and 50 giving
                        // "Reseller ₹ 450".
                        if (fevouriteResponceModel.getGlobalvars().getDefineResellerDiscountActivation() == 1) {

                            MyLog.d("RESELLERDISCOUNT :: " + fevouriteModel.getResellerDiscount());

                            if (TextUtils.isEmpty(fevouriteModel.getResellerDiscount()) || fevouriteModel.getResellerDiscount().equalsIgnoreCase("0")) {

                                movieVH.txt_mrp_title.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(fevouriteModel.getMrpprice())) {
                                    movieVH.txt_reseller_prices.setText("\u20B9 " + Math.round(Float.valueOf(fevouriteModel.getMrpprice())));
                                    movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }

                            } else {

                                movieVH.txt_mrp_title.setVisibility(View.GONE);
                                // Clearing the strike-through flag matters because a reused holder
                                // may still carry it from a row that showed a struck MRP.
                                movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                                movieVH.txt_reseller_prices.setText("Reseller \u20B9 " +
                                                String.valueOf(Math.round(Float.valueOf(fevouriteModel.getSellprice())) -
                                                        Math.round(Float.valueOf(fevouriteModel.getResellerDiscount()))
                                                )
                                );
                            }

                        } else if (fevouriteResponceModel.getGlobalvars().getDefineResellerDiscountByUserSeperateActivation() == 1) {

                            // If the user has no USERDISCOUNT, the struck MRP is shown; otherwise
                            // a percentage is taken off the rounded sell price.
                            if (TextUtils.isEmpty(SecurePreferences.getStringPreference(context, "USERDISCOUNT"))) {

                                if (!TextUtils.isEmpty(fevouriteModel.getMrpprice())) {
                                    movieVH.txt_reseller_prices.setText("\u20B9 " + Math.round(Float.valueOf(fevouriteModel.getMrpprice())));
                                    movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }

                            } else {

                                //Discount
                                movieVH.txt_mrp_title.setVisibility(View.GONE);

                                // The product inside the inner Math.round is integer arithmetic,
                                // so the division by 100 truncates before rounding. For example,
                                // sell 333 with a 15 discount gives 4995 / 100 = 49, which shows
                                // "Reseller ₹ 284".
                                movieVH.txt_reseller_prices.setText("Reseller \u20B9 " +
                                                String.valueOf(Math.round(Float.valueOf(fevouriteModel.getSellprice())) -
                                                        Math.round(Math.round(Float.valueOf(fevouriteModel.getSellprice())) *
                                                                Math.round(Float.valueOf(SecurePreferences.getStringPreference(context, "USERDISCOUNT")))
                                                                / 100)
                                                )
                                );
                            }
                        }

                    } else if (!TextUtils.isEmpty(fevouriteModel.getMrpprice())) {

                        // Users who are not resellers still see the rounded MRP struck through in
                        // the reseller price view.
                        movieVH.txt_reseller_prices.setText("\u20B9 " + Math.round(Float.valueOf(fevouriteModel.getMrpprice())));
                        movieVH.txt_reseller_prices.setPaintFlags(movieVH.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }

                /**-------------- Visiblity and Gone FreeShipping --------------- **/
                if (fevouriteResponceModel.getGlobalvars().getDisShippingChargeApply() == 1 &&
                        fevouriteResponceModel.getGlobalvars().getDefineShippingTypeFreePaidActivation() == 1 &&
                        SecurePreferences.getIntegerPreference(context,"SHIPPINGAPPLY") == 1) {

                    // This is reached only when both global shipping flags and the SHIPPINGAPPLY
                    // preference equal 1; a shipping type of "1" marks the product as shipping
                    // free.
                    if (!TextUtils.isEmpty(fevouriteModel.getShippingType()) && fevouriteModel.getShippingType().equalsIgnoreCase("1")) {
                        movieVH.img_freeshipping.setVisibility(View.VISIBLE);
                    } else {
                        movieVH.img_freeshipping.setVisibility(View.GONE);
                    }
                } else {
                    movieVH.img_freeshipping.setVisibility(View.GONE);
                }
                /**-------------- Visiblity and Gone **/

                /**-------------- Visiblity and Gone FreeShipping --------------- **/
                if (fevouriteResponceModel.getGlobalvars().getDisShippingChargeApply() == 1 &&
                        fevouriteResponceModel.getGlobalvars().getDefineShippingTypeFreePaidActivation() == 1) {

                    // This repeats the test used for img_freeshipping but without SHIPPINGAPPLY,
                    // so ivFreeShipping can be visible while img_freeshipping stays hidden.
                    if (!TextUtils.isEmpty(fevouriteModel.getShippingType()) && fevouriteModel.getShippingType().equalsIgnoreCase("1")) {
                        movieVH.ivFreeShipping.setVisibility(View.VISIBLE);
                    } else {
                        movieVH.ivFreeShipping.setVisibility(View.GONE);
                    }
                } else {
                    movieVH.ivFreeShipping.setVisibility(View.GONE);
                }
                /**-------------- Visiblity and Gone **/

                /*Out of stock visiblity*/
                movieVH.relative_out_of_stock.setVisibility(View.GONE);
                // Both stock overlays are hidden on every bind.
                movieVH.relative_upcoming.setVisibility(View.GONE);
                /*Out of stock visiblity*/

                /** MRP PRICES GONE **/

                if (!TextUtils.isEmpty(fevouriteModel.getMrpprice()) && !TextUtils.isEmpty(fevouriteModel.getSellprice())) {

                    // This repeats the discount calculation to drive the struck-through MRP and
                    // the "% Off" badge. The MRP is converted with INRS like the sell price, but
                    // its SIGN is joined without a space. If either price is empty, txt_mrp keeps
                    // whatever visibility it last had.
                    int sellX = Math.round(Float.valueOf(fevouriteModel.getSellprice()));
                    int mRPX = Math.round(Float.valueOf(fevouriteModel.getMrpprice()));

                    if (sellX != 0 && mRPX != 0) {
                        if (sellX < mRPX) {

                            try {

                                int disCountP = ((sellX * 100) / mRPX);
                                int disCountFinal = 100 - disCountP;

                                if (disCountFinal != 0 && disCountFinal < 100) {
                                    movieVH.txt_mrp.setVisibility(View.VISIBLE);
                                    movieVH.tVdiscount.setText(String.valueOf(disCountFinal) + " % Off");
                                    String sign = SecurePreferences.getStringPreference(context, "SIGN");
                                    String mrpp = Constant.format(Float.valueOf(Float.valueOf(fevouriteModel.getMrpprice()) / Float.valueOf(SecurePreferences.getStringPreference(context, "INRS"))));
                                    movieVH.txt_mrp.setText(sign + mrpp);
                                    movieVH.txt_mrp.setPaintFlags(movieVH.txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                } else {
                                    movieVH.txt_mrp.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                System.out.println("Catch" + e.getMessage());
                                // A parse failure in the MRP conversion, such as a non-numeric
                                // INRS, is caught here and only hides the MRP.
                                movieVH.txt_mrp.setVisibility(View.GONE);
                            }

                        } else {
                            movieVH.txt_mrp.setVisibility(View.GONE);
                        }
                    } else {
                        movieVH.txt_mrp.setVisibility(View.GONE);
                    }
                }
                /** MRP PRICES GONE **/

                Glide.with(context)
                        .load(R.drawable.ic_favorites)
                        .into(movieVH.img_favourite);

                movieVH.card_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Position is the index captured when the row was bound; unlike the other
                        // buttons, this call has no null check on the listener.
                        mclickListner.relative_details(position);
                    }
                });

                movieVH.img_favourite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mclickListner != null) {
                            mclickListner.img_click_unfev(position);
                        }
                    }
                });

                movieVH.txt_add_to_cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mclickListner != null) {
                            // The model in the shared list is changed and its row is queued for
                            // rebinding before the listener is told.
                            fevouriteModels.get(position).cart_count = "1";
                            notifyItemChanged(position);
                            mclickListner.add_to_cart(position);
                        }
                    }
                });

                movieVH.img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mclickListner != null) {
                            mclickListner.img_download(position);
                        }
                    }
                });

                movieVH.img_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mclickListner != null) {
                            mclickListner.img_share(position);
                        }
                    }
                });

                movieVH.img_whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mclickListner != null) {
                            mclickListner.img_whatsapp(position);
                        }
                    }
                });

                break;
            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;
                // In retry state the footer shows the error layout with the stored message or a
                // fallback string; otherwise it shows only the progress indicator.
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
     * Counts only list entries, so a list holding just the footer item is not empty.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The last list position is where the footer is drawn. Because notifyItemChanged only
     * schedules a rebind for a later layout pass, the message assigned after it is still used. A
     * null message keeps the previous one.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(fevouriteModels.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and the footer never adds an extra slot.
        return fevouriteModels == null ? 0 : fevouriteModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 10 items and the footer flag set, position 9 binds as LOADING and
        // positions 0 to 8 bind as products.
        return (position == fevouriteModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /////////////////////////////////////////////////////////////  Movie View Holder ///////////////////////////////////////////////////////

    protected class MovieVH extends RecyclerView.ViewHolder {
        LinearLayoutManager linearLayoutManager;
        FilterAdapter filterAdapter;
        @BindView(R.id.card_main)
        CardView card_main;
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.img_freeshipping)
        ImageView img_freeshipping;
        @BindView(R.id.img_favourite)
        ImageView img_favourite;
        @BindView(R.id.txt_product_name)
        TextView txt_product_name;
        @BindView(R.id.txt_offer_prices)
        TextView txt_offer_prices;
        @BindView(R.id.txt_mrp_title)
        TextView txt_mrp_title;
        @BindView(R.id.txt_discount)
        TextView txt_discount;
        @BindView(R.id.txt_reseller_prices)
        TextView txt_reseller_prices;
        @BindView(R.id.img_cart)
        ImageView txt_add_to_cart;
        @BindView(R.id.img_discount)
        ImageView img_discount;
        @BindView(R.id.txt_reseller_mrp)
        TextView txt_reseller_mrp;
        @BindView(R.id.img_product_2)
        ImageView img_product_2;
        @BindView(R.id.img_product3)
        ImageView img_product3;

        @BindView(R.id.img_product4)
        ImageView img_product4;
        @BindView(R.id.img_product5)
        ImageView img_product5;
        @BindView(R.id.relative_upcoming)
        RelativeLayout relative_upcoming;
        @BindView(R.id.tvUpcoming)
        TextView tvUpcoming;
        @BindView(R.id.relative_out_of_stock)
        RelativeLayout relative_out_of_stock;
        @BindView(R.id.ivFreeShipping)
        ImageView ivFreeShipping;
        @BindView(R.id.lrLayout)
        LinearLayout lrLayout;
        @BindView(R.id.tVdiscount)
        TextView tVdiscount;
        @BindView(R.id.txt_mrp)
        TextView txt_mrp;
        @BindView(R.id.img_download)
        ImageView img_download;
        @BindView(R.id.img_share)
        ImageView img_share;
        @BindView(R.id.img_whatsapp)
        ImageView img_whatsapp;
        @BindView(R.id.recyclerview_filter)
        RecyclerView recyclerview_filter;

        public MovieVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    ////////////////////////////////////////////// MovieVH  /////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////// Progress Item Holder /////////////////////////////////////////////////////////////////

    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;
        private AVLoadingIndicatorView mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);
            // Both the retry button and the whole error layout trigger the same reset.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap only clears the retry state, so the footer's next rebind shows the progress
            // view again; nothing in this adapter asks for another page.
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    showRetry(false, null);
                    break;
            }
        }
    }
    ///////////////////////////////////////////// Progress Item Holder /////////////////////////////////////////////////////////////////

    public interface clickListner {
        /**
         * Every callback receives the adapter position captured when the row was bound.
         */
        void relative_details(int posi);

        void add_to_cart(int posi);

        void incress_qty(int posi);

        void decress_qty(int posi);

        void img_click_unfev(int posi);

        void img_download(int posi);

        void img_share(int posi);

        void img_whatsapp(int position);


    }
}
