/*
 * Shows a paged list of orders in a RecyclerView, formatting each order's id, date, total, status
 * and payment mode, and can turn the last row into a loading or retry footer. Orders are bound
 * through MovieVH and the footer through LoadingVH. getItemViewType picks between them from the
 * isLoadingAdded flag, which addLoadingFooter, removeLoadingFooter and clear set. showRetry
 * switches the footer between spinner and error message and asks for the last row to be rebound.
 * Tapping an order card passes its position, currency sign and currency value to the listener set
 * with setMclickListner.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteResponceModel;
import com.lanlevio.wholesaletextile.model.order.OrderModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<OrderModel> orderModels;
    /**
     * Currency sign of the most recently bound row that has a total; onBindViewHolder overwrites
     * it on each such bind.
     */
    private String sign = "";
    private FevouriteResponceModel fevouriteResponceModel;
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private clickListner mclickListner;
    /**
     * While true, the last list position is drawn as the loading footer instead of as an order.
     */
    private boolean isLoadingAdded = false;
    /**
     * While true, the footer shows the error layout and message instead of the spinner.
     */
    private boolean retryPageLoad = false;
    /**
     * Last non-null message given to showRetry; while it is null the footer falls back to the
     * unknown-error string.
     */
    private String errorMsg;
    private String currency_in_rs = "";

    /**
     * Callback for a tapped order card; it receives the adapter position, the currency sign chosen
     * for that row and the row's currency value as text.
     */
    public interface clickListner{
        void open_details(int position, String sign, String rs);
    }

    /**
     * The list is kept by reference, so changes the caller makes to it appear once the adapter is
     * notified.
     */
    public OrderListAdapter(Context context, ArrayList<OrderModel> orderModels) {
        this.context = context;
        this.orderModels = orderModels;
    }

    /**
     * Reformats a 24-hour "yyyy-MM-dd HH:mm:ss" timestamp into day-month-year order with a 12-hour
     * clock, so a time of 14:30:00 comes out as 02:30 PM with a trailing space, and AM/PM follows
     * the default locale. On a ParseException it prints the stack trace and returns null.
     */
    private String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MM-yyyy hh:mm a ";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than ITEM or LOADING, and getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View viewItem;

        switch (viewType) {
            case ITEM:
                viewItem = inflater.inflate(R.layout.list_my_order, parent, false);
                viewHolder = new MovieVH(viewItem);
                break;
            case LOADING:
                viewItem = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(viewItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The order is fetched before the view type is checked; this also works for the footer,
        // because the footer occupies the last real index of the list.
        OrderModel orderModel = orderModels.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                MovieVH movieVH = (MovieVH) holder;

                if (!TextUtils.isEmpty(orderModel.getId())) {
                    movieVH.txt_order_id.setText("Order Id # " + orderModel.getId());
                }

                if (!TextUtils.isEmpty(orderModel.getDate())) {
                    movieVH.txt_order_date.setText("Order Date :- " + parseDateToddMMyyyy(orderModel.getDatee()));
                }

                if (!TextUtils.isEmpty(orderModel.getGrandtotal())) {
                    currency_in_rs = orderModel.getCurrentCurrencyInRs();
                    // Maps the currency id to a sign: "2" gives $, "3" gives €, "4" gives £, and
                    // "1" or any other id gives ₹. getCurrencyId must not return null here, since
                    // equalsIgnoreCase is called on its result.
                    if (!orderModel.getCurrencyId().equalsIgnoreCase("1")){
                        if (orderModel.getCurrencyId().equalsIgnoreCase("2")){
                            sign = "$";
                        }else if (orderModel.getCurrencyId().equalsIgnoreCase("3")){
                            sign = "€";
                        }else if (orderModel.getCurrencyId().equalsIgnoreCase("4")){
                            sign = "£";
                        }else {
                            sign = "₹";
                        }
                    }else {
                        sign = "₹";
                    }
                    // The total is parsed as a double and printed with two decimals in the default
                    // locale, so "1234.5" with currency id "2" shows "Order total :- $1234.50". A
                    // total that is not numeric throws NumberFormatException.
                    movieVH.txt_rs.setText("Order total :- "+sign+String.format("%.2f", Double.parseDouble(orderModel.getGrandtotal())));
                }

                // Status codes "1" to "5" map to the pending, confirmed, dispatched, rejected and
                // closed labels, and any other code leaves the view's earlier text and colour. The
                // colour is set only on API 23 and up, where Context.getColor(int) exists.
                if (!TextUtils.isEmpty(orderModel.getStatus())) {
                    if (orderModel.getStatus().equalsIgnoreCase("1")){
                        movieVH.txt_order_status.setText("Pending Order");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            movieVH.txt_order_status.setTextColor(context.getColor(R.color.pending));
                        }
                    }else if (orderModel.getStatus().equalsIgnoreCase("2")){
                        movieVH.txt_order_status.setText("Confirm Order");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            movieVH.txt_order_status.setTextColor(context.getColor(R.color.colorAccent));
                        }
                    }else if (orderModel.getStatus().equalsIgnoreCase("3")){
                        movieVH.txt_order_status.setText("Dispatched Order");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            movieVH.txt_order_status.setTextColor(context.getColor(R.color.conform));
                        }
                    }else if (orderModel.getStatus().equalsIgnoreCase("4")){
                        movieVH.txt_order_status.setText("Rejected Order");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            movieVH.txt_order_status.setTextColor(context.getColor(R.color.red));
                        }
                    }else if (orderModel.getStatus().equalsIgnoreCase("5")){
                        movieVH.txt_order_status.setText("Closed Order");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            movieVH.txt_order_status.setTextColor(context.getColor(R.color.off_prices));
                        }
                    }
                }

                // Payment codes "1", "2" and "3" map to cash on delivery, online payment and bank
                // transfer; any other code leaves the text as it was.
                if (!TextUtils.isEmpty(orderModel.getPaymentMethod())){
                    if (orderModel.getPaymentMethod().equalsIgnoreCase("1")){
                        movieVH.txt_payment_mode.setText("Cash On Delivery");
                    }else if(orderModel.getPaymentMethod().equalsIgnoreCase("2")){
                        movieVH.txt_payment_mode.setText("Online Payment");
                    }else if (orderModel.getPaymentMethod().equalsIgnoreCase("3")){
                        movieVH.txt_payment_mode.setText("Bank Transfer");
                    }
                }

                // The shipping title and the tracking link are hidden on every order row.
                movieVH.txt_shipping_details_title.setVisibility(View.GONE);
                movieVH.txt_trackshipment.setVisibility(View.GONE);

                // Keep this row's currency values; the fields are overwritten by later binds
                final String itemSign = sign;
                final String itemCurrencyInRs = currency_in_rs;
                // The listener is set again on each bind, so a recycled card reports the row it
                // now shows. Taps do nothing while no listener is set.
                movieVH.card_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mclickListner != null){
                            mclickListner.open_details(position,itemSign,itemCurrencyInRs);
                        }
                    }
                });

                break;

            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;

                // The footer's state comes from retryPageLoad, which showRetry sets. The error
                // text falls back to the unknown-error string when no message was ever given.
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);
                    loadingVH.mErrorTxt.setText(
                            errorMsg != null ?
                                    errorMsg :
                                    context.getString(R.string.error_msg_unknown));

                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also makes isEmpty return true.
        return orderModels == null ? 0 : orderModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index can be the footer, and only while isLoadingAdded is set. The item
        // count does not grow, so the footer takes the place of the last order: with 10 orders and
        // the flag set, position 9 is LOADING and positions 0 to 8 are ITEM.
        return (position == orderModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
            Helpers - bind Views
           _________________________________________________________________________________________________
         */

    protected class MovieVH extends RecyclerView.ViewHolder {
        /**
         * These fields are filled through OrderListAdapter$MovieVH_ViewBinding, which assigns them
         * directly, so they must not be made private.
         */
        @BindView(R.id.txt_order_date)
        TextView txt_order_date;
        @BindView(R.id.card_main)
        CardView card_main;
        @BindView(R.id.txt_order_status)
        TextView txt_order_status;
        @BindView(R.id.txt_rs)
        TextView txt_rs;
        @BindView(R.id.txt_order_id)
        TextView txt_order_id;
        @BindView(R.id.txt_shipping_details_title)
        TextView txt_shipping_details_title;
        @BindView(R.id.txt_trackshipment)
        TextView txt_trackshipment;
        @BindView(R.id.txt_payment_mode)
        TextView txt_payment_mode;

        public MovieVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder with a spinner and an error layout; tapping either the retry button or
     * anywhere on the error layout asks for a retry.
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

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Either tap calls showRetry(false, null), which switches the footer back to the
            // spinner and keeps the stored message. Within this adapter it only redraws the footer
            // and loads nothing.
            switch (view.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    showRetry(false, null);
                    break;
            }
        }
    }

    /*
        Helpers - Pagination
       _________________________________________________________________________________________________
     */

    public void clear() {
        // Only drops the footer flag. The order list is left as it is and no change is notified.
        isLoadingAdded = false;

    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Sets the flag only; the caller must notify a change so that the last row is redrawn as the
     * footer.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;

    }

    /**
     * Clears the flag only; the last row goes back to being an order once it is rebound.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    /**
     * Displays pagination retry footer view along with appropriate errorMsg
     *
     * @param show
     * @param errorMsg to display if page load fails
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        // The flag is set before notifyItemChanged, so the rebind of the last index reads the new
        // state.
        retryPageLoad = show;
        notifyItemChanged(orderModels.size() - 1);

        // A null message keeps the earlier one, so the footer's own showRetry(false, null) does
        // not erase it.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

}
