package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

public class CreateOrderActivityTest extends ShopTestBase {

    /** The seeded customer logged in (profile keys as the login saves them), paying in rupees. */
    private void customer(String countryId, String country) {
        loginAs("1", "1");
        SecurePreferences.savePreferences(app, "USERNAME", "Asha Patel");
        SecurePreferences.savePreferences(app, "USERMOBILE", "9876543210");
        SecurePreferences.savePreferences(app, "USEREMAIL", "asha@example.com");
        SecurePreferences.savePreferences(app, "USERTYPE", "0");
        SecurePreferences.savePreferences(app, "COUNTRYID", countryId);
        SecurePreferences.savePreferences(app, "COUNTRY", country);
        CartListActivityTest.chooseCurrency(app, "INR", "1", "1", "₹");
    }

    /** Opens the cart and taps its checkout row, as the user does. */
    private CreateOrderActivity checkout() {
        CartListActivity cart = Robolectric.buildActivity(CartListActivity.class).setup().get();
        waitFor(() -> cart.relative_main.getVisibility() == View.VISIBLE);
        cart.relative_process_check.performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
        CreateOrderActivity a = Robolectric.buildActivity(CreateOrderActivity.class, next).setup().get();
        waitFor(() -> a.spinner.getAdapter() != null);
        return a;
    }

    private void fillAddress(CreateOrderActivity a) {
        a.edt_address.setText("12 Ring Road");
        a.edt_landmark.setText("Near Textile Market");
        a.edt_city.setText("Surat");
        a.edt_pincode.setText("395002");
    }

    private void chooseGujarat(CreateOrderActivity a) {
        pick(a.spinner, 1);
        waitFor(() -> a.txt_shipping_charge.getText().toString().equals("+ ₹80.0"));
    }

