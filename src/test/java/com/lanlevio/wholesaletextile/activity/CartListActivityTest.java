package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CartListActivityTest extends ShopTestBase {

    /** Saves the currency as the toolbar's currency picker does. */
    public static void chooseCurrency(android.content.Context c, String cur, String inrs, String id, String sign) {
        SecurePreferences.savePreferences(c, "CUR", cur);
        SecurePreferences.savePreferences(c, "INRS", inrs);
        SecurePreferences.savePreferences(c, "InId", id);
        SecurePreferences.savePreferences(c, "SIGN", sign);
    }

    /** Lays the list out on a phone-sized screen, scrolled to row i, and gives that row. */
    public static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.scrollToPosition(i);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private CartListActivity openCart() {
        CartListActivity a = Robolectric.buildActivity(CartListActivity.class).setup().get();
        waitFor(() -> a.relative_main.getVisibility() == View.VISIBLE || a.av_from_code.getVisibility() == View.VISIBLE);
        return a;
    }

    private String cartQty(String cartId) {
        for (com.google.gson.JsonElement e : server.table("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(cartId)) return c.get("quantity").getAsString();
        }
        return null;
    }

    /** The rows, plus, minus and delete on the server with the totals following, then the empty cart. */
    @Test
    public void cartRowsChangeOnServerAndTotalsFollow() {
        loginAs("1", "1");
        chooseCurrency(app, "INR", "1", "1", "₹");
        CartListActivity a = openCart();
        assertEquals(2, a.recyclerview_cart.getAdapter().getItemCount());
        assertTrue(texts(row(a.recyclerview_cart, 0)).contains("Red banarasi silk saree"));
        assertEquals("2 items", a.txt_cart_iteam.getText().toString());
        assertEquals("₹3398.00", a.txt_cart_total_rs.getText().toString());

        row(a.recyclerview_cart, 0).findViewById(R.id.txt_incress).performClick();
        waitFor(() -> a.txt_cart_total_rs.getText().toString().equals("₹5798.00"));
        assertEquals("2", cartQty("1"));

        row(a.recyclerview_cart, 0).findViewById(R.id.txt_min).performClick();
        waitFor(() -> a.txt_cart_total_rs.getText().toString().equals("₹3398.00"));
        assertEquals("1", cartQty("1"));

        // minus at quantity 1 deletes the row
        row(a.recyclerview_cart, 0).findViewById(R.id.txt_min).performClick();
        waitFor(() -> a.txt_cart_iteam.getText().toString().equals("1 items"));
        assertNull(cartQty("1"));
        assertEquals("₹998.00", a.txt_cart_total_rs.getText().toString());

        row(a.recyclerview_cart, 0).findViewById(R.id.img_delete).performClick();
        waitFor(() -> a.av_from_code.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.relative_main.getVisibility());
        assertEquals(0, SecurePreferences.getIntegerPreference(app, "cart_count"));
        assertNull(cartQty("2"));
    }

    /** A server error on plus, delete or the list is said instead of crashing the screen. */
    @Test
    public void serverErrorsAreSaid() {
        loginAs("1", "1");
        chooseCurrency(app, "INR", "1", "1", "₹");
        CartListActivity a = openCart();
        server.failing.add("set_add_to_cart");
        server.failing.add("set_remove_cart");
        row(a.recyclerview_cart, 0).findViewById(R.id.txt_incress).performClick();
        waitForText(a, app.getString(R.string.error));
        row(a.recyclerview_cart, 0).findViewById(R.id.img_delete).performClick();
        settle();
        assertEquals("2 items", a.txt_cart_iteam.getText().toString());
        assertEquals("1", cartQty("1"));

        // the change is stored but the list after it fails: the emptied panel, whose checkout has no cart to send, goes
        server.failing.remove("set_add_to_cart");
        server.failing.add("get_cart_list");
        row(a.recyclerview_cart, 0).findViewById(R.id.txt_incress).performClick();
        waitFor(() -> a.relative_main.getVisibility() == View.GONE);
        assertEquals("2", cartQty("1"));
    }

    /** The totals are converted to the chosen currency once, whatever the number of rows. */
    @Test
    public void totalsConvertOnceToChosenCurrency() {
        loginAs("1", "1");
        chooseCurrency(app, "USD", "83", "2", "$");
        CartListActivity a = openCart();
        // (2400 + 2 x 499) / 83
        assertEquals("$40.94", a.txt_cart_total_rs.getText().toString());
    }
}
