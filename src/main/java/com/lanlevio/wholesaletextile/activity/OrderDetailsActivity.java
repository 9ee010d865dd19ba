/*
 * Shows the details of one order chosen on an earlier screen. onCreate reads the page number,
 * order id, currency sign and currency_in_rs from the launching intent, hides the main layout,
 * wires the Copy and Track Now taps and, if a network is available, calls get_order_list. That
 * request fetches a whole page of the user's orders through Retrofit; on a successful reply the
 * callback keeps the list, reveals the layout and calls setData. setData picks the order whose id
 * equals order_id, stores it in shownOrder for the two tap handlers, and fills totals, status,
 * tax, products and tracking from it.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.OrderProductAdapter;
import com.lanlevio.wholesaletextile.model.order.OrderListResponceModel;
import com.lanlevio.wholesaletextile.model.order.OrderModel;
import com.lanlevio.wholesaletextile.model.order.OrderProductModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.core.view.ViewCompat;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.linear_main)
    LinearLayout linear_main;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_mobile_number)
    TextView txt_mobile_number;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.txt_city)
    TextView txt_city;
    @BindView(R.id.txt_subtotal_title)
    TextView txt_subtotal_title;
    @BindView(R.id.txt_subtotal)
    TextView txt_subtotal;
    @BindView(R.id.txt_discount_title)
    TextView txt_discount_title;
    @BindView(R.id.txt_discount)
    TextView txt_discount;
    @BindView(R.id.txt_scharge_title)
    TextView txt_scharge_title;
    @BindView(R.id.txt_scharge)
    TextView txt_scharge;
    @BindView(R.id.txt_cod_title)
    TextView txt_cod_title;
    @BindView(R.id.txt_cod)
    TextView txt_cod;
    @BindView(R.id.txt_total_title)
    TextView txt_total_title;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_payment_method)
    TextView txt_payment_method;
    @BindView(R.id.txt_order_status)
    TextView txt_order_status;
    @BindView(R.id.recyclerview_productlist)
    RecyclerView recyclerview_productlist;
    @BindView(R.id.txt_gst_title)
    TextView txt_gst_title;
    @BindView(R.id.txt_gst)
    TextView txt_gst;
    @BindView(R.id.card_track_details)
    CardView card_track_details;
    @BindView(R.id.txt_courier_name)
    TextView txt_courier_name;
    @BindView(R.id.txt_tracking_no)
    TextView txt_tracking_no;
    @BindView(R.id.txt_track_link)
    TextView txt_track_link;
    @BindView(R.id.txt_copy)
    TextView txt_copy;
    @BindView(R.id.txt_track_now)
    TextView txt_track_now;
    /**
     * Page number sent with the order-list request; its initial 1 is always overwritten in
     * onCreate.
     */
    private int currentPage = 1;
    /**
     * Matched case-insensitively against each order's id in setData; if the extra is absent it is
     * null, no order matches and nothing is filled.
     */
    private String order_id = "";
    /**
     * Prefixed to every amount shown by setData and passed on to the product adapter.
     */
    private String sign = "";
    /**
     * Not used here beyond handing it to OrderProductAdapter.
     */
    private String currency_in_rs = "";
    /**
     * Body of the last reply; null when the reply carried no body, which the error branch in
     * onResponse checks.
     */
    OrderListResponceModel orderListResponceModel;
    /**
     * Replaced by the reply's order list before setData walks it.
     */
    private ArrayList<OrderModel> orderModels;
    private ArrayList<OrderProductModel> orderProductModels;
    /** The order that setData matched and shows; Copy and Track use it. */
    private OrderModel shownOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Binding must follow setContentView, since the view lookups search the layout just set.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Order Details ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        orderModels = new ArrayList<>();
        orderProductModels = new ArrayList<>();

        // Kept hidden until a successful reply arrives, so a failed or skipped request leaves the
        // details unseen.
        linear_main.setVisibility(View.GONE);

        // getIntExtra falls back to 0 when the launching intent has no currentPage extra.
        currentPage = getIntent().getIntExtra("currentPage", 0);
        order_id = getIntent().getStringExtra("order_id");
        MyLog.d("currentPage" + currentPage + "::" + order_id);
        sign = getIntent().getStringExtra("sign");
        currency_in_rs = getIntent().getStringExtra("currency_in_rs");
        MyLog.d("SIGNNN" + sign);

        txt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the tracking docket of the order chosen by setData as plain text with the
                // label "number".
                ClipData clip = ClipData.newPlainText("number", shownOrder.getTrackingDocket());
                clipboard.setPrimaryClip(clip);
                SecurePreferences.toastMsg(getApplicationContext(), "Copy");
            }
        });

        txt_track_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                // Hands the courier link to whatever app handles ACTION_VIEW for it; setData shows
                // this button only when that link is non-empty.
                myIntent.setData(Uri.parse(shownOrder.getCourierTrackingLink()));
                startActivity(myIntent);
            }
        });


        // With no network the request is never made, so the layout stays hidden.
        if (Constant.isNetworkAvailable(OrderDetailsActivity.this)) {
            get_order_list();
        }

    }

    private void get_order_list() {


        pd.show();
        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        // The user id and account type come from values stored in SecurePreferences under USERID
        // and TYPE.
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        // The page is the one the launching screen passed in, the page that lists order_id.
        map.put("page_no", String.valueOf(currentPage));
        map.put("type", SecurePreferences.getStringPreference(getApplicationContext(), "TYPE"));


        // Logs each request parameter; the loop has no effect on the request.
        for (String key : map.keySet()) {
            String value = map.get(key);
            MyLog.d("Map=key" + key + "==" + value);
        }

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<OrderListResponceModel> call = apiInterface.get_order_list(map);
        // enqueue runs the call off the main thread and, on Android, delivers both callbacks back
        // on it, which lets them touch the views.
        call.enqueue(new Callback<OrderListResponceModel>() {
            @Override
            public void onResponse(Call<OrderListResponceModel> call, Response<OrderListResponceModel> response) {

                // Read before the success check, so it may be null on an error reply; only the
                // catch below tests for that.
                orderListResponceModel = response.body();
                pd.dismiss();
                try {

                    if (response.isSuccessful()) {
                        // The cast needs getData to return an ArrayList; any exception in this
                        // block, including one from setData, falls to the catch below.
                        orderModels = (ArrayList<OrderModel>) orderListResponceModel.getData();
                        linear_main.setVisibility(View.VISIBLE);
                        setData();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }

                } catch (Exception e) {
                    MyLog.e("Error" + e.getMessage());
                    // The message toast shows when the body is missing or carries a non-empty
                    // message; a body with an empty message only gets logged.
                    if (orderListResponceModel == null || !TextUtils.isEmpty(orderListResponceModel.getMessage())) {
                        showRedCustomToast(getString(R.string.error_msg));
                    }
                }

            }

            @Override
            public void onFailure(Call<OrderListResponceModel> call, Throwable t) {
                // Called when no reply arrives at all, for instance on a dropped connection; the
                // layout stays hidden.
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });

    }

    private void setData() {
        // Every order in the page is checked, and each one whose id matches rewrites the views, so
        // with duplicate ids the last match wins.
        for (OrderModel orderModel : orderModels) {
            if (orderModel.getId().equalsIgnoreCase(order_id)) {
                shownOrder = orderModel;


                // Each text is set only for a non-empty value; otherwise the view keeps whatever
                // text it already has.
                if (!TextUtils.isEmpty(orderModel.getFullname())) {
                    txt_name.setText(orderModel.getFullname());
                }
                if (!TextUtils.isEmpty(orderModel.getCmobile())) {
                    txt_mobile_number.setText(orderModel.getCmobile());
                }
                if (!TextUtils.isEmpty(orderModel.getAddress1())) {
                    txt_address.setText(orderModel.getAddress1());
                }
                if (!TextUtils.isEmpty(orderModel.getCity())) {
                    // Only the city is checked; the state is appended as given.
                    txt_city.setText(orderModel.getCity() + " , " + orderModel.getState());
                }
                if (!TextUtils.isEmpty(orderModel.getSubtotal())) {
                    // Amounts are parsed and printed with two decimals, e.g. subtotal "1250"
                    // becomes sign + "1250.00"; the decimal mark follows the device locale.
                    txt_subtotal.setText(sign + String.format("%.2f", Double.valueOf(orderModel.getSubtotal())));
                }
                if (!TextUtils.isEmpty(orderModel.getDiscount())) {
                    // The shown discount adds the online-payment discount, e.g. "100" and "25.5"
                    // give sign + "125.50"; an empty or non-numeric second value throws
                    // NumberFormatException, which reaches the catch in onResponse.
                    txt_discount.setText(sign + String.format("%.2f", Double.valueOf(Double.valueOf(orderModel.getDiscount()) + Double.valueOf(orderModel.getSpecialOnlinePaymentDiscountAmount()))));
                }

                if (!TextUtils.isEmpty(orderModel.getScharge())) {
                    txt_scharge.setText(sign + String.format("%.2f", Double.valueOf(orderModel.getScharge())));
                }
                // The cash-on-delivery charge and its title are hidden when the value is empty or
                // exactly "0"; "0.00" would still show, unformatted, as sign + "0.00".
                if (!TextUtils.isEmpty(orderModel.getSchargeCod()) && !orderModel.getSchargeCod().equalsIgnoreCase("0")) {
                    txt_cod.setText(sign + orderModel.getSchargeCod());
                } else {
                    txt_cod.setVisibility(View.GONE);
                    txt_cod_title.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderModel.getGrandtotal())) {
                    // The grand total is shown as received, without the two-decimal formatting
                    // used above.
                    txt_total.setText(sign + orderModel.getGrandtotal());
                }
                if (!TextUtils.isEmpty(orderModel.getPaymentMethod())) {
                    // Codes 1, 2 and 3 map to cash on delivery, online and bank transfer; any
                    // other value leaves the text unchanged.
                    if (orderModel.getPaymentMethod().equalsIgnoreCase("1")) {
                        txt_payment_method.setText("Payment Method Cash On Delivery");
                    } else if (orderModel.getPaymentMethod().equalsIgnoreCase("2")) {
                        txt_payment_method.setText("Payment Method Online ");
                    } else if (orderModel.getPaymentMethod().equalsIgnoreCase("3")) {
                        txt_payment_method.setText("Payment Method Bank Transfer");
                    }
                }
                if (!TextUtils.isEmpty(orderModel.getStatus())) {
                    // Status codes 1 to 5 each set a label and a color; getColor(int) exists only
                    // from API 23, so older devices keep the default color.
                    if (orderModel.getStatus().equalsIgnoreCase("1")) {
                        txt_order_status.setText("Pending Order");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            txt_order_status.setTextColor(getColor(R.color.pending));
                        }
                    } else if (orderModel.getStatus().equalsIgnoreCase("2")) {
                        txt_order_status.setText("Confirm Order");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            txt_order_status.setTextColor(getColor(R.color.colorAccent));
                        }
                    } else if (orderModel.getStatus().equalsIgnoreCase("3")) {
                        txt_order_status.setText("Dispatched Order");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            txt_order_status.setTextColor(getColor(R.color.conform));
                        }
                    } else if (orderModel.getStatus().equalsIgnoreCase("4")) {
                        txt_order_status.setText("Rejected Order");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            txt_order_status.setTextColor(getColor(R.color.red));
                        }
                    } else if (orderModel.getStatus().equalsIgnoreCase("5")) {
                        txt_order_status.setText("Closed Order");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            txt_order_status.setTextColor(getColor(R.color.off_prices));
                        }
                    }
                }

                // With GST type "1" the CGST and SGST amounts are added and rounded to a whole
                // number, e.g. 45.25 + 45.30 = 90.55 shows as sign + "91"; any other non-empty
                // type shows 0, and IGST is used only when the type is empty, e.g. "18.6" shows as
                // sign + "19".
                if (!TextUtils.isEmpty(orderModel.getGstType())) {
                    if (orderModel.getGstType().equalsIgnoreCase("1")) {
                        if (!TextUtils.isEmpty(orderModel.getCgstTaxAmount()) && !TextUtils.isEmpty(orderModel.getSgstTaxAmount())) {
                            txt_gst.setText(sign + (String.valueOf(Math.round(Float.valueOf(orderModel.getCgstTaxAmount()) + Float.valueOf(orderModel.getSgstTaxAmount())))));
                        } else {
                            txt_gst.setText(sign + " 0");
                        }
                    } else {
                        txt_gst.setText(sign + " 0");
                    }
                } else {
                    if (!TextUtils.isEmpty(orderModel.getIgstTaxAmount())) {
                        txt_gst.setText(sign + (String.valueOf(Math.round(Float.valueOf(orderModel.getIgstTaxAmount())))));
                    } else {
                        txt_gst.setText(sign + " 0");
                    }
                }

                // The product list is set up only when the order has items; otherwise the list
                // gets no adapter and shows nothing.
                if (orderModel.getOrder() != null && orderModel.getOrder().size() > 0) {
                    orderProductModels = (ArrayList<OrderProductModel>) orderModel.getOrder();
                    recyclerview_productlist.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    OrderProductAdapter orderProductAdapter = new OrderProductAdapter(getApplicationContext(), orderProductModels, sign, currency_in_rs);
                    recyclerview_productlist.setAdapter(orderProductAdapter);
                    // Nested scrolling is turned off for the list, so it does not pass nested
                    // scroll events to a parent.
                    ViewCompat.setNestedScrollingEnabled(recyclerview_productlist, false);
                }
                // The card depends on the docket alone. Courier name and link are filled only when
                // present, else they keep the layout text, and Track Now shows only with a link.
                if (!TextUtils.isEmpty(orderModel.getTrackingDocket())) {
                    card_track_details.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderModel.getCourierName())) {
                        txt_courier_name.setText("Courier Name : " + orderModel.getCourierName());
                    }
                    if (!TextUtils.isEmpty(orderModel.getTrackingDocket())) {
                        txt_tracking_no.setText("Tracking Docket No. : " + orderModel.getTrackingDocket());
                    }
                    if (!TextUtils.isEmpty(orderModel.getCourierTrackingLink())) {
                        txt_track_link.setText("Link :- " + orderModel.getCourierTrackingLink());
                    }
                    txt_track_now.setVisibility(TextUtils.isEmpty(orderModel.getCourierTrackingLink()) ? View.GONE : View.VISIBLE);
                } else {
                    card_track_details.setVisibility(View.GONE);
                }


            }

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, returning to the one that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