    private static Dialog thanks() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.btn_continue_shopping) != null) return d;
        return null;
    }

    private static String thanksText() {
        return ((TextView) thanks().findViewById(R.id.txt_order_status)).getText().toString();
    }

    private JsonObject lastOrder() {
        return server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
    }

    private String shown(CreateOrderActivity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The cart's totals arrive; state shipping, a coupon checked by the server and the payment method change them. */
    @Test
    public void checkoutTotalsFollowStateCouponAndPaymentMethod() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        assertEquals("Asha Patel", a.edt_full_name.getText().toString());
        assertEquals("9876543210", a.edt_mobile.getText().toString());
        assertEquals("₹3398.0", a.txt_total_prices.getText().toString());
        // online: 3398 - 90 online discount + 169.90 GST
        assertEquals("Total Payable Amount  ₹3477.90", a.txt_total_payment.getText().toString());

        chooseGujarat(a); // 1300 g ships paid: 2 kg at 40
        assertEquals("Total Payable Amount  ₹3557.90", a.txt_total_payment.getText().toString());

        a.edt_coupon.setText("NOSUCH");
        a.txtApply.performClick();
        waitFor(() -> shown(a).contains("Invalid coupon code"));
        assertEquals("Total Payable Amount  ₹3557.90", a.txt_total_payment.getText().toString());
        a.edt_coupon.setText("WELCOME10");
        a.edt_coupon.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> a.txt_total_payment.getText().toString().equals("Total Payable Amount  ₹3218.10"));

        // cash on delivery: no online discount, the COD charge of 50 a unit
        a.radio_cod.performClick();
        assertEquals("+ ₹150.0", a.txt_cod.getText().toString());
        assertEquals("Total Payable Amount  ₹3458.10", a.txt_total_payment.getText().toString());

        a.radio_bank_transfer.performClick();
        assertEquals(View.VISIBLE, a.linear_bank_details.getVisibility());
        assertEquals("Bank :-State Bank of India", a.txt_bank.getText().toString());
        assertEquals("Order Now", a.txt_title_bootam.getText().toString());
        assertEquals("Total Payable Amount  ₹3308.10", a.txt_total_payment.getText().toString());
    }

    /** A reseller's discount from the cart comes off instead of the online discount. */
    @Test
    public void resellerDiscountComesOff() {
        customer("1", "India");
        loginAs("2", "1");
        SecurePreferences.savePreferences(app, "USERTYPE", "1");
        CreateOrderActivity a = checkout();
        // 2700 - 300 reseller discount + 135 GST
        assertEquals("- ₹300.0", a.txt_discount.getText().toString());
        assertEquals("Total Payable Amount  ₹2535.00", a.txt_total_payment.getText().toString());
    }

    /** Another country has no state list: its own shipping charge is asked for. */
    @Test
    public void otherCountryGetsItsOwnShippingCharge() {
        customer("2", "United States");
        CreateOrderActivity a = checkout();
        waitFor(() -> a.txt_shipping_charge.getText().toString().equals("+ ₹1800.0"));
        assertEquals(View.VISIBLE, a.layout_state.getVisibility());
        assertEquals(View.GONE, a.linear_state.getVisibility());
    }

    /** The form is kept when the user goes back, and the next checkout shows it. */
    @Test
    public void formIsKeptForTheNextCheckout() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        a.edt_full_name.setText("Asha R. Patel");
        a.edt_city.setText("Vadodara");
        a.onBackPressed();
        CreateOrderActivity again = checkout();
        assertEquals("Asha R. Patel", again.edt_full_name.getText().toString());
        assertEquals("Vadodara", again.edt_city.getText().toString());
    }

    /** No order is sent without a state or with a bad pin code. */
    @Test
    public void orderNeedsStateAndValidZip() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        int orders = server.table("orders").size();
        fillAddress(a);
        a.relative_process_check.performClick();
        waitFor(() -> shown(a).contains("Enter State Proper"));
        chooseGujarat(a);
        a.edt_pincode.setText("12");
        a.relative_process_check.performClick();
        waitForText(a, "Please Enter Valid Zip Code");
        settle();
        assertEquals(orders, server.table("orders").size());
    }

    /** Cash on delivery stores the order, thanks the user, goes home and empties the cart count. */
    @Test
    public void cashOnDeliveryOrderIsStoredAndLeadsHome() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        fillAddress(a);
        chooseGujarat(a);
        a.radio_cod.performClick();
        a.relative_process_check.performClick();
        waitFor(() -> thanks() != null);
        assertEquals("Your order has been placed successfully", thanksText());
        JsonObject order = lastOrder();
        assertEquals("1", order.get("uid").getAsString());
        assertEquals("1", order.get("payment_method").getAsString());
        assertEquals("Gujarat", order.get("state").getAsString());
        assertEquals("80.00", order.get("scharge").getAsString());
        assertEquals("150.00", order.get("scharge_cod").getAsString());
        assertEquals(2, order.getAsJsonArray("order").size());
        assertEquals(1, server.table("carts").size()); // only the reseller's row is left

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, SecurePreferences.getIntegerPreference(app, "cart_count"));
        assertTrue(a.isFinishing());
    }

    /** Online payment stores the order and fetches the gateway's order id; the stand-in answers unpaid, a payment reported as made is confirmed. */
    @Test
    public void onlinePaymentFailsUnpaidAndAReportedPaymentIsConfirmed() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        fillAddress(a);
        chooseGujarat(a);
        a.relative_process_check.performClick();
        waitFor(() -> thanks() != null);
        assertTrue(thanksText(), thanksText().startsWith("Payment Failed"));
        JsonObject order = lastOrder();
        assertEquals("2", order.get("payment_method").getAsString());
        assertTrue(order.get("referance_id").getAsString().startsWith("order_"));
        assertEquals(355790, order.get("payment_gateway_amount").getAsLong());
        assertEquals("0", order.get("payment_gateway_success_status").getAsString());

        thanks().dismiss();
        a.onPaymentSuccess("pay_Test0001");
        waitFor(() -> thanks() != null);
        assertEquals("Thank you, your payment is received and your order is confirmed", thanksText());
        assertEquals("pay_Test0001", order.get("txnid").getAsString());
        assertEquals("1", order.get("payment_gateway_success_status").getAsString());
    }

    /** The UPI QR code downloads into the app's folder. */
    @Test
    public void upiQrCodeDownloadsIntoAppFolder() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.ivDownload.performClick();
        waitFor(() -> "File Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        File qr = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/upi_qr_code.jpeg");
        assertTrue(qr.isFile() && qr.length() > 0);
    }

    /** A locale with a decimal comma: the cart's checkout, the shipping charge and the cash on delivery totals still work out. */
    @Test
    public void commaDecimalLocaleKeepsTotals() {
        customer("1", "India");
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("de", "DE"));
        try {
            CreateOrderActivity a = checkout();
            chooseGujarat(a);
            a.radio_cod.performClick();
            assertEquals("₹3628.0", a.txt_net_total.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The mobile number is checked for the country picked in the dialog, not the stored one. */
    @Test
    public void mobileIsCheckedForThePickedCountry() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        fillAddress(a);
        a.txt_country.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_search)).setText("united");
        LoginResellerActivityTest.tap(d.findViewById(R.id.recyclerview_country_list), 1);
        assertEquals("+ 44", a.txt_country.getText().toString());
        settle();
        a.edt_mobile.setText("912345678"); // 9 digits: too short for India, not for the United Kingdom
        a.relative_process_check.performClick();
        waitFor(() -> thanks() != null);
        assertEquals("912345678", lastOrder().get("cmobile").getAsString());
        assertEquals("3", lastOrder().get("country_id").getAsString());
    }

    /** A payment whose confirmation the server fails, or that finds no network, is not passed over in silence. */
    @Test
    public void unconfirmedPaymentIsReported() {
        customer("1", "India");
        CreateOrderActivity a = checkout();
        String error = app.getString(R.string.error);
        server.failing.add("order_conform_payment");
        a.onPaymentSuccess("pay_Test0001");
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.pd.isShowing());

        ShadowToast.reset();
        server.stop();
        a.onPaymentSuccess("pay_Test0001");
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.onPaymentSuccess("pay_Test0001");
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }
}
