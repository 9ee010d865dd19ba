/*
 * Shows the signed-in user's cart from the server in a list with an item count and a subtotal.
 * When the checkout row is tapped, it passes the totals, charge settings, cart items and bank
 * details to CreateOrderActivity. get_cart_list requests the cart and copies the charge flags into
 * fields, then setAdapter sums quantities, prices and discounts and builds the list. Increase,
 * decrease and delete taps in the adapter call cart_manage or set_remove_cart; on success these
 * clear the list and call get_cart_list again, so every change ends in a full reload. The progress
 * dialog pd is shown before each request and dismissed in every callback.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.CartListAdapter;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.GlobalvarsModel;
import com.lanlevio.wholesaletextile.model.cart.CartModel;
import com.lanlevio.wholesaletextile.model.cart.CartResponceModel;
import com.lanlevio.wholesaletextile.model.cart.MasterModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The click listener is registered only on the checkout row, in onCreate, so onClick handles just
 * that view.
 */
public class CartListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.relative_process_check)
    RelativeLayout relative_process_check;

    @BindView(R.id.recyclerview_cart)
    RecyclerView recyclerview_cart;

    @BindView(R.id.txt_cart_iteam)
    TextView txt_cart_iteam;

    @BindView(R.id.txt_cart_total_rs)
    TextView txt_cart_total_rs;
    @BindView(R.id.relative_main)
    RelativeLayout relative_main;
    @BindView(R.id.av_from_code)
    LottieAnimationView av_from_code;
    /**
     * Rebuilt on every setAdapter call; the request callbacks call notifyDataSetChanged on it, so
     * it must exist before they run.
     */
    private CartListAdapter cartListAdapter;
    private ArrayList<MasterModel> masterModels;
    private ArrayList<GlobalvarsModel> globalvarsModels;
    /**
     * Replaced by each cart-list response body. setAdapter writes the derived subtotal and
     * discounts into its master part, and onClick reads master, globalvars and bank details from
     * it, so checkout always uses the latest response.
     */
    private CartResponceModel cartResponceModel;
    /**
     * Replaced by the response's data list, and cleared with the adapter notified before each
     * reload so stale rows disappear while the request runs.
     */
    private ArrayList<CartModel> cartModels;
    /**
     * The flags hold server settings that are compared against 1 and then forwarded to checkout.
     * gst_charge is CGST plus SGST rounded, and qty is the total unit count computed in
     * setAdapter.
     */
    private int qty = 0, dis_cod_charge_fixed_rate_amount = 0, dis_cod_charge_partialy_advanced_payment_in_percentage = 0, gst_charge = 0, dis_gst_charge_by_default_fixed = 0, dis_cod_charge_fixed_rate_apply = 0, dis_cod_charge_partialy_advanced_payment_apply = 0, dis_gst_charge_apply = 0;
    /**
     * Holds the one layout animation resource used by runtop_downAnimationAgain.
     */
    int[] animationListdown = {R.anim.layout_animation_up_to_down};
    /**
     * setAdapter resets and recomputes subTotal and both discounts on each reload. cod_fix_rate is
     * read from globalvars and then scaled by qty.
     */
    private Double subTotal = 0.0, resellerDiscount = 0.0, onlinePaymentDiscount = 0.0, gst = 0.0, cod_fix_rate = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_list);
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Cart");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        cartModels = new ArrayList<>();
        relative_process_check.setOnClickListener(this);
        globalvarsModels = new ArrayList<>();
        masterModels = new ArrayList<>();
        cartResponceModel = new CartResponceModel();

        // The cart panel stays hidden until a response with at least one item arrives, and hides
        // again when the server answers a later list request with an error, as that answer has no
        // cart for checkout. With no network nothing is fetched and the panel stays hidden.
        relative_main.setVisibility(View.GONE);

        // The cart is requested only when a network is available.
        if (Constant.isNetworkAvailable(CartListActivity.this)) {
            get_cart_list();
        }
    }

    /**
     * Sends one add or decrease request for a product image. The adapter always passes quantity
     * "1", with is_decrease "0" to add a unit and "1" to remove one. On success it shows the
     * server's message and reloads the whole cart; on an error status or a network failure it
     * shows the generic error toast.
     */
    private void cart_manage(final String product_id, final String product_image_id, final String quantity, final String is_decrease) {

        pd.show();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(getResources().getString(R.string.autorization),
                getResources().getString(R.string.api_header));

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        params.put("product_id", product_id);
        params.put("quantity", quantity);
        params.put("product_image_id", product_image_id);
        params.put("is_decrease", is_decrease);
        params.put("type", "1");
        Call<CommanModel> call = APIClient.getClient().create(APIInterface.class).set_add_to_cart(params);

        call.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel commanModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // The success toast is shown only when the server sends a non-empty
                        // message.
                        if (!TextUtils.isEmpty(commanModel.getMessage()))
                            showSuccessCustomToast(commanModel.getMessage());
                        // Old rows are cleared before the reload. The size check also skips the
                        // adapter call while the list is empty, which covers the case where
                        // setAdapter has never created it.
                        if (cartModels.size() > 0) {
                            cartModels.clear();
                            cartListAdapter.notifyDataSetChanged();
                        }
                        get_cart_list();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    if (!TextUtils.isEmpty(commanModel.getMessage()))
                        showRedCustomToast(commanModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * Posts the user id, type "1" and the stored currency-rate string. A non-empty list fills the
     * charge fields and calls setAdapter. An empty list shows the looping empty animation and
     * stores a cart count of 0.
     */
    private void get_cart_list() {

        pd.show();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(getResources().getString(R.string.autorization),
                getResources().getString(R.string.api_header));

        Map<String, String> params = new HashMap<>();
        params.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        params.put("type", "1");
        params.put("currency_price_in_rs", SecurePreferences.getStringPreference(getApplicationContext(), "INRS"));

        // Logs every request parameter before sending.
        for (String key : params.keySet())
            MyLog.d("Map=" + "key" + key + "==" + params.get(key));

        Call<CartResponceModel> call = APIClient.getClient().create(APIInterface.class).get_cart_list(params);
        call.enqueue(new Callback<CartResponceModel>() {
            @Override
            public void onResponse(Call<CartResponceModel> call, Response<CartResponceModel> response) {
                // The field is replaced before the status is checked, so later reads in onClick
                // see whatever this response held.
                cartResponceModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // The cast assumes the response's data list is an ArrayList.
                        cartModels = (ArrayList<CartModel>) cartResponceModel.getData();
                        if (cartModels != null && cartModels.size() > 0) {

                            relative_main.setVisibility(View.VISIBLE);
                            av_from_code.setVisibility(View.GONE);

                            // The fixed COD amount is read only when both the COD flag and the
                            // fixed-rate flag are 1. intValue drops the fraction before
                            // formatting, so 49.75 becomes 49 and then 49.00.
                            if (cartResponceModel.getGlobalvars().getDisCodChargeApply() == 1) {
                                if (cartResponceModel.getGlobalvars().getDisCodChargeFixedRateApply() == 1)
                                    cod_fix_rate = Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(cartResponceModel.getGlobalvars().getDisCodChargeFixedRateAmount().intValue())));
                            }

                            // The partial advance percentage is copied only when its own apply
                            // flag is 1.
                            if (cartResponceModel.getGlobalvars().getDisCodChargePartialyAdvancedPaymentApply() == 1) {
                                dis_cod_charge_partialy_advanced_payment_in_percentage = cartResponceModel.getGlobalvars().getDisCodChargePartialyAdvancedPaymentInPercentage();
                            }
                            // GST applies only when its flag is 1, and gst_charge is set only when
                            // the default-fixed flag is also 1. For example, CGST 2.5 plus SGST
                            // 2.5 rounds to 5.
                            if (cartResponceModel.getGlobalvars().getDisGstChargeApply() == 1) {
                                dis_gst_charge_apply = (cartResponceModel.getGlobalvars().getDisGstChargeApply());
                                if (cartResponceModel.getGlobalvars().getDisGstChargeByDefaultFixed() == 1)
                                    gst_charge = (int) Math.round(cartResponceModel.getGlobalvars().getDisGstChargeByCgst() + cartResponceModel.getGlobalvars().getDisGstChargeBySgst());
                            }

                            // The fixed-rate flag is taken only when COD applies; otherwise the
                            // field keeps its earlier value, which starts at 0.
                            if (cartResponceModel.getGlobalvars().getDisCodChargeApply() == 1) {
                                dis_cod_charge_fixed_rate_apply = cartResponceModel.getGlobalvars().getDisCodChargeFixedRateApply();
                            }

                            // These two flags are copied whatever their value, so they always
                            // match the latest response.
                            dis_gst_charge_by_default_fixed = cartResponceModel.getGlobalvars().getDisGstChargeByDefaultFixed();
                            dis_cod_charge_partialy_advanced_payment_apply = cartResponceModel.getGlobalvars().getDisCodChargePartialyAdvancedPaymentApply();


                            setAdapter();
                        } else {

                            // An empty cart hides the panel and resets the stored cart_count, so a
                            // count saved from an earlier non-empty cart is cleared.
                            relative_main.setVisibility(View.GONE);
                            av_from_code.setVisibility(View.VISIBLE);
                            av_from_code.setAnimation("empty.json");
                            av_from_code.playAnimation();
                            av_from_code.loop(true);
                            SecurePreferences.savePreferences(getApplicationContext(), "cart_count", 0);
                        }
                    } else {
                        // A response with an error status hides the panel and shows the generic
                        // error toast.
                        relative_main.setVisibility(View.GONE);
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    // Exceptions raised anywhere in handling, including parse errors in
                    // setAdapter, end here and show the response's message.
                    showRedCustomToast(cartResponceModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CartResponceModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
                MyLog.d("Error :- " + t.getMessage());
            }
        });
    }

    /**
     * Reloads the top-to-bottom layout animation, refreshes the adapter and replays the animation
     * on the existing rows.
     */
    private void runtop_downAnimationAgain() {
        LayoutAnimationController runTop_down_Animation = AnimationUtils.loadLayoutAnimation(getApplicationContext(), animationListdown[0]);
        recyclerview_cart.setLayoutAnimation(runTop_down_Animation);
        cartListAdapter.notifyDataSetChanged();
        recyclerview_cart.scheduleLayoutAnimation();
    }

    /**
     * Turns cartModels into totals, stores them on the master model, then builds a new adapter and
     * wires its row actions to the request methods.
     */
    private void setAdapter() {

        // The totals are reset because setAdapter runs after every reload; without the reset they
        // would add up across reloads.
        qty = 0;
        subTotal = 0.0;
        resellerDiscount = 0.0;
        onlinePaymentDiscount = 0.0;


        // Items with an empty quantity add nothing to any total, and each line amount is passed
        // through Constant.format and parsed back before it is summed.
        for (CartModel ct : cartModels) {
            if (!TextUtils.isEmpty(ct.getQuantity()))
                qty = qty + Integer.valueOf(ct.getQuantity());
            if (!TextUtils.isEmpty(ct.getSellprice()) && !TextUtils.isEmpty(ct.getQuantity())) {
                // Unit price is sellprice plus the additional work amount, unless that amount is
                // empty or "0", multiplied by quantity. For example, sellprice "100", work "20"
                // and quantity "3" add (100 + 20) × 3 = 360.
                subTotal = subTotal + Float.parseFloat(Constant.format(((TextUtils.isEmpty(ct.getAdditionalWorkAmount()) || ct.getAdditionalWorkAmount().equalsIgnoreCase("0")) ? (Float.valueOf(ct.getSellprice())) : (Float.valueOf(ct.getSellprice()) + Float.parseFloat(ct.getAdditionalWorkAmount()))) * Float.valueOf(ct.getQuantity())));
            }

            if (!TextUtils.isEmpty(ct.getResellerDiscount()) && !TextUtils.isEmpty(ct.getQuantity())) {
                // The reseller discount is a per-unit amount times quantity; for example, "5" with
                // quantity "3" adds 15.
                resellerDiscount = resellerDiscount + Float.parseFloat(Constant.format(Float.valueOf(ct.getResellerDiscount()) * Float.valueOf(ct.getQuantity())));
            }
            if (!TextUtils.isEmpty(ct.getSpecialOnlinePaymentDiscountAmount()) && !TextUtils.isEmpty(ct.getQuantity())) {
                // The online payment discount is summed the same way, per unit times quantity.
                onlinePaymentDiscount = onlinePaymentDiscount + Float.parseFloat(Constant.format(Float.parseFloat(ct.getSpecialOnlinePaymentDiscountAmount()) * Float.valueOf(ct.getQuantity())));
            }
        }

        // Convert the amounts with the stored currency rate
        resellerDiscount = resellerDiscount / Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"));
        // With a rate string of "2", a subtotal of 360 becomes 180. A rate that does not parse as
        // a number throws here, and the error is caught in the get_cart_list callback.
        subTotal = subTotal / Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"));
        onlinePaymentDiscount = onlinePaymentDiscount / Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"));

        MyLog.d("SUBTOTAL " + subTotal + "::" + resellerDiscount + "::" + onlinePaymentDiscount);

        // The subtotal stays a double, while the discounts are rounded to whole numbers with
        // Math.round; for example, 12.5 becomes 13.
        cartResponceModel.getMaster().setSubTotal(subTotal);
        cartResponceModel.getMaster().setResellerDiscount((int) Math.round(resellerDiscount));
        cartResponceModel.getMaster().setOnlinePaymentDiscount((int) Math.round(onlinePaymentDiscount));

        // The fixed COD charge becomes a per-unit rate divided by the currency rate, times total
        // units, to two decimals. For example, 49.0 ÷ 1 × 3 gives 147.00. It is skipped when there
        // are no units or no fixed rate.
        if (qty != 0 && cod_fix_rate != 0.0) {
            Double div = cod_fix_rate / Double.parseDouble(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"));
            cod_fix_rate = Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(qty * div)));
        }

        // A new layout manager and adapter are attached on every reload rather than the old
        // adapter being refreshed.
        recyclerview_cart.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cartListAdapter = new CartListAdapter(CartListActivity.this, cartModels);
        recyclerview_cart.setAdapter(cartListAdapter);
        // Each callback looks up the row by its adapter position in cartModels, so positions must
        // match that list.
        cartListAdapter.setMclickListner(new CartListAdapter.clickListner() {
            @Override
            public void incress_iteam(int pos) {
                if (Constant.isNetworkAvailable(CartListActivity.this))
                    cart_manage(cartModels.get(pos).getProductId(), cartModels.get(pos).getProductImageId(), "1", "0");
            }

            @Override
            public void decress_iteam(int pos) {
                cart_manage(cartModels.get(pos).getProductId(), cartModels.get(pos).getProductImageId(), "1", "1");
            }

            @Override
            public void delete_cart(int pos) {
                if (Constant.isNetworkAvailable(CartListActivity.this))
                    set_remove_cart(cartModels.get(pos).getId());
            }
        });

        // The stored count is the number of cart rows, not units. The total label prefixes the
        // stored currency sign to the converted subtotal, formatted to two decimals in the default
        // locale.
        SecurePreferences.savePreferences(getApplicationContext(), "cart_count", cartModels.size());
        txt_cart_iteam.setText(cartModels.size() + " items");
        txt_cart_total_rs.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + String.format("%.2f", cartResponceModel.getMaster().getSubTotal()));
    }

    /**
     * Deletes one cart row by its id. On success it shows the message, clears the list and reloads
     * when a network is available.
     */
    private void set_remove_cart(String cartId) {

        pd.show();

        Map<String, String> headers = new HashMap<String, String>();
        headers.put(getResources().getString(R.string.autorization),
                getResources().getString(R.string.api_header));

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        params.put("cart_id", cartId);

        Call<CommanModel> call = APIClient.getClient().create(APIInterface.class).set_remove_cart(params);
        call.enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                CommanModel commanModel = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        showSuccessCustomToast(commanModel.getMessage());
                        cartModels.clear();
                        cartListAdapter.notifyDataSetChanged();
                        if (Constant.isNetworkAvailable(CartListActivity.this)) {
                            get_cart_list();
                        }
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(commanModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * Opens the order screen using values from the latest cart response. subTotal is rounded to
     * two decimals through a Locale.US format and parsed back, so 180.456 is sent as 180.46.
     */
    @Override
    public void onClick(View view) {
        if (view == relative_process_check) {
            startActivity(new Intent(CartListActivity.this, CreateOrderActivity.class)
                    .putExtra("subTotal", Double.valueOf(String.format(Locale.US, "%.2f", subTotal)))
                    .putExtra("totalWeight", cartResponceModel.getMaster().getTotalWeight())
                    .putExtra("totalShippingWeight", cartResponceModel.getMaster().getTotalShippingWeight())
                    .putExtra("resellerDiscount", cartResponceModel.getMaster().getResellerDiscount())
                    .putExtra("onlinePaymentDiscount", cartResponceModel.getMaster().getOnlinePaymentDiscount())
                    .putExtra("gst", cartResponceModel.getMaster().getTotalGstAmount())
                    .putExtra("cod_fix_rate", cod_fix_rate)
                    .putExtra("dis_cod_charge_fixed_rate_amount", dis_cod_charge_fixed_rate_amount)
                    .putExtra("cod_partialy_payment", dis_cod_charge_partialy_advanced_payment_in_percentage)
                    .putExtra("dis_gst_charge_by_default_fixed", dis_gst_charge_by_default_fixed)
                    .putExtra("dis_cod_charge_fixed_rate_apply", dis_cod_charge_fixed_rate_apply)
                    .putExtra("cod_charge_apply", cartResponceModel.getGlobalvars().getDisCodChargeApply())
                    .putExtra("cartmodel", cartModels)
                    .putExtra("dis_cod_charge_partialy_advanced_payment_apply", dis_cod_charge_partialy_advanced_payment_apply)
                    .putExtra("dis_gst_charge_apply", dis_gst_charge_apply)
                    .putExtra("bank", cartResponceModel.getBankDetails().getBank())
                    .putExtra("account_type", cartResponceModel.getBankDetails().getAccountType())
                    .putExtra("account_name", cartResponceModel.getBankDetails().getAccountName())
                    .putExtra("account_number", cartResponceModel.getBankDetails().getAccountNumber())
                    .putExtra("ifsc", cartResponceModel.getBankDetails().getIfsc())
                    .putExtra("branch", cartResponceModel.getBankDetails().getBranch())
                    .putExtra("additional_work_amount", (cartResponceModel.getMaster().getAdditionalWorkAmount().intValue() != 0) ? cartResponceModel.getMaster().getAdditionalWorkAmount().intValue() : 0)
            );
        }
    }

    /**
     * The toolbar's up arrow closes this screen; all other menu items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
