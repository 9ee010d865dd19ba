/*
 * Checks the inquiry form as the product details screen opens it. The helper logs in a customer,
 * saves their profile and country, opens details for product 4, and builds the form from the
 * intent that Send Inquiry started. One test submits and reads the stored inquiry back from the
 * server's inquiries table. The other submits bad fields in turn, checking each message and that
 * nothing was stored.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SendInquiryActivityTest extends ShopTestBase {

    /** The inquiry form as the details screen's Send Inquiry button opens it, for a customer of India. */
    private SendInquiryActivity openFromDetails() {
        loginAs("1", "1");
        // These values prefill the form: the first test finds this name in edt_full_name, and the
        // same mobile and email in the stored inquiry, without typing them.
        SecurePreferences.savePreferences(app, "USERNAME", "Asha Patel");
        SecurePreferences.savePreferences(app, "USERMOBILE", "9876543210");
        SecurePreferences.savePreferences(app, "USEREMAIL", "asha@example.com");
        // The mobile is checked against this country id: the second test's 8-digit number is
        // refused and the 10-digit one passes.
        SecurePreferences.savePreferences(app, "COUNTRYID", "1");
        SecurePreferences.savePreferences(app, "INRS", "1");
        SecurePreferences.savePreferences(app, "SIGN", "₹");
        Intent i = new Intent(app, ProductDetailsNewActivity.class).putExtra("product_id", "4").putExtra("product_name", "Yellow Handloom Cotton Saree");
        ProductDetailsNewActivity details = Robolectric.buildActivity(ProductDetailsNewActivity.class, i).setup().get();
        // Send Inquiry is clicked only after the details content is visible, once the server's
        // product details have been handled.
        waitFor(() -> details.nested_view.getVisibility() == View.VISIBLE);
        details.btn_send_inquiry.performClick();
        // The form is built from the recorded intent, so the product id and name it sends are the
        // extras the details screen put there.
        Intent form = shadowOf(details).getNextStartedActivity();
        return Robolectric.buildActivity(SendInquiryActivity.class, form).setup().get();
    }

    /** Name, mobile, email and comment reach the server for the product, and the form closes. */
    @Test
    public void inquirySent() {
        SendInquiryActivity a = openFromDetails();
        assertEquals("Asha Patel", a.edt_full_name.getText().toString());
        // Only the comment is typed; name, mobile and email come from the saved profile.
        a.edt_comment.setText("Need 20 pieces, what is the price?");
        a.btn_submit.performClick();
        // The submit reaches the server asynchronously; the test waits for exactly one stored row
        // and then checks each field of it.
        waitFor(() -> server.table("inquiries").size() == 1);
        JsonObject q = server.table("inquiries").get(0).getAsJsonObject();
        assertEquals("4", q.get("product_id").getAsString());
        assertEquals("Yellow Handloom Cotton Saree", q.get("product_name").getAsString());
        assertEquals("Asha Patel", q.get("name").getAsString());
        assertEquals("9876543210", q.get("mobile").getAsString());
        assertEquals("asha@example.com", q.get("email").getAsString());
        assertEquals("Need 20 pieces, what is the price?", q.get("comment").getAsString());
        settle();
        // Idling the main looper for one second runs main-thread work posted with a delay up to
        // that long; after it the form must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }

    /** The mobile is checked for the saved country, and name and comment are required. */
    @Test
    public void fieldsChecked() {
        SendInquiryActivity a = openFromDetails();
        a.edt_comment.setText("Colours?");
        // Eight digits, refused for the saved country; the name is still the saved one and the
        // comment is set, so the mobile is the only failing field.
        a.edt_mobile.setText("98765432");
        a.btn_submit.performClick();
        waitForText(a, a.getString(com.lanlevio.wholesaletextile.R.string.enter_mobile_number));
        a.edt_mobile.setText("9876543210");
        // Each later step fixes the field that failed before and empties one other, so each
        // message comes from that field alone.
        a.edt_full_name.setText("");
        a.btn_submit.performClick();
        waitForText(a, "Enter Name");
        a.edt_full_name.setText("Asha");
        a.edt_comment.setText("");
        a.btn_submit.performClick();
        waitForText(a, "Enter Comment");
        // None of the three submits may reach the server.
        assertEquals(0, server.table("inquiries").size());
    }
}
