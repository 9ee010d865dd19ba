/*
 * Tests MainActivity, the home screen with a category drawer, a bottom bar and toolbar items for
 * currency, cart and favourites. start waits until the drawer rows, the saved INRS rate and the
 * home grid's adapter are all present, so each test begins from a loaded screen. Drawer rows and
 * tabs are clicked through their views so the real listeners run, and results are read from the
 * fragment in fragment_haff, the next started intent, preferences, dialogs and toasts. Guests meet
 * a login gate started for a result, and the tests deliver that result by hand, with OK or cancel,
 * to see where the screen goes next.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.fragment.AccountFragment;
import com.lanlevio.wholesaletextile.fragment.FevouriteFragment;
import com.lanlevio.wholesaletextile.fragment.HomeFragment;
import com.lanlevio.wholesaletextile.fragment.OfferFragment;
import com.lanlevio.wholesaletextile.fragment.OrderFragment;
import com.lanlevio.wholesaletextile.fragment.SubCategoryFragment;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ShopTestBase {

    /**
     * All three conditions must hold together: drawer rows built, currency rate saved and the grid
     * adapter set; settle then runs whatever work is still queued.
     */
    private MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> a.headerList.size() > 0 && !pref("INRS").isEmpty()
                && ((RecyclerView) a.findViewById(R.id.relative_product_list)).getAdapter() != null);
        settle();
        return a;
    }

    /**
     * Whatever fragment the container holds at the moment, or null.
     */
    private Fragment shown(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
    }

    /** Taps a drawer row as the user does; row 0 is Home, then the categories, then the fixed rows. */
    private void tapDrawerRow(MainActivity a, int group) {
        // performItemClick takes a flat position that counts header views, so the header count is
        // added to the group index; with one header, group 1 is position 2.
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        list.performItemClick(new View(a), group + list.getHeaderViewsCount(), group);
        settle();
    }

    private void tapTab(MainActivity a, int tab) {
        // The first child of the bar holds the tab views in order, so index 2 is the third tab.
        ViewGroup bar = a.findViewById(R.id.bottom_navigation);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(tab).performClick();
        settle();
    }

    /** Server errors on the user's details and the categories at start are said as such, not as a fault of the app. */
    @Test
    public void startServerErrorsAreSaid() {
        loginAs("1", "1");
        // Two start calls fail at once; the error string must still appear for them.
        server.failing.add("get_user_details");
        server.failing.add("get_category");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(a, app.getString(R.string.error));
        settle();
    }

    /** Drawer rows open the category page with its arguments, the links, and logout. */
    @Test
    public void drawerRowsOpenWhatTheCodeSays() {
        loginAs("1", "1");
        MainActivity a = start();
        // Row 0 is Home, so the server's first category, Sarees, sits at row 1, and Logout ends
        // the eleven rows at 10.
        assertEquals("Sarees", a.headerList.get(1).menuName);
        assertEquals("Logout", a.headerList.get(10).menuName);

        tapDrawerRow(a, 1);
        Fragment f = shown(a);
        assertTrue(f instanceof SubCategoryFragment);
        // The category page gets its id and name as arguments, along with mobileWb.
        assertEquals("1", f.getArguments().getString("category_id"));
        assertEquals("Sarees", f.getArguments().getString("category_name"));
        assertEquals("919876500100", f.getArguments().getString("mobileWb"));
        // The toolbar title follows the tapped category.
        assertEquals("Sarees", a.toolbar.getTitle().toString());

        tapDrawerRow(a, 4);
        assertTrue(shown(a) instanceof OrderFragment);

        // Row 6 opens a link in a viewer rather than a fragment.
        tapDrawerRow(a, 6);
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.shop.example/privacy", link.getDataString());

        tapDrawerRow(a, 9);
        // Row 9 starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());

        tapDrawerRow(a, 10);
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        // CLEAR_TASK keeps back from returning to the logged-out Home, and ISLOGIN is cleared as
        // well.
        assertTrue((out.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SecurePreferences.getBooleanPreference(app, "ISLOGIN"));
    }

    /** A reseller gets the Add/Edit Reseller row (the agents list), and Logout moves one down. */
    @Test
    public void resellerDrawerOpensAgentList() {
        loginAs("2", "2");
        // The extra drawer row depends on the RESELLERUSER flag.
        SecurePreferences.savePreferences(app, "RESELLERUSER", true);
        MainActivity a = start();
        assertEquals("Add/Edit Reseller", a.headerList.get(10).menuName);
        assertEquals("Logout", a.headerList.get(11).menuName);

        // The added row shifts Logout from 10 to 11, so any row inserted above moves every index
        // after it.
        tapDrawerRow(a, 10);
        assertEquals(AgentListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tapDrawerRow(a, 11);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The bottom tabs; My Order, the cart and favourites go through the login gate for a guest. */
    @Test
    public void bottomTabsAndLoginGate() {
        // No login is saved, so this runs as a guest.
        MainActivity a = start();
        tapTab(a, 1);
        assertTrue(shown(a) instanceof OfferFragment);
        assertEquals("Offer Zone", a.toolbar.getTitle().toString());
        tapTab(a, 3);
        assertTrue(shown(a) instanceof AccountFragment);
        tapTab(a, 0);
        assertTrue(shown(a) instanceof HomeFragment);

        tapTab(a, 2);
        // For a guest, tab 2 starts the gate instead of switching fragments.
        assertFalse(shown(a) instanceof OrderFragment);
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login is saved before the result arrives, standing in for what a real login would
        // store.
        loginAs("1", "1");
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, new Intent());
        settle();
        assertTrue(shown(a) instanceof OrderFragment);

        // Clearing only ISLOGIN makes the next menu item go through the gate again.
        SecurePreferences.savePreferences(app, "ISLOGIN", false);
        shadowOf(a).clickMenuItem(R.id.cart);
        Intent cartGate = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), cartGate.getComponent().getClassName());
        shadowOf(a).receiveResult(cartGate, Activity.RESULT_OK, new Intent());
        assertEquals(CartListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        shadowOf(a).clickMenuItem(R.id.fevourite);
        Intent favGate = shadowOf(a).getNextStartedActivityForResult().intent;
        // A cancelled gate leaves the current fragment in place; a later OK result for the same
        // request then opens favourites.
        shadowOf(a).receiveResult(favGate, Activity.RESULT_CANCELED, new Intent());
        settle();
        assertFalse(shown(a) instanceof FevouriteFragment);
        shadowOf(a).receiveResult(favGate, Activity.RESULT_OK, new Intent());
        settle();
        assertTrue(shown(a) instanceof FevouriteFragment);
    }

    /** A fresh user sees rupees; picking a currency saves it and the home prices follow. */
    @Test
    public void currencyPickerSavesChoiceAndHomePricesFollow() {
        MainActivity a = start();
        // A fresh user starts in INR at rate 1 with the rupee sign.
        assertEquals("INR", pref("CUR"));
        assertEquals("1", pref("INRS"));
        assertEquals("₹", pref("SIGN"));

        shadowOf(a).clickMenuItem(R.id.currency);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(R.id.recyclerview);
        // Measure specs of 0 are UNSPECIFIED, which is enough for the rows to be laid out and
        // found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("USD", pref("CUR"));
        // Picking row 1 saves the currency code, its rate, its id and its sign together.
        assertEquals("83", pref("INRS"));
        assertEquals("2", pref("InId"));
        assertEquals("$", pref("SIGN"));
        assertFalse(picker.isShowing());

        // The home grid is reloaded after the pick, so the test waits for a new adapter with rows.
        waitFor(() -> {
            RecyclerView grid = shown(a).getView().findViewById(R.id.relative_product_list);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
        RecyclerView grid = shown(a).getView().findViewById(R.id.relative_product_list);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        TextView mrp = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_mrp);
        // The first product's MRP is now shown in dollars with two decimals.
        assertEquals("$36.14", mrp.getText().toString());
        TextView label = a.toolbar.getMenu().findItem(R.id.currency).getActionView().findViewById(R.id.txt_currency);
        // The toolbar label joins sign and code.
        assertEquals("$ USD", label.getText().toString());

        // a picked currency stays when the app starts again
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals("USD", pref("CUR"));
    }

    /** Adding to cart from the home grid raises the toolbar badge; an out-of-stock product is refused. */
    @Test
    public void addToCartRaisesBadge() {
        loginAs("1", "1");
        MainActivity a = start();
        Fragment home = shown(a);
        RecyclerView grid = home.getView().findViewById(R.id.relative_product_list);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Row 2 is out of stock, so the toast appears and the saved count stays 0.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_cart).performClick();
        settle();
        assertEquals("Out of Stock", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SecurePreferences.getIntegerPreference(app, "cart_count"));
        // Laid out again after settle so row 3's view holder can be found.
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_cart).performClick();
        // The add goes through the server, so the test waits on the saved count before reading the
        // badge.
        waitFor(() -> SecurePreferences.getIntegerPreference(app, "cart_count") == 1);
        settle();
        TextView badge = a.toolbar.getMenu().findItem(R.id.cart).getActionView().findViewById(R.id.cart_badge);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    /** Back on Home asks before leaving; No stays, Yes finishes. */
    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity a = start();
        // The first back on Home opens a confirm dialog instead of finishing.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.message_exit_app), ((TextView) d.findViewById(R.id.tvOne)).getText().toString());
        // tvClose is the No button: the screen stays.
        d.findViewById(R.id.tvClose).performClick();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // tvDone is the Yes button, which finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDone).performClick();
        assertTrue(a.isFinishing());
    }

    /** The update check runs at start; with no Play Store nothing is offered and Home goes on. */
    @Test
    public void updateCheckOffersNothingWithoutPlayStore() {
        MainActivity a = start();
        // Play's update service answers that it is not there
        waitFor(() -> ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("AppUpdateService : onError")));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(shown(a) instanceof HomeFragment);
    }
}
