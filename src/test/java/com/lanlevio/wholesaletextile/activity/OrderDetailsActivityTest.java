/*
 * Drives the order details screen through Robolectric while signed in as user 1, and checks what
 * it renders for order 1. The first test reads the header, totals, status, product rows and
 * tracking card, then taps Copy and Track Now. The second edits the server's orders table before
 * the activity starts, so the screen is built from an order that has a docket but no tracking
 * link.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanlevio.wholesaletextile.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderDetailsActivityTest extends ShopTestBase {

    /** The tapped order's address, totals, status, products and tracking; Copy and Track use that order. */
    @Test
    public void detailsOfTheTappedOrderWithTracking() {
        loginAs("1", "1");
        // the extras OrderFragment puts for the seeded COD order, second on page 1 (newest first)
        Intent i = new Intent(app, OrderDetailsActivity.class).putExtra("order_id", "1").putExtra("currentPage", 1)
                .putExtra("sign", "₹").putExtra("currency_in_rs", "1");
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, i).setup().get();
        // The main layout turning visible is taken as the sign that the order has arrived;
        // assertions made earlier could find the views still unfilled.
        waitFor(() -> a.linear_main.getVisibility() == View.VISIBLE);
        assertEquals("Asha Patel", a.txt_name.getText().toString());
        assertEquals("Surat , Gujarat", a.txt_city.getText().toString());
        assertEquals("₹4200.00", a.txt_subtotal.getText().toString());
        assertEquals("₹80.00", a.txt_scharge.getText().toString());
        assertEquals("₹50.00", a.txt_cod.getText().toString());
        assertEquals("₹210", a.txt_gst.getText().toString());
        // The total is the sum of the lines above: 4200 + 80 shipping + 50 COD + 210 GST =
        // 4540.00. GST is pinned without decimals, unlike the other amounts.
        assertEquals("₹4540.00", a.txt_total.getText().toString());
        assertEquals("Payment Method Cash On Delivery", a.txt_payment_method.getText().toString());
        assertEquals("Dispatched Order", a.txt_order_status.getText().toString());
        assertEquals(2, a.recyclerview_productlist.getAdapter().getItemCount());
        String first = texts(CartListActivityTest.row(a.recyclerview_productlist, 0));
        assertTrue(first, first.contains("Red Banarasi Silk Saree") && first.contains("₹2400.00"));
        assertEquals(View.VISIBLE, a.card_track_details.getVisibility());
        assertEquals("Courier Name : DTDC", a.txt_courier_name.getText().toString());

        // Copy puts the docket number alone on the clipboard, and Track Now starts a VIEW intent
        // whose data is the tracking link ending in that same number.
        a.txt_copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("D12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        a.txt_track_now.performClick();
        Intent track = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, track.getAction());
        assertEquals("https://tracking.example/D12345678", track.getDataString());
    }

    /** An order with a docket but no tracking link shows the docket without Track Now. */
    @Test
    public void docketWithoutLinkOffersNoTracking() {
        loginAs("1", "1");
        // The edit has to come before the activity is built, so the screen starts from the changed
        // row. Only order 1 loses its link; its docket number stays.
        for (com.google.gson.JsonElement o : server.table("orders")) {
            if (o.getAsJsonObject().get("id").getAsString().equals("1")) o.getAsJsonObject().remove("courier_tracking_link");
        }
        Intent i = new Intent(app, OrderDetailsActivity.class).putExtra("order_id", "1").putExtra("currentPage", 1)
                .putExtra("sign", "₹").putExtra("currency_in_rs", "1");
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, i).setup().get();
        waitFor(() -> a.linear_main.getVisibility() == View.VISIBLE);
        assertEquals("Tracking Docket No. : D12345678", a.txt_tracking_no.getText().toString());
        // The docket line still shows, but Track Now is GONE rather than merely invisible.
        assertEquals(View.GONE, a.txt_track_now.getVisibility());
    }
}
