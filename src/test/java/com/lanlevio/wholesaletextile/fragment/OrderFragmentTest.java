/*
 * Robolectric tests of the My Order tab of MainActivity: paging of the logged-in user's orders,
 * the retry of a failed later page, and opening OrderDetailsActivity from a row on either page.
 * tab() walks the whole bottom bar with all() and clicks the TextView whose text is the given
 * title. openOrders first copies the orders table's second entry under ids 4 to 8, so the list
 * spans two pages, then opens the tab and waits for the OrderFragment and its adapter. Failures
 * are staged through the server's refusing and failing sets. A network drop is staged by pointing
 * the ShopServer.SETTING property at another address and then setting it back to the running
 * server's port.
 */
package com.lanlevio.wholesaletextile.fragment;

import static com.lanlevio.wholesaletextile.activity.CartListActivityTest.row;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.activity.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

public class OrderFragmentTest extends ShopTestBase {

    /** Taps the bottom bar's tab of that title, as the user does. */
    private static void tab(MainActivity a, String title) {
        // Every view of the bar is checked, so each TextView whose text equals the title gets
        // clicked, not only the first one.
        ViewGroup bar = a.findViewById(R.id.bottom_navigation);
        for (View v : all(bar))
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) v.performClick();
    }

    /**
     * Depth-first list of v and all its descendants, with v first; a View that is not a ViewGroup
     * gives a one-element list.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Seven orders of the customer, two pages; the My Order tab opened with the first page shown. */
    private OrderFragment openOrders(MainActivity a) {
        JsonArray orders = server.table("orders");
        // The copies keep all of the second order's other fields and change only the id, so the
        // customer has seven orders, spread over two pages.
        for (int id = 4; id <= 8; id++) {
            JsonObject o = orders.get(1).getAsJsonObject().deepCopy();
            o.addProperty("id", String.valueOf(id));
            orders.add(o);
        }
        settle();
        tab(a, "Order");
        // The tab switch is waited for first, because right after the click fragment_haff can
        // still hold the fragment shown before.
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff) instanceof OrderFragment);
        OrderFragment f = (OrderFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        waitFor(() -> f.recyclerview_order_list.getAdapter() != null);
        return f;
    }

    /** A later page that fails, on a refusal, a server error and then on a dropped network, is asked for again at the
     *  next scroll. */
    @Test
    public void failedLaterPageIsAskedForAgain() {
        loginAs("1", "1");
        OrderFragment f = openOrders(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Page 2 is refused, then meets a server error that must toast the error string, then
        // meets a dropped network; scrollToEnd lays the list out 300 pixels high and scrolls from
        // the top, so each attempt reaches the list's end again.
        server.refusing.add("get_order_list");
        scrollToEnd(f.recyclerview_order_list);
        settle();
        server.refusing.clear();
        server.failing.add("get_order_list");
        scrollToEnd(f.recyclerview_order_list);
        settle();
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        server.failing.clear();
        // SETTING is pointed at port 1 on the loopback address, not the port the shop server is
        // on, so the page request cannot reach it; setting it back to server.port() lets the last
        // scroll load the rest, seven orders in all.
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:1/");
        scrollToEnd(f.recyclerview_order_list);
        settle();
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:" + server.port() + "/");
        scrollToEnd(f.recyclerview_order_list);
        waitFor(() -> f.recyclerview_order_list.getAdapter().getItemCount() == 7);
    }

    /** A later page whose network fails after the user left the app is let go. */
    @Test
    public void pageFailingAfterTheUserLeftIsLetGo() {
        loginAs("1", "1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        OrderFragment f = openOrders(screen.get());
        // The page request goes to an address where the server is not, and the activity is
        // destroyed before settle delivers the failure; the fragment must no longer be added, and
        // nothing may throw.
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:1/");
        scrollToEnd(f.recyclerview_order_list);
        screen.pause().stop().destroy();
        settle();
        assertFalse(f.isAdded());
    }

    /** My Order lists the user's orders a page at a time; a tap on a row of either page opens that order's details. */
    @Test
    public void myOrdersPageAndATapOpensDetails() {
        JsonArray orders = server.table("orders");
        JsonObject second = orders.get(1).getAsJsonObject();
        for (int id = 4; id <= 8; id++) { // five more orders of the customer: seven in all, two pages
            JsonObject o = second.deepCopy();
            o.addProperty("id", String.valueOf(id));
            orders.add(o);
        }
        loginAs("1", "1");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tab(a, "Order");
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff) instanceof OrderFragment);
        OrderFragment f = (OrderFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        waitFor(() -> f.recyclerview_order_list.getAdapter() != null);
        // After the list is laid out for row 0, all seven orders must appear with no further
        // scroll.
        row(f.recyclerview_order_list, 0);
        waitFor(() -> f.recyclerview_order_list.getAdapter().getItemCount() == 7);

        // Row 6 is on page 2 and shows order 1's total, status and payment; its details intent
        // must carry order id 1, currentPage 2 and the rupee sign.
        View last = row(f.recyclerview_order_list, 6);
        String shown = texts(last);
        assertTrue(shown, shown.contains("Order Id # 1") && shown.contains("Order total :- ₹4540.00")
                && shown.contains("Dispatched Order") && shown.contains("Cash On Delivery"));
        last.findViewById(R.id.card_main).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("order_id"));
        assertEquals(2, details.getIntExtra("currentPage", 0));
        assertEquals("₹", details.getStringExtra("sign"));

        // Row 0 is on page 1, so its details intent carries currentPage 1. Building
        // OrderDetailsActivity from that intent checks that the total it shows is not empty and
        // matches the row's total, and that the name it shows is the expected customer.
        View first = row(f.recyclerview_order_list, 0);
        first.findViewById(R.id.card_main).performClick();
        Intent firstDetails = waitForStart(a, OrderDetailsActivity.class);
        assertEquals(1, firstDetails.getIntExtra("currentPage", 0));
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class, firstDetails).setup().get();
        settle();
        String total = ((TextView) d.findViewById(R.id.txt_total)).getText().toString();
        assertTrue(total, !total.isEmpty() && texts(first).contains("Order total :- " + total));
        assertEquals("Asha Patel", ((TextView) d.findViewById(R.id.txt_name)).getText().toString());
    }
}
