/*
 * Drives the checkout screen. It takes the cart, weights and price parts passed in the launching
 * intent, prefills the address form from stored preferences, and fetches states, countries and
 * shipping charges. Each fetch, payment-method switch or coupon result feeds RateCalculation,
 * which rebuilds the totals shown on screen. Submitting the form validates every field, posts the
 * order and then branches on payment method: online payment and partial-advance cash on delivery
 * request a gateway order id and open Razorpay Checkout, while the other cases show the thank-you
 * dialog straight away. A successful gateway payment is confirmed to the server before that dialog
 * appears. All of this runs through fields shared by the callbacks, so the calls have to happen in
 * that order.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.CountryAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.Country.CountryModel;
import com.lanlevio.wholesaletextile.model.Country.CountryResponceModel;
import com.lanlevio.wholesaletextile.model.Coupon.CouponBean;
import com.lanlevio.wholesaletextile.model.Coupon.CouponResponceBean;
import com.lanlevio.wholesaletextile.model.OrderIdResponceModel;
import com.lanlevio.wholesaletextile.model.ShippingChargeModel;
import com.lanlevio.wholesaletextile.model.ShippingChargeResponceModel;
import com.lanlevio.wholesaletextile.model.StateModel;
import com.lanlevio.wholesaletextile.model.StateResponceModel;
import com.lanlevio.wholesaletextile.model.cart.CartModel;
import com.lanlevio.wholesaletextile.model.ordermodel.OrderResponceModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.KeyboardUtil;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.RecyclerTouchListener;
import com.lanlevio.wholesaletextile.util.RunTimePermission;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Single activity that owns all checkout state. Network callbacks, radio listeners and the
 * Razorpay result callbacks all write the same fields, and RateCalculation reads them. Any value
 * that changes a price has to be set before RateCalculation is called again, or the screen and the
 * order request will show the old figure.
 */
public class CreateOrderActivity extends BaseActivity implements View.OnClickListener, PaymentResultListener {

    /**
     * Cart lines deserialized from the "cartmodel" intent extra in onCreate. RateCalculation
     * iterates over them, so the extra has to be present before the first calculation runs.
     */
    private ArrayList<CartModel> cartModels;

    /**
     * order_id and invoice_id are filled from the create-order response and reused by
     * Check_payment. state_id is set either by the spinner lookup or by a successful shipping
     * call. The coupon strings stay empty until a coupon response carries a non-empty saved total,
     * and empty values are left out of the order request.
     */
    private String order_id = "", state_id = "", state_name = "", invoice_id = "", coupon_discount_save_price_total = "", product_offerzone_id = "";
    /**
     * Chooses address_type in the order request: true sends "1" and false sends "2". The address
     * radio group toggles it.
     */
    private boolean homeaddress = true;
    private boolean payment_method_select = false;
    /**
     * Becomes true only after a shipping-charge call returns code 200, and picking any spinner
     * entry resets it to false. IsState blocks submission while it is false, so checkout needs a
     * priced destination.
     */
    private boolean state_select = false;

    /**
     * The final_ copies are seeded from the same intent extras as their working twins. Of these,
     * only final_cod_partialy_payment is read later, as the COD advance percentage.
     */
    private int final_totalWeight = 0, final_totalShippingWeight = 0, final_onlinePaymentDiscount = 0, final_cod_partialy_payment = 0;

    private int totalWeight = 0, totalShippingWeight = 0, onlinePaymentDiscount = 0, cod_partialy_payment = 0;
    /**
     * Payment method code. 1 is online, 2 is cash on delivery and 3 is bank transfer, as set by
     * the payment radio listener. It starts at 1 to match the online radio that onCreate checks.
     */
    private int payment_method = 1;
    /**
     * Holds the gateway order returned by call_Api_order_id. startPayment reads its order id,
     * currency and amount, so it must be filled before Checkout is opened.
     */
    private OrderIdResponceModel orderIdResponceModel;
    private ArrayList<StateModel> stateModels;
    /**
     * Spinner labels, with the "Select State" placeholder at index 0 followed by state names in
     * stateModels order.
     */
    private ArrayList<String> statelist;
    private ArrayList<ShippingChargeModel> shippingChargeModels;
    private ArrayAdapter adapter;
    /**
     * Money values in the selected currency. shipping_charge and shippingchargecod come from the
     * shipping calls already divided by the INRS rate, while subTotal, resellerDiscount, gst and
     * cod_fix_rate come from intent extras. net_total, grand_total and cod_payment are recomputed
     * by RateCalculation.
     */
    private Double final_subTotal = 0.0, subTotal = 0.0, final_resellerDiscount = 0.0, resellerDiscount = 0.0, gst = 0.0, final_gst = 0.0, net_total = 0.0,
            grand_total = 0.0, cod_payment = 0.0, shipping_charge = 0.0, final_shipping_charge = 0.0, final_shippingchargecod = 0.0, shippingchargecod = 0.0,
            final_cod_fix_rate = 0.0, cod_fix_rate = 0.0;
    /**
     * Amount saved by the last coupon entry whose saved-total string was non-empty. It is
     * subtracted from totals in every non-reseller branch and also in the reseller COD branch.
     */
    private float coupon_discount = 0f;
    /**
     * Flags read from intent extras, where 1 means on. dis_cod_charge_fixed_rate_apply == 1 stops
     * the shipping calls from loading a COD shipping charge.
     * dis_cod_charge_partialy_advanced_payment_apply == 1 turns on the partial-advance COD display
     * and routes COD orders through the gateway.
     */
    private int dis_gst_charge_by_default_fixed = 0, dis_cod_charge_fixed_rate_amount = 0, dis_cod_charge_fixed_rate_apply = 0, dis_cod_charge_partialy_advanced_payment_apply = 0;

    /**
     * A cod_charge_apply value of 0 hides the COD charge row in the COD branch of RateCalculation.
     */
    private int cod_charge_apply = 0, dis_gst_charge_apply = 0;

    private String bank = "", account_type = "", account_name = "", account_number = "", ifsc = "", branch = "";
    /**
     * countryModels is the full list from the country API. search_filter_list is the list the open
     * country dialog currently shows, and row taps are resolved against it.
     */
    private ArrayList<CountryModel> countryModels, search_filter_list;
    private ArrayList<CouponBean> couponBeans;

    private RecyclerView recyclerview_country_list;
    private CountryAdapter countryAdapter;
    private EditText edt_search;
    private boolean isApplyCouponCode = false;

    private RunTimePermission objRTP;
    /**
     * Write permission requested before saving the payment QR image to public external storage.
     */
    private static final String[] Permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * countryname starts at "india" and country_id at "1". onCreate overwrites country_id from the
     * COUNTRYID preference, and a country picked in the dialog overwrites it again.
     */
    private String countryname = "india", country_id = "1";

    @BindView(R.id.ivDownload)
    ImageView ivDownload;

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.txtApply)
    TextView txtApply;
    @BindView(R.id.edt_full_name)
    TextInputEditText edt_full_name;
    @BindView(R.id.edt_country)
            TextInputEditText edt_country;
    @BindView(R.id.layout_state)
            TextInputLayout layout_state;
    @BindView(R.id.linear_state)
            LinearLayout linear_state;
    @BindView(R.id.edt_state)
            TextInputEditText edt_state;
    @BindView(R.id.edt_coupon)
            TextInputEditText edt_coupon;

    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    @BindView(R.id.edt_mobile_alternative)
    TextInputEditText edt_mobile_alternative;
    @BindView(R.id.edt_email)
    TextInputEditText edt_email;
    @BindView(R.id.edt_address)
    TextInputEditText edt_address;
    @BindView(R.id.edt_landmark)
    TextInputEditText edt_landmark;
    @BindView(R.id.edt_city)
    TextInputEditText edt_city;
    @BindView(R.id.edt_pincode)
    TextInputEditText edt_pincode;


    @BindView(R.id.edt_order_note)
    TextInputEditText edt_order_note;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    @BindView(R.id.radio_group_payment)
    RadioGroup radio_group_payment;

    @BindView(R.id.radio_btn_home_address)
    RadioButton radio_btn_home_address;
    @BindView(R.id.radio_btn_office_address)
    RadioButton radio_btn_office_address;

    @BindView(R.id.radio_online)
    RadioButton radio_online;
    @BindView(R.id.radio_cod)
    RadioButton radio_cod;
    @BindView(R.id.radio_bank_transfer)
            RadioButton radio_bank_transfer;

    @BindView(R.id.linear_bank_details)
    LinearLayout linear_bank_details;
    @BindView(R.id.relative_process_check)
    RelativeLayout relative_process_check;

    @BindView(R.id.txt_total_prices)
    TextView txt_total_prices;
    @BindView(R.id.txt_discount_online_payment)
            TextView txt_discount_online_payment;

    @BindView(R.id.txt_discount_cod)
            TextView txt_discount_cod;
    @BindView(R.id.txt_discount_bank_tran)
            TextView txt_discount_bank_tran;
    @BindView(R.id.txt_cod)
            TextView txt_cod;
    @BindView(R.id.txt_cod_title)
            TextView txt_cod_title;
    @BindView(R.id.txt_discount)
            TextView txt_discount;
    @BindView(R.id.txt_gst)
            TextView txt_gst;
    @BindView(R.id.txt_shipping_charge)
            TextView txt_shipping_charge;
    @BindView(R.id.txt_net_total)
            TextView txt_net_total;
    @BindView(R.id.txt_total_payment)
            TextView txt_total_payment;
    @BindView(R.id.txt_parsayal_payment)
            TextView txt_parsayal_payment;
    @BindView(R.id.txt_parsayal_payment_pending)
            TextView txt_parsayal_payment_pending;
    @BindView(R.id.IvBankDetails)
            ImageView IvBankDetails;
    @BindView(R.id.txt_bank)
    TextView txt_bank;
    @BindView(R.id.txt_account_type)
    TextView txt_account_type;
    @BindView(R.id.txt_account_name)
    TextView txt_account_name;
    @BindView(R.id.txt_account_number)
    TextView txt_account_number;
    @BindView(R.id.txt_ifsc)
    TextView txt_ifsc;
    @BindView(R.id.txt_branch)
    TextView txt_branch;
    @BindView(R.id.txt_country)
    TextView txt_country;
    @BindView(R.id.txt_title_bootam)
    TextView txt_title_bootam;

    /**
     * Posts the coupon code with the user id, subtotal and INRS rate. When the response code is
     * 200 and data is present, each entry with a non-empty saved total overwrites coupon_discount,
     * the offer-zone id and the saved-total string, so the last such entry wins. For example,
     * entries "40" and "25" leave coupon_discount at 25. The totals are then recalculated. A
     * non-200 code only shows the server message.
     */
    private void Call_Api_CouponCode(String couponCode, String subTotal){
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        paramsMap.put("couponcode", couponCode);
        paramsMap.put("subtotal",subTotal);
        paramsMap.put("define_currency_price_in_rs", SecurePreferences.getStringPreference(getApplicationContext(), "INRS"));
        for (String key : paramsMap.keySet()) {
            MyLog.d("Map=key" + key + ":" + paramsMap.get(key));
        }
        apiInterface.set_coupon_code(paramsMap).enqueue(new Callback<CouponResponceBean>() {
            @Override
            public void onResponse(Call<CouponResponceBean> call, Response<CouponResponceBean> response) {
                pd.dismiss();
                try {
                    if(response.isSuccessful()){
                        CouponResponceBean couponResponceBean=response.body();
                        if(couponResponceBean.getCode()==200){
                            showSnackbar(couponResponceBean.getMessage());
                            if(couponResponceBean.getData()!=null){
                                couponBeans= (ArrayList<CouponBean>) couponResponceBean.getData();
                                for (CouponBean coupons: couponBeans) {
                                    // A null or empty saved total skips the entry and leaves any
                                    // earlier discount in place. The label turns green only on API
                                    // 23 and above, because Context.getColor(int) exists only from
                                    // that level.
                                    if(coupons.getCouponDiscountSavePriceTotal()!=null && !TextUtils.isEmpty(coupons.getCouponDiscountSavePriceTotal())){
                                        coupon_discount= Float.parseFloat(coupons.getCouponDiscountSavePriceTotal());
                                        product_offerzone_id=coupons.getProductOfferzoneId();
                                        coupon_discount_save_price_total=String.valueOf(coupons.getCouponDiscountSavePriceTotal());
                                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                            txtApply.setTextColor(getColor(R.color.green));
                                        }
                                    }

                                }
                                RateCalculation();
                            }
                        }else {
                            showSnackbar(couponResponceBean.getMessage());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CouponResponceBean> call, Throwable t) {
                pd.dismiss();
            }
        });

    }

    /**
     * Returns false and prompts when the method code is 0. The radio listener only assigns 1, 2 or
     * 3.
     */
    private boolean IsPaymentSelect(int payment_method) {
        MyLog.d("PAYMENT METHOD " + payment_method);
        boolean iscorrect = true;
        if (payment_method == 0) {
            showSnackbar("Please Select Payment Method");
            iscorrect = false;
        }
        return iscorrect;

    }

    /**
     * Ignores the text it is given and checks only state_select. Typing a state name therefore
     * passes only after a shipping-charge response has succeeded.
     */
    private boolean IsState(String state) {
        boolean iscorrect = true;
        if (!state_select) {
            showSnackbar("Enter State Proper");
            iscorrect = false;
        }
        return iscorrect;

    }

    /**
     * Rebuilds net_total and grand_total for the current payment method and user type, then writes
     * every price row. Only the unprefixed working fields are read. Rows that belong to the other
     * methods are blanked or hidden so switching methods leaves no stale text. Any caller that
     * changes a price input has to call this again.
     */
    private void RateCalculation() {
        net_total = 0.0;
        grand_total = 0.0;

        // Online branch. For a USERTYPE "1" user: net = subTotal + shipping - resellerDiscount.
        // For other users: net = subTotal + shipping - onlinePaymentDiscount - coupon. In both
        // cases grand = net + gst. Example for a non-reseller: 1000 + 50 - 20 - 30 = 1000 net, and
        // with 90 gst the grand total is 1090.
        if (payment_method == 1) {


            // The per-line values parsed here stay local to the loop and never reach the totals
            // below, which come from the aggregate intent values. Any unparsable tax or price
            // string still throws out of this method.
            for (CartModel cartModel : cartModels) {
                if (!TextUtils.isEmpty(cartModel.getHsnCode())) {
                    float cgst_tax = Float.valueOf(cartModel.getCgstTax()).floatValue();
                    float sgst_tax = Float.valueOf(cartModel.getSgstTax()).floatValue();
                    int selling_price = Integer.valueOf(cartModel.getSellprice()).intValue();

                    Double reseller_discount = 0.0, onlinePaymentDiscount;

                    if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")) {
                        reseller_discount = Double.valueOf(cartModel.getResellerDiscount()).doubleValue();
                    } else {
                        onlinePaymentDiscount = Double.valueOf(cartModel.getSpecialOnlinePaymentDiscountAmount()).doubleValue();
                    }


                }
            }

            // Reseller example: subTotal 1000, shipping 50, resellerDiscount 100, gst 90 gives net
            // 950 and grand 1040. The discount row shows only the reseller amount in this case.
            if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")) {
                net_total = subTotal + shipping_charge - resellerDiscount;
                txt_discount.setText("- " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + resellerDiscount);
                grand_total = net_total + gst;
            } else {
                net_total = subTotal + shipping_charge - onlinePaymentDiscount - coupon_discount;
                grand_total = net_total + gst;
                txt_discount.setText("- " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + (onlinePaymentDiscount + coupon_discount));
                txt_discount.setVisibility(View.VISIBLE);
            }
            MyLog.d("ONLINE AMOUNT " + net_total + "::" + subTotal + "::" + shipping_charge + "::" + shippingchargecod + "::" + cod_fix_rate + "::" + grand_total + "::" + gst);

            // Online label is the sign followed by grand_total to two places. When online discount
            // plus coupon is above zero, the sum is added, for example "1090.00(50.0 Discount )"
            // with the sign before each amount. int plus float yields a float, hence the ".0".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"));
            stringBuilder.append(String.format("%.2f", grand_total));
            if (onlinePaymentDiscount + coupon_discount > 0) {
                stringBuilder.append("(");
                stringBuilder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"));
                stringBuilder.append(onlinePaymentDiscount + coupon_discount);
                stringBuilder.append(" Discount )");
            }

            txt_discount_online_payment.setText(stringBuilder.toString());
            txt_discount_online_payment.setVisibility(View.VISIBLE);

            // The COD and bank-transfer labels are cleared, and the COD and partial-payment rows
            // are hidden, because they apply to other methods.
            txt_discount_cod.setText("");
            txt_discount_bank_tran.setText("");

            txt_cod_title.setVisibility(View.GONE);
            txt_cod.setVisibility(View.GONE);

            txt_parsayal_payment.setVisibility(View.GONE);
            txt_parsayal_payment_pending.setVisibility(View.GONE);

            txt_gst.setText("+ " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + gst);

        } else if (payment_method == 2) {

            // Cash on delivery branch. It adds the COD shipping charge and the fixed COD rate on
            // top of the base shipping charge. Unlike the online branch, the reseller formula here
            // also subtracts the coupon.
            for (CartModel cartModel : cartModels) {
                if (!TextUtils.isEmpty(cartModel.getHsnCode())) {
                    float cgst_tax = Float.valueOf(cartModel.getCgstTax()).floatValue();
                    float sgst_tax = Float.valueOf(cartModel.getSgstTax()).floatValue();
                    int selling_price = Integer.valueOf(cartModel.getSellprice()).intValue();

                    Double reseller_discount = 0.0, onlinePaymentDiscount;

                    if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")) {
                        reseller_discount = Double.valueOf(cartModel.getResellerDiscount()).doubleValue();
                    }
                }
            }


            // Reseller example: 1000 + 50 + 40 + 25 - 100 - 0 gives net 1015, and with gst 90 the
            // grand total is 1105. Non-reseller: 1000 + 50 + 40 + 25 - 30 gives net 1085 and grand
            // 1175.
            if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")) {
                net_total = subTotal + shipping_charge + shippingchargecod + cod_fix_rate - resellerDiscount - coupon_discount;
                grand_total = net_total + gst;
                txt_discount.setText("- " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + resellerDiscount);
            } else {
                txt_discount.setText(" -" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + coupon_discount);
                net_total = subTotal + shipping_charge + shippingchargecod + cod_fix_rate - coupon_discount;
                grand_total = net_total + gst;
            }

            // Rounds both totals to two decimals by formatting and re-parsing. Locale.US keeps a
            // dot as the decimal mark, so Double.valueOf can read the string back. Only this
            // branch stores rounded totals.
            net_total = Double.valueOf(String.format(Locale.US, "%.2f", net_total)).doubleValue();
            grand_total = Double.valueOf(String.format(Locale.US, "%.2f", grand_total)).doubleValue();
            MyLog.d("COD AMOUNT " + net_total + "::" + subTotal + "::" + shipping_charge + "::" + shippingchargecod + "::" + cod_fix_rate + "::" + grand_total + "::" + gst);


            txt_gst.setText("+ " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + gst);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"));
            stringBuilder.append(String.format("%.2f", grand_total));
            if (coupon_discount > 0) {
                stringBuilder.append("(");
                stringBuilder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"));
                stringBuilder.append(coupon_discount);
                stringBuilder.append(" Discount )");
            }
            txt_discount_cod.setText(stringBuilder.toString());
            txt_discount_cod.setVisibility(View.VISIBLE);

            txt_discount_online_payment.setText("");
            txt_discount_bank_tran.setText("");

            txt_cod_title.setVisibility(View.VISIBLE);

            txt_cod.setVisibility(View.VISIBLE);

            // The COD charge row appears only when cod_charge_apply is non-zero, and it shows
            // cod_fix_rate.
            if (cod_charge_apply == 0) {
                txt_cod.setVisibility(View.GONE);
                txt_cod_title.setVisibility(View.GONE);

            } else {
                txt_cod.setVisibility(View.VISIBLE);
                txt_cod_title.setVisibility(View.VISIBLE);
                txt_cod.setText("+ " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + cod_fix_rate);
            }

            // With partial advance on, cod_payment is that percentage of grand_total rounded to
            // two places. For example, 10 percent of 1090.55 gives 109.06, and that amount is
            // later charged through the gateway. When this flag is off, cod_payment is not
            // recomputed and keeps its previous value.
            if (dis_cod_charge_partialy_advanced_payment_apply == 1) {
                txt_parsayal_payment.setVisibility(View.VISIBLE);
                txt_parsayal_payment_pending.setVisibility(View.VISIBLE);

                cod_payment = grand_total * final_cod_partialy_payment / 100;
                cod_payment = Double.valueOf(String.format(Locale.US, "%.2f", cod_payment)).doubleValue();

                // The label rounds grand_total × percent to a long and then divides by 100 in
                // integer arithmetic. 1090.55 × 10 gives 10905.5, which rounds to 10906, and 10906
                // / 100 is 109. The shown advance can therefore differ slightly from cod_payment.
                txt_parsayal_payment.setText("PAY NOW FOR COD (" + final_cod_partialy_payment + " %) : " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + (Math.round(grand_total * final_cod_partialy_payment) / 100) + "\n(COD CONFIRMATION)");
                // The remaining amount is grand_total minus that whole-number advance, rounded.
                // 1090.55 - 109 = 981.55, which displays as 982, under 90 percent.
                txt_parsayal_payment_pending.setText("REST OF COD AMOUNT (" + (100 - final_cod_partialy_payment) + " %)" + " : " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + Math.round((grand_total - (Math.round((grand_total * final_cod_partialy_payment)) / 100))) + "\n(PAY AT A TIME OF DELIVERY)");

            } else {
                txt_parsayal_payment.setVisibility(View.GONE);
                txt_parsayal_payment_pending.setVisibility(View.GONE);
            }


        } else if (payment_method == 3) {
            // Bank transfer branch. A reseller pays subTotal + shipping - resellerDiscount, and
            // any other user pays subTotal + shipping - coupon, each plus gst. Neither the COD
            // charges nor the online discount apply here.
            for (CartModel cartModel : cartModels) {
                if (!TextUtils.isEmpty(cartModel.getHsnCode())) {
                    float cgst_tax = Float.valueOf(cartModel.getCgstTax()).floatValue();
                    float sgst_tax = Float.valueOf(cartModel.getSgstTax()).floatValue();
                    int selling_price = Integer.valueOf(cartModel.getSellprice()).intValue();

                    Double reseller_discount = 0.0, onlinePaymentDiscount;

                    if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")) {
                        reseller_discount = Double.valueOf(cartModel.getResellerDiscount()).doubleValue();
                    } else {
                        onlinePaymentDiscount = Double.valueOf(cartModel.getSpecialOnlinePaymentDiscountAmount()).doubleValue();
                    }
                }
            }


            if (SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")) {
                net_total = subTotal + shipping_charge - resellerDiscount;
                grand_total = net_total + gst;
                txt_discount.setText("- " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + resellerDiscount);
            } else {
                net_total = subTotal + shipping_charge - coupon_discount;
                grand_total = net_total + gst;
                txt_discount.setText("-" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + coupon_discount);
                txt_discount.setVisibility(View.VISIBLE);
            }
            MyLog.d("ONLINE AMOUNT " + net_total + "::" + subTotal + "::" + shipping_charge + "::" + shippingchargecod + "::" + cod_fix_rate + "::" + grand_total + "::" + gst);

            txt_discount_online_payment.setText("");
            txt_discount_online_payment.setVisibility(View.VISIBLE);

            txt_discount_cod.setText("");

            txt_discount_online_payment.setText("");
            // The bank-transfer label uses the same format as the online one but counts only the
            // coupon in its discount suffix.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"));
            stringBuilder.append(String.format("%.2f", grand_total));
            if (coupon_discount > 0) {
                stringBuilder.append("(");
                stringBuilder.append(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN"));
                stringBuilder.append(coupon_discount);
                stringBuilder.append(" Discount )");
            }

            txt_discount_bank_tran.setText(stringBuilder.toString());

            txt_cod_title.setVisibility(View.GONE);

            txt_cod.setVisibility(View.GONE);

            txt_parsayal_payment.setVisibility(View.GONE);
            txt_parsayal_payment_pending.setVisibility(View.GONE);

            txt_gst.setText("+" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + gst);

        }

        // Rows shared by every method are written last. net_total is printed unformatted, so
        // outside the COD branch it can show many decimals. The payable amount uses two places.
        txt_net_total.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + net_total);
        txt_total_payment.setText("Total Payable Amount  " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + String.format("%.2f", grand_total));
        txt_total_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + subTotal);


        txt_shipping_charge.setText("+ " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + shipping_charge);

    }

    /**
     * Loads the country list into both countryModels and search_filter_list, which end up as the
     * same list object. The entry whose id matches country_id sets the dial-code label. Errors are
     * caught and shown as a technical-error snackbar.
     */
    private void call_Api_country_list() {
        pd.show();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CountryResponceModel> countryResponceModelCall = apiInterface.get_country();
        countryResponceModelCall.enqueue(new Callback<CountryResponceModel>() {
            @Override
            public void onResponse(Call<CountryResponceModel> call, Response<CountryResponceModel> response) {
                try {
                    if (response.isSuccessful()) {
                        pd.dismiss();
                        if (response.code() == 200) {
                            CountryResponceModel countryResponceModel = response.body();
                            countryModels = (ArrayList<CountryModel>) countryResponceModel.getData();
                            search_filter_list = (ArrayList<CountryModel>) countryResponceModel.getData();
                            for (CountryModel countryModel : countryModels) {
                                if (countryModel.getId().equalsIgnoreCase(country_id)) {
                                    txt_country.setText("+"+countryModel.getCountrycode());
                                }
                            }
                            MyLog.d("SizeOfCountry---" + countryModels.size() + "\n" + countryResponceModel.getMessage());

                        }
                    } else {
                        pd.dismiss();
                        showSnackbar(response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackbar(getString(R.string.technical_error));
                }


            }

            @Override
            public void onFailure(Call<CountryResponceModel> call, Throwable t) {
                try {
                    pd.dismiss();
                    showSnackbar(getString(R.string.error));
                    System.out.println("Error" + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Asks the server for a payment-gateway order covering the given amount, invoice and stored
     * currency. On code 200 the stored response is what startPayment reads, so the payment only
     * opens after this call succeeds. Callers pass grand_total for online orders and cod_payment
     * for partial-advance COD.
     */
    private void call_Api_order_id(String order_id, String amount, String invoice) {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        paramsMap.put("order_id", order_id);
        paramsMap.put("amount", amount);
        paramsMap.put("invoice", invoice);
        paramsMap.put("currency", SecurePreferences.getStringPreference(getApplicationContext(), "CUR"));
        for (String key : paramsMap.keySet()) {
            MyLog.d("Map=key" + key + ":" + paramsMap.get(key));
        }
        apiInterface.get_order_id_genrate(paramsMap).enqueue(new Callback<OrderIdResponceModel>() {
            @Override
            public void onResponse(Call<OrderIdResponceModel> call, Response<OrderIdResponceModel> response) {
                pd.dismiss();
                // The body is stored before the success check. An unsuccessful or empty body then
                // ends in the catch or the error toast, and Checkout is never opened.
                orderIdResponceModel = response.body();
                try {

                    if (response.isSuccessful()) {
                        if (orderIdResponceModel.getCode() == 200) {
                            startPayment();
                        } else {
                            showSnackbar(orderIdResponceModel.getMessage());
                        }
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                    MyLog.d("ERROR" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<OrderIdResponceModel> call, Throwable t) {
                showRedCustomToast(getString(R.string.error));
                MyLog.e("Error" + t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * Builds the order request from the form, the working totals and several preferences, then
     * posts it. Values come from the latest RateCalculation, so the totals sent match what the
     * screen shows. On success the response's order and invoice ids are kept for the payment
     * steps.
     */
    private void call_api_create_order() {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        paramsMap.put("total_weight", String.valueOf(totalWeight));
        paramsMap.put("total_shipping_weight", String.valueOf(totalShippingWeight));
        paramsMap.put("fullname", edt_full_name.getText().toString());
        // address_type comes from the address radio: "1" for home and "2" for office.
        if (homeaddress) {
            paramsMap.put("address_type", "1");
        } else {
            paramsMap.put("address_type", "2");
        }
        paramsMap.put("address_1", edt_address.getText().toString());
        paramsMap.put("landmark_1", edt_landmark.getText().toString());
        paramsMap.put("zipcode", edt_pincode.getText().toString());
        paramsMap.put("city", edt_city.getText().toString());
        paramsMap.put("state", edt_state.getText().toString());
        paramsMap.put("state_id", state_id);
        paramsMap.put("country", edt_country.getText().toString());
        paramsMap.put("country_id",country_id );
        paramsMap.put("cmobile", edt_mobile.getText().toString());
        paramsMap.put("cmobile_secondary", edt_mobile_alternative.getText().toString());

        paramsMap.put("subtotal", String.valueOf(subTotal));
        paramsMap.put("scharge", String.valueOf(shipping_charge));

        // Reseller discount is sent only for a USERTYPE "1" user, and the online discount only for
        // method 1. Everyone else gets "0" in those fields.
        if(SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE").equalsIgnoreCase("1")){
            paramsMap.put("resellerDiscount", String.valueOf(resellerDiscount));
        }else {
            paramsMap.put("resellerDiscount", "0");
        }
        if(payment_method==1){
            paramsMap.put("onlinePaymentDiscount", String.valueOf(onlinePaymentDiscount));
        }else {
            paramsMap.put("onlinePaymentDiscount", "0");
        }

        paramsMap.put("net_total", String.valueOf(net_total));

        // The request's payment_type codes differ from payment_method. Method 1 sends "2", method
        // 2 sends "1", and method 3 (or anything else) sends "3".
        if (payment_method == 1) {
            paramsMap.put("payment_type", "2");
        } else if (payment_method == 2) {
            paramsMap.put("payment_type", "1");
        } else {
            paramsMap.put("payment_type", "3");
        }

        String cod_paymentReq = "";

        // cod_charge and cod_partial_payment carry values only for COD. For other methods they are
        // sent as "0" and an empty string.
        if (payment_method == 2) {
            paramsMap.put("cod_charge",  String.valueOf(cod_fix_rate));
            cod_paymentReq = String.valueOf(cod_payment);
        } else {
            paramsMap.put("cod_charge",   "0");

        }
        paramsMap.put("cod_partial_payment", cod_paymentReq);

        paramsMap.put("currency_id", SecurePreferences.getStringPreference(getApplicationContext(), "InId"));
        paramsMap.put("device_type", "1");
        paramsMap.put("device_token", SecurePreferences.getStringPreference(getApplicationContext(), "TOKEN"));


        paramsMap.put("remark_by_visitor", edt_order_note.getText().toString().trim());
        paramsMap.put("type", "1");
        paramsMap.put("current_currency_in_rs", SecurePreferences.getStringPreference(getApplicationContext(), "INRS"));

        // A missing additional_work_amount extra sends "0".
        paramsMap.put("additional_work_amount", String.valueOf(getIntent().getIntExtra("additional_work_amount", 0)));

        // Coupon fields are added only after a coupon response has stored them, so orders without
        // a coupon omit these keys entirely.
        if(!TextUtils.isEmpty(product_offerzone_id)){
            paramsMap.put("product_offerzone_id", product_offerzone_id);
        }

        if(!TextUtils.isEmpty(coupon_discount_save_price_total)){
            paramsMap.put("coupon_discount_save_price_total",coupon_discount_save_price_total);

        }


        for (String key : paramsMap.keySet()) {
            MyLog.d("Map==>>" + key + ":" + paramsMap.get(key));
        }

        apiInterface.set_order(paramsMap).enqueue(new Callback<OrderResponceModel>() {
            @Override
            public void onResponse(Call<OrderResponceModel> call, Response<OrderResponceModel> response) {
                OrderResponceModel orderResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (orderResponceModel.getCode() == 200) {
                            // The ids are saved on the activity because Check_payment later sends
                            // them with the gateway transaction id.
                            order_id = String.valueOf(orderResponceModel.getData().getOrderId());
                            invoice_id = String.valueOf(orderResponceModel.getData().getInvoice());
                            // Online payment opens the gateway for the whole grand_total. COD with
                            // partial advance opens it for cod_payment only. All other cases
                            // finish with the thank-you dialog. A body with a non-200 code just
                            // closes the progress dialog with no message.
                            if (payment_method == 1) {
                                if (Constant.isNetworkAvailable(CreateOrderActivity.this)) {
                                    call_Api_order_id(order_id, String.valueOf(grand_total), invoice_id);
                                }
                            } else if (payment_method == 2) {
                                if (dis_cod_charge_partialy_advanced_payment_apply == 1) {
                                    call_Api_order_id(order_id, String.valueOf(cod_payment), invoice_id);
                                } else {
                                    showSuccessCustomToast(orderResponceModel.getMessage());
                                    showThnksOrder(orderResponceModel.getMessage());
                                }
                            } else if (payment_method == 3) {
                                // Bank transfer needs no gateway step, so the order is complete
                                // once the server accepts it.
                                showSuccessCustomToast(orderResponceModel.getMessage());
                                showThnksOrder(orderResponceModel.getMessage());

                            } else {
                                showSuccessCustomToast(orderResponceModel.getMessage());
                                showThnksOrder(orderResponceModel.getMessage());
                            }
                        }
                    } else {
                        showRedCustomToast(getResources().getString(R.string.error));
                    }
                } catch (Exception e) {
                    MyLog.d("Error" + e.getMessage());
                    e.printStackTrace();
                    showRedCustomToast(getString(R.string.technical_error));
                }

            }

            @Override
            public void onFailure(Call<OrderResponceModel> call, Throwable t) {
                pd.dismiss();
                MyLog.d("ERROR" + t.getMessage());
                showRedCustomToast(getResources().getString(R.string.error));
            }
        });

    }

    /**
     * Prices shipping for a state id with the cart weights. On code 200 it stores the id, marks
     * the state as selected, converts each returned charge into the selected currency and
     * recalculates. The last entry with a non-empty charge wins.
     */
    private void call_api_shippment(String id) {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("shipping_id", id);
        paramsMap.put("total_weight", String.valueOf(totalWeight));
        paramsMap.put("total_shipping_weight", String.valueOf(totalShippingWeight));

        for (String key : paramsMap.keySet()) {
            MyLog.d("Map=key" + key + ":" + paramsMap.get(key));
        }

        apiInterface.get_shipp_ment_charge(paramsMap).enqueue(new Callback<ShippingChargeResponceModel>() {
            @Override
            public void onResponse(Call<ShippingChargeResponceModel> call, Response<ShippingChargeResponceModel> response) {
                ShippingChargeResponceModel shippingChargeResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (shippingChargeResponceModel.getCode() == 200) {
                            shippingChargeModels = (ArrayList<ShippingChargeModel>) shippingChargeResponceModel.getShippingCharge();
                            state_id = id;
                            state_select = true;

                            for (ShippingChargeModel shippingChargeModel : shippingChargeModels) {
                                // Charges are divided by the stored INRS rate of the selected currency
                                if (!TextUtils.isEmpty(shippingChargeModel.getShippingCharge())) {
                                    // Worked example: a charge of "500" with INRS "75" gives 500 /
                                    // 75 = 6.666…, which formats to "6.67" and parses back to
                                    // 6.67. Locale.US keeps the dot decimal so the re-parse works.
                                    shipping_charge =Double.valueOf(String.format(Locale.US, "%.2f",  Double.valueOf(shippingChargeModel.getShippingCharge()).doubleValue()/ Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"))));
                                    final_shipping_charge = shipping_charge;
                                }
                                // With the fixed COD rate on, the COD shipping charge is not
                                // loaded, and shippingchargecod keeps whatever it held before (0.0
                                // at start).
                                if (dis_cod_charge_fixed_rate_apply != 1) {
                                    if (!TextUtils.isEmpty(shippingChargeModel.getShippingChargeCod())) {
                                        shippingchargecod = Double.valueOf(String.format(Locale.US, "%.2f",  Double.valueOf(shippingChargeModel.getShippingChargeCod()).doubleValue()/ Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"))));
                                        final_shippingchargecod = Double.valueOf(shippingchargecod).doubleValue();
                                    }

                                }
                            }
                            RateCalculation();
                        }
                    } else {
                        showRedCustomToast(getResources().getString(R.string.error));
                    }
                } catch (Exception e) {
                    MyLog.d("Error" + e.getMessage());
                    e.printStackTrace();
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<ShippingChargeResponceModel> call, Throwable t) {

                pd.dismiss();
                showRedCustomToast(getResources().getString(R.string.error));
            }
        });

    }

    /**
     * Same pricing as call_api_shippment, but keyed by country_id and shipping weight only. It is
     * used when the country is not "1", where no state spinner is shown. Success sets state_select
     * without touching state_id, which lets IsState pass for foreign addresses.
     */
    private void call_api_shippment_other_country() {
        pd.show();
        Map<String, String> headers = new HashMap<>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("country_id", country_id);
        paramsMap.put("total_shipping_weight", String.valueOf(totalShippingWeight));
        for (String key : paramsMap.keySet()) {
            MyLog.d("Map=key" + key + ":" + paramsMap.get(key));
        }

        apiInterface.get_shipp_ment_charge_other_country(paramsMap).enqueue(new Callback<ShippingChargeResponceModel>() {
            @Override
            public void onResponse(Call<ShippingChargeResponceModel> call, Response<ShippingChargeResponceModel> response) {
                ShippingChargeResponceModel shippingChargeResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (shippingChargeResponceModel.getCode() == 200) {
                            shippingChargeModels = (ArrayList<ShippingChargeModel>) shippingChargeResponceModel.getShippingCharge();
                            state_select = true;
                            for (ShippingChargeModel shippingChargeModel : shippingChargeModels) {
                                if (!TextUtils.isEmpty(shippingChargeModel.getShippingCharge())) {
                                    shipping_charge =Double.valueOf(String.format(Locale.US, "%.2f",  Double.valueOf(shippingChargeModel.getShippingCharge()).doubleValue()/ Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"))));
                                    final_shipping_charge = shipping_charge;
                                }
                                if (dis_cod_charge_fixed_rate_apply != 1) {
                                    if (!TextUtils.isEmpty(shippingChargeModel.getShippingChargeCod())) {
                                        shippingchargecod = Double.valueOf(String.format(Locale.US, "%.2f",  Double.valueOf(shippingChargeModel.getShippingChargeCod()).doubleValue()/ Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"))));
                                        final_shippingchargecod = Double.valueOf(shippingchargecod).doubleValue();
                                    }

                                }
                            }
                            RateCalculation();
                        }
                    } else {
                        showRedCustomToast(getResources().getString(R.string.error));
                    }
                } catch (Exception e) {
                    MyLog.d("Error" + e.getMessage());
                    e.printStackTrace();
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<ShippingChargeResponceModel> call, Throwable t) {

                pd.dismiss();
                showRedCustomToast(getResources().getString(R.string.error));
            }
        });

    }

    /**
     * Loads the states, puts the "Select State" placeholder first, binds them to the spinner and
     * attaches the selection handler. It runs once from onCreate, so the placeholder is added
     * once.
     */
    private void call_api_state_list() {
        pd.show();


        apiInterface.get_state().enqueue(new Callback<StateResponceModel>() {
            @Override
            public void onResponse(Call<StateResponceModel> call, Response<StateResponceModel> response) {
                StateResponceModel stateResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (stateResponceModel.getCode() == 200) {
                            statelist.add(0, "Select State");
                            stateModels = (ArrayList<StateModel>) stateResponceModel.getData();
                            MyLog.d("STATE" + stateModels.size());
                            for (int i = 0; i < stateModels.size(); i++) {
                                statelist.add(stateModels.get(i).getName());
                            }


                            adapter = new ArrayAdapter<String>(CreateOrderActivity.this, android.R.layout.simple_spinner_item, statelist);

                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(adapter);
                            // Selection handler. It clears state_select, looks up the chosen name
                            // in stateModels to copy its id and name into edt_state, and prices
                            // shipping for that id. A name match is case-insensitive, and the
                            // first match wins.
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    state_name = parent.getItemAtPosition(position).toString();
                                    state_select = false;
                                    for (int i = 0; i < stateModels.size(); i++) {
                                        if (state_name.equalsIgnoreCase(stateModels.get(i).getName())) {
                                            edt_state.setText(state_name);
                                            state_id = stateModels.get(i).getId();
                                            break;
                                        }
                                    }

                                    // The placeholder has no matching model, so it triggers no
                                    // shipping call and leaves state_select false, which blocks
                                    // submission until a real state is chosen.
                                    if (!state_name.equalsIgnoreCase("Select State")) {
                                        if (Constant.isNetworkAvailable(CreateOrderActivity.this))
                                            call_api_shippment(state_id);
                                    }


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }
                    } else {
                        showRedCustomToast(getResources().getString(R.string.error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyLog.e("Error" + e.getMessage());
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<StateResponceModel> call, Throwable t) {

                pd.dismiss();
                showRedCustomToast(getResources().getString(R.string.error));
            }
        });

    }

    /**
     * Accepts a zip of 5 or 6 characters that is not made only of letters. "12345" passes.
     * "1234567" fails with a snackbar. "abcde" returns false without any message. A mixed value
     * such as "ab12c" passes.
     */
    private boolean isValidZipcode(String zipcode) {
        boolean isValid = false;
        if (!Pattern.matches("[a-zA-Z]+", zipcode)) {
            if (zipcode.length() < 7 && zipcode.length() >= 5) {
                isValid = true;
            } else {
                showSnackbar("Please Enter Valid Zip Code");
            }
        }
        return isValid;
    }

    /**
     * Shows the thank-you or failure message and, after two seconds, auto-clicks continue.
     * Continue resets the stored cart count to 0, returns to MainActivity with CLEAR_TOP, and
     * finishes this screen. An empty message falls back to a default text.
     */
    private void showThnksOrder(String msg) {

        // A finishing activity cannot host a dialog, so in that case it goes straight to
        // MainActivity without resetting the cart count.
        if (!isFinishing()) {
            final Dialog mBottomSheetDialog = new Dialog(this);
            mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mBottomSheetDialog.setContentView(R.layout.dialog_thanks_order);
            TextView txt_order_status = mBottomSheetDialog.findViewById(R.id.txt_order_status);
            Button btn_continue_shopping = mBottomSheetDialog.findViewById(R.id.btn_continue_shopping);

            String msgText = !TextUtils.isEmpty(msg) ? msg : "Your Order has been successfully";
            txt_order_status.setText(msgText);
            btn_continue_shopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CreateOrderActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    SecurePreferences.savePreferences(getApplicationContext(), "cart_count", 0);
                    if(mBottomSheetDialog!=null){
                        mBottomSheetDialog.dismiss();
                    }
                    finish();
                }
            });

            // The delayed click runs even if the user already tapped continue, so the navigation
            // code can run twice.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btn_continue_shopping.performClick();
                }
            }, 2000);

            mBottomSheetDialog.show();

        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    /**
     * Binds the views, copies every pricing input from the intent, wires the listeners, prefills
     * the form from preferences and starts the state, country and shipping fetches. It then runs a
     * first RateCalculation so the totals appear before any network reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Checkout");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        orderIdResponceModel = new OrderIdResponceModel();

        // Checking the online radio selects method 1 to match payment_method's starting value.
        // This happens before the payment listener is attached, so it does not trigger a
        // recalculation.
        radio_online.setChecked(true);


        final_subTotal = subTotal = getIntent().getDoubleExtra("subTotal", 0);

        countryModels = new ArrayList<>();
        search_filter_list = new ArrayList<>();
        couponBeans=new ArrayList<>();
        ivDownload.setOnClickListener(this);

        // Missing extras default to 0, so a launch without weights or price parts shows totals
        // made of zeros rather than failing.
        final_totalWeight = totalWeight = getIntent().getIntExtra("totalWeight", 0);
        final_totalShippingWeight = totalShippingWeight = getIntent().getIntExtra("totalShippingWeight", 0);
        final_resellerDiscount = resellerDiscount = getIntent().getDoubleExtra("resellerDiscount", 0);
        final_onlinePaymentDiscount = onlinePaymentDiscount = getIntent().getIntExtra("onlinePaymentDiscount", 0);
        final_gst = gst = getIntent().getDoubleExtra("gst", 0);
        final_cod_fix_rate = cod_fix_rate = getIntent().getDoubleExtra("cod_fix_rate", 0);

        final_cod_partialy_payment = cod_partialy_payment = getIntent().getIntExtra("cod_partialy_payment", 0);

        // The fixed-rate amount and the default-fixed-gst flag are stored but not read by any
        // shown calculation.
        dis_gst_charge_by_default_fixed = getIntent().getIntExtra("dis_gst_charge_by_default_fixed", 0);
        dis_cod_charge_fixed_rate_amount = getIntent().getIntExtra("dis_cod_charge_fixed_rate_amount", 0);
        dis_cod_charge_fixed_rate_apply = getIntent().getIntExtra("dis_cod_charge_fixed_rate_apply", 0);
        dis_cod_charge_partialy_advanced_payment_apply = getIntent().getIntExtra("dis_cod_charge_partialy_advanced_payment_apply", 0);

        txt_total_prices.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + subTotal);


        cod_charge_apply = getIntent().getIntExtra("cod_charge_apply", 0);
        dis_gst_charge_apply = getIntent().getIntExtra("dis_gst_charge_apply", 0);
        objRTP = new RunTimePermission(CreateOrderActivity.this);

        // Bank details come straight from the extras, so a missing extra makes the label read
        // "null".
        bank = getIntent().getStringExtra("bank");
        account_type = getIntent().getStringExtra("account_type");
        account_name = getIntent().getStringExtra("account_name");
        account_number = getIntent().getStringExtra("account_number");
        ifsc = getIntent().getStringExtra("ifsc");
        branch = getIntent().getStringExtra("branch");

        txt_bank.setText("Bank :-" + bank);
        txt_account_type.setText("Account Type :-" + account_type);
        txt_account_name.setText("Account Name :- " + account_name);
        txt_account_number.setText("A/c No :-" + account_number);
        txt_ifsc.setText("IFSC :-" + ifsc);
        txt_branch.setText("Branch :-" + branch);
        linear_bank_details.setVisibility(View.GONE);
        // Must be set before RateCalculation runs at the end of onCreate, which iterates these
        // cart lines.
        cartModels = (ArrayList<CartModel>) getIntent().getSerializableExtra("cartmodel");
        relative_process_check.setOnClickListener(this);
        txtApply.setOnClickListener(this);

        // Maps the checked radio's visible text to a payment method and recalculates. Text
        // matching is case-insensitive. Any other text returns early with no change. Only bank
        // transfer shows the bank-details block, and COD keeps whatever title the previous choice
        // set.
        radio_group_payment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = group.findViewById(checkedId);

                if (null != checkedRadioButton) {

                    if (checkedRadioButton.getText().toString().equalsIgnoreCase("Online Payment")) {
                        payment_method = 1;
                        linear_bank_details.setVisibility(View.GONE);
                        txt_title_bootam.setText("MAKE PAYMENT");
                    }else if (checkedRadioButton.getText().toString().equalsIgnoreCase("Cash on Delivery")) {
                        payment_method = 2;
                        linear_bank_details.setVisibility(View.GONE);

                    } else if (checkedRadioButton.getText().toString().equalsIgnoreCase("Bank Transfer")) {
                        payment_method = 3;
                        linear_bank_details.setVisibility(View.VISIBLE);
                        txt_title_bootam.setText("Order Now");

                    }else {
                        return;
                    }

                    RateCalculation();

                }

            }
        });

        // Same text-matching approach for the address type, which only sets homeaddress and needs
        // no recalculation.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton checkedRadioButton = group.findViewById(checkedId);

                if (null != checkedRadioButton) {

                    if (checkedRadioButton.getText().toString().equalsIgnoreCase("Home Address")) {
                        homeaddress = true;
                    } else if (checkedRadioButton.getText().toString().equalsIgnoreCase("Office Address")) {
                        homeaddress = false;
                    } else {
                        return;
                    }
                }

            }
        });
        // These lists have to exist before the state and shipping callbacks add to or replace
        // them.
        statelist = new ArrayList<String>();
        stateModels = new ArrayList<>();
        shippingChargeModels = new ArrayList<>();
        // Each stored profile value prefills its field only when non-empty. These keys match the
        // ones saved on back navigation, so edits survive leaving the screen.
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERNAME"))) {
            edt_full_name.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USERNAME"));
        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE"))) {
            edt_mobile.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE"));
        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL"))) {
            edt_email.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL"));
        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "ADDRESSTYPE"))) {
            if (SecurePreferences.getStringPreference(getApplicationContext(), "ADDRESSTYPE").equalsIgnoreCase("1")) {
                radio_btn_home_address.setChecked(true);
                radio_btn_office_address.setChecked(false);
            } else if (SecurePreferences.getStringPreference(getApplicationContext(), "ADDRESSTYPE").equalsIgnoreCase("2")) {
                radio_btn_office_address.setChecked(true);
                radio_btn_home_address.setChecked(false);
            }
        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "PINCODE"))) {
            edt_pincode.setText(SecurePreferences.getStringPreference(getApplicationContext(), "PINCODE"));
        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "ADDRESS"))) {
            edt_address.setText(SecurePreferences.getStringPreference(getApplicationContext(), "ADDRESS"));
        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "COUNTRY"))) {
            edt_country.setText(SecurePreferences.getStringPreference(getApplicationContext(), "COUNTRY"));

        }
        // A stored "0" for the second mobile counts as no number and leaves the field blank.
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "SECOUNDMOBILE"))) {
            if (!SecurePreferences.getStringPreference(getApplicationContext(), "SECOUNDMOBILE").equalsIgnoreCase("0")) {
                edt_mobile_alternative.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SECOUNDMOBILE"));

            }

        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERCITY"))) {
            edt_city.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USERCITY"));
        }
        if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERLANDMARK"))) {
            edt_landmark.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USERLANDMARK"));
        }

        // Clears every price row until the first calculation fills it. txt_total_prices was
        // already written above and is blanked here too.
        txt_discount_online_payment.setText("");
        txt_discount_cod.setText("");
        txt_discount_bank_tran.setText("");
        txt_total_payment.setText("");
        txt_discount.setText("");
        txt_shipping_charge.setText("");
        txt_gst.setText("");
        txt_total_prices.setText("");
        txt_cod.setText("");
        txt_cod_title.setVisibility(View.GONE);
        txt_cod.setVisibility(View.GONE);
        txt_net_total.setText("");
        txt_parsayal_payment.setVisibility(View.GONE);

        txt_country.setOnClickListener(this);

        // Country "1" uses the state spinner, and the state choice then drives the shipping call.
        // Any other country hides the spinner, shows a free-text state field and prices shipping
        // by country at once.
        country_id = SecurePreferences.getStringPreference(getApplicationContext(), "COUNTRYID");
        if(country_id.equalsIgnoreCase("1")){
            linear_state.setVisibility(View.VISIBLE);
            layout_state.setVisibility(View.GONE);
        }else {
            linear_state.setVisibility(View.GONE);
            layout_state.setVisibility(View.VISIBLE);
            call_api_shippment_other_country();
        }
        if (Constant.isNetworkAvailable(CreateOrderActivity.this))
            call_api_state_list();


        if (Constant.isNetworkAvailable(CreateOrderActivity.this))
            call_Api_country_list();

        MyLog.d("GST PRICES " + Math.round(gst));

        // Runs before any shipping response, so the first totals use zero shipping. Each later
        // shipping response recalculates.
        RateCalculation();

        // The payment QR image is loaded from the API base URL into the bank-details view. The
        // download button fetches the same path.
        Glide.with(getApplicationContext()).load(APIClient.getClient().baseUrl() + "image/upi_qr_code.jpeg").into(IvBankDetails);

        edt_coupon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Because && binds tighter than ||, a search or done action is accepted on its
                // own, while any other action needs a key-down of Enter. Either path hides the
                // keyboard and applies a non-empty, trimmed code against the current subtotal.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtil.hideSoftKeyboard(v,CreateOrderActivity.this);
                    if (!TextUtils.isEmpty(edt_coupon.getText().toString()) && Constant.isNetworkAvailable(CreateOrderActivity.this))
                        Call_Api_CouponCode(edt_coupon.getText().toString().trim(),String.valueOf(subTotal));

                    return true;
                }
                return false;
            }
        });


    }


    /**
     * The toolbar up button saves the editable profile fields to the same preference keys that
     * onCreate reads, then closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            SecurePreferences.savePreferences(getApplicationContext(), "USERNAME", edt_full_name.getText().toString());

            SecurePreferences.savePreferences(getApplicationContext(), "USERMOBILE", edt_mobile.getText().toString());
            SecurePreferences.savePreferences(getApplicationContext(), "SECOUNDMOBILE", edt_mobile_alternative.getText().toString());

            SecurePreferences.savePreferences(getApplicationContext(), "USEREMAIL", edt_email.getText().toString());
            SecurePreferences.savePreferences(getApplicationContext(), "ADDRESS", edt_address.getText().toString());


            SecurePreferences.savePreferences(getApplicationContext(), "USERLANDMARK", edt_landmark.getText().toString());
            SecurePreferences.savePreferences(getApplicationContext(), "USERCITY", edt_city.getText().toString());
            SecurePreferences.savePreferences(getApplicationContext(), "PINCODE", edt_pincode.getText().toString());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true and shows the snackbar when any loaded state name equals the argument, ignoring
     * case. An empty state list returns false.
     */
    public boolean iSValidState(String state1) {
        for (StateModel stateModel : stateModels) {
            if (stateModel.getName().equalsIgnoreCase(state1)) {
                showSnackbar("Enter Valid State");
                return true;

            }
        }

        return false;
    }

    /**
     * Saves the same fields as the up button before the default back handling, so both exits keep
     * the form.
     */
    @Override
    public void onBackPressed() {

        SecurePreferences.savePreferences(getApplicationContext(), "USERNAME", edt_full_name.getText().toString());

        SecurePreferences.savePreferences(getApplicationContext(), "USERMOBILE", edt_mobile.getText().toString());
        SecurePreferences.savePreferences(getApplicationContext(), "SECOUNDMOBILE", edt_mobile_alternative.getText().toString());

        SecurePreferences.savePreferences(getApplicationContext(), "USEREMAIL", edt_email.getText().toString());
        SecurePreferences.savePreferences(getApplicationContext(), "ADDRESS", edt_address.getText().toString());


        SecurePreferences.savePreferences(getApplicationContext(), "USERLANDMARK", edt_landmark.getText().toString());
        SecurePreferences.savePreferences(getApplicationContext(), "USERCITY", edt_city.getText().toString());
        SecurePreferences.savePreferences(getApplicationContext(), "PINCODE", edt_pincode.getText().toString());
        super.onBackPressed();
    }


    /**
     * Single click handler for the submit area, the coupon apply label, the country code label and
     * the download icon.
     */
    @Override
    public void onClick(View v) {
        if (v == relative_process_check) {
            // The checks run left to right and && stops at the first one that fails, so only that
            // field's message appears. The order is submitted only when the network is up and
            // every field, the state flag and the payment method pass.
            if (Constant.isNetworkAvailable(CreateOrderActivity.this) && isValid(edt_full_name.getText().toString(), "Please Enter Name")
                    && isMobileValid(edt_mobile.getText().toString(), country_id)
                    && isEmailValid(edt_email.getText().toString()) &&
                    isValid(edt_address.getText().toString(), "Enter Address") &&
                    isValid(edt_landmark.getText().toString(), "Enter Landmark") &&
                    isValid(edt_city.getText().toString(), "Enter City") &&
                    isValidZipcode(edt_pincode.getText().toString()) &&
                    IsState(edt_state.getText().toString()) &&
                    isValid(edt_country.getText().toString(), "Enter Country") &&
                    IsPaymentSelect(payment_method)) {

                call_api_create_order();
            }
        } else if (v == txtApply) {
            // When isApplyCouponCode is true, the code field is cleared and the label turns black
            // again. Otherwise a non-empty code is sent for checking.
            if (isApplyCouponCode) {
                edt_coupon.setText("");
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    txtApply.setTextColor(getColor(R.color.black));
                }
            } else {
                if(!TextUtils.isEmpty(edt_coupon.getText().toString()) && Constant.isNetworkAvailable(CreateOrderActivity.this))
                    Call_Api_CouponCode(edt_coupon.getText().toString().trim(),String.valueOf(subTotal));
            }

        }else if (v == txt_country) {

            // Opens a searchable country list dialog. The filter list is reset to the full list
            // first, so row positions match the unfiltered adapter until the user types.
            final Dialog mBottomSheetDialog = new Dialog(this);
            mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mBottomSheetDialog.setContentView(R.layout.dialog_country_list);

            recyclerview_country_list = mBottomSheetDialog.findViewById(R.id.recyclerview_country_list);
            edt_search = mBottomSheetDialog.findViewById(R.id.edt_search);
            TextView txt_country_title = mBottomSheetDialog.findViewById(R.id.txt_country_title);
            txt_country_title.setText("Select a Country");

            recyclerview_country_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerview_country_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            search_filter_list = countryModels;
            countryAdapter = new CountryAdapter(getApplicationContext(), countryModels);
            recyclerview_country_list.setAdapter(countryAdapter);

            // Must run after edt_search and recyclerview_country_list are assigned above, because
            // the watcher uses both fields.
            addTextListener();

            mBottomSheetDialog.show();
            recyclerview_country_list.addOnItemTouchListener(new RecyclerTouchListener(mBottomSheetDialog.getContext(), recyclerview_country_list, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    int id = view.getId();
                    // The mobile field is cleared because mobile validation depends on country_id,
                    // which is about to change.
                    edt_mobile.setText("");
                    final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(CreateOrderActivity.this);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(25f);
                    circularProgressDrawable.setColorSchemeColors(getApplicationContext().getResources().getColor(R.color.colorAccent));
                    circularProgressDrawable.start();

                    // The row is read from search_filter_list, the list currently shown, so taps
                    // on a filtered result pick the right country. Example: after typing "ind",
                    // position 0 is the first filtered match, not the first country overall.
                    country_id = search_filter_list.get(position).getId();
                    countryname = search_filter_list.get(position).getName();
                    txt_country.setText("+ "+search_filter_list.get(position).getCountrycode());
                    // Switching country repeats the onCreate rule: "1" shows the state spinner,
                    // and any other id shows the text field and prices shipping by country.
                    if(country_id.equalsIgnoreCase("1")){
                        linear_state.setVisibility(View.VISIBLE);
                        layout_state.setVisibility(View.GONE);
                    }else {
                        linear_state.setVisibility(View.GONE);
                        layout_state.setVisibility(View.VISIBLE);
                        call_api_shippment_other_country();
                    }
                    mBottomSheetDialog.dismiss();
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }else if (v == ivDownload) {
            // The QR image is downloaded only after the runtime permission flow grants write
            // access. The result arrives through onRequestPermissionsResult, which forwards to
            // objRTP.
            objRTP.requestPermission(Permission, new RunTimePermission.RunTimePermissionListener() {
                @Override
                public void permissionGranted() {

                    pd.show();
                    // The file is saved in a public external directory named after the app. A
                    // failure only closes the progress dialog.
                    FileLoader.with(CreateOrderActivity.this).load(APIClient.getClient().baseUrl() + "image/upi_qr_code.jpeg", false)
                            .fromDirectory(getString(R.string.app_name), FileLoader.DIR_EXTERNAL_PUBLIC)
                            .asFile(new FileRequestListener<File>() {
                                @Override
                                public void onError(FileLoadRequest task, Throwable throwable) {
                                    pd.dismiss();
                                }

                                @Override
                                public void onLoad(FileLoadRequest task, FileResponse<File> result) {
                                    pd.dismiss();
                                    File file = result.getBody();
                                    SecurePreferences.toastMsg(getApplicationContext(),"File Download Complete");
                                    MyLog.d("FILE PATH :-"+file.getAbsolutePath());
                                }
                            });

                }

                @Override
                public void permissionDenied() {
                    SecurePreferences. toastMsg(getApplicationContext(),"No permission");
                }
            });
        }
    }

    /**
     * Opens Razorpay Checkout using the gateway order from call_Api_order_id. The result comes
     * back through onPaymentSuccess or onPaymentError on this activity. Exceptions while building
     * the options are only logged, so the payment screen does not open in that case.
     */
    public void startPayment() {

        final Activity activity = this;
        final Checkout co = new Checkout();
        co.setImage(R.drawable.ic_wholesale_textile_logo);
        try {
            JSONObject options = new JSONObject();
            // The display name falls back from the stored mobile to the stored email and then to
            // the user id.
            options.put("name", !TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE")) ?
                    SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE") :
                    !TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL")) ?
                            SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL") :
                            SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
            options.put("description", getString(R.string.app_name) + "_+" + SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
            // Order id, currency and amount come from the server's gateway order rather than local
            // totals, so the charged amount is whatever the server returned.
            options.put("order_id", orderIdResponceModel.getData().getOrderId());
            options.put("currency", orderIdResponceModel.getData().getCurrency());
            options.put("amount", orderIdResponceModel.getData().getAmount());
            if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL"))) {
                options.put("prefill.email", SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL"));
            }
            if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE"))) {
                options.put("prefill.contact", SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE"));
            }

            co.open(activity, options);
        } catch (Exception e) {
            MyLog.d("Error in starting Razorpay Checkout" + e.getMessage());
        }
    }

    /**
     * Gateway success callback with the payment id. The order is confirmed to the server only when
     * a network is available; otherwise just an error toast is shown.
     */
    @Override
    public void onPaymentSuccess(String s) {
        MyLog.d("Success :- " + s);
        if (KeyboardUtil.isNetworkAvailable(getApplicationContext())) {
            Check_payment(s);

        } else {
            SecurePreferences.toastMsg(getApplicationContext(), getResources().getString(R.string.error));
        }
    }

    /**
     * A failed payment still ends in the thank-you dialog, prefixed with "Payment Failed", and
     * that dialog navigates back to MainActivity.
     */
    @Override
    public void onPaymentError(int i, String s) {
        MyLog.d("Error :- " + s);
        showThnksOrder("Payment Failed\n" + s);
    }

    /**
     * Reports the gateway transaction to the server together with the saved order and invoice ids
     * and the contact fields. A 200 code shows the thank-you dialog, and any other code toasts the
     * server message. order_id and invoice_id must already be set by the create-order response.
     */
    public void Check_payment(String id) {
        try {
            pd.show();
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
            paramsMap.put("transaction_id", id);
            paramsMap.put("order_id", String.valueOf(order_id));
            paramsMap.put("invoice", invoice_id);
            paramsMap.put("firstname", edt_full_name.getText().toString().trim());
            paramsMap.put("phone", edt_mobile.getText().toString().trim());
            paramsMap.put("login_user_type", SecurePreferences.getStringPreference(getApplicationContext(), "USERTYPE"));
            // Only COD reports an advance paid. Its value is cod_payment from the last COD
            // calculation, for example 109.06.
            paramsMap.put("cod_paid_amount", payment_method == 2 ? String.valueOf(cod_payment) : "0");
            paramsMap.put("payment_gateway_success_status",  "1");
            paramsMap.put("payment_gateway_history", "");
            paramsMap.put("type", "1");

            for (String key : paramsMap.keySet()) {
                Log.d("Map=key", key + "==" + paramsMap.get(key));
            }
            Map<String, String> headers1 = new HashMap<>();
            headers1.put("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>");
            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            // The call is built on a freshly created APIInterface rather than the inherited one.
            Call<CommanModel> responseModelCall = apiInterface.order_conform_payment(paramsMap);
            responseModelCall.enqueue(new Callback<CommanModel>() {
                @Override
                public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                    try {
                        CommanModel responseModel = response.body();

                        if (response.isSuccessful()) {
                            pd.dismiss();
                            // A 200 code hands the server's message to showThnksOrder, which
                            // resets the cart count and returns to the main screen.
                            if (responseModel.getCode() == 200) {
                                showThnksOrder(responseModel.getMessage());
                            } else {
                                SecurePreferences.toastMsg(getApplicationContext(), responseModel.getMessage());
                            }

                        } else {
                            pd.dismiss();
                            SecurePreferences.toastMsg(getApplicationContext(), getResources().getString(R.string.error));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        SecurePreferences.toastMsg(getApplicationContext(), response.message());

                    }
                }

                @Override
                public void onFailure(Call<CommanModel> call, Throwable t) {
                    try {
                        pd.dismiss();
                        SecurePreferences.toastMsg(getApplicationContext(), getResources().getString(R.string.error));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            SecurePreferences.toastMsg(getApplicationContext(), getResources().getString(R.string.error));
        }
    }


    /**
     * Filters the open country dialog as the user types and swaps in a new adapter built on the
     * filtered list. The list itself is replaced, so the row-click handler must read
     * search_filter_list to resolve positions.
     */
    public void addTextListener() {

        edt_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {

                // Each change starts from an empty list and rebuilds from the full countryModels,
                // so deleting characters widens the results again.
                search_filter_list = new ArrayList<CountryModel>();

                if (query.toString().length() > 0) {
                    query = query.toString().toLowerCase();

                    String string = edt_search.getText().toString();
                    for (int i = 0; i < countryModels.size(); i++) {

                        String data = countryModels.get(i).getName().toLowerCase();
                        String countrycode = countryModels.get(i).getCountrycode();

                        // Matches a lower-cased name containing the query, or a country code
                        // containing it. For example "91" matches a code of "91", and "ind"
                        // matches any name containing those letters.
                        if (data.contains(query) || countrycode.contains(query)) {

                            search_filter_list.add(countryModels.get(i));
                        }
                    }

                } else {
                    // An empty query restores the full list.
                    search_filter_list.addAll(countryModels);
                }
                recyclerview_country_list.setLayoutManager(new LinearLayoutManager(getApplicationContext() ));
                countryAdapter = new CountryAdapter(getApplicationContext(), search_filter_list);
                recyclerview_country_list.setAdapter(countryAdapter);
                countryAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * Passes permission results to objRTP, which calls the listener registered in the download
     * click, either permissionGranted or permissionDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (objRTP != null) {
                objRTP.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
