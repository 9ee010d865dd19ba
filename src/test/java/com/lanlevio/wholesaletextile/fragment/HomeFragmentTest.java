/*
 * Robolectric tests of the home screen of MainActivity, run against the shop server held in the
 * base class: the banner, the category strip and the paged product grid, plus the cart, favourite,
 * WhatsApp, download and share buttons on grid rows. home() builds the activity, finds the
 * HomeFragment in the fragment_haff container and waits until the grid has an adapter and the INRS
 * preference is filled. row() then lays the grid out at a fixed size so that a row's view holder
 * exists before its buttons are clicked. Server-side effects are checked by scanning server tables
 * with hasRow. Failures are staged through the server's failing and refusing sets, or by stopping
 * the server.
 */
package com.lanlevio.wholesaletextile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.LoginActivity;
import com.lanlevio.wholesaletextile.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import shopserver.ShopServer;

public class HomeFragmentTest extends ShopTestBase {

    /**
     * Activity built by the latest home() call, or set directly in failureAfterLeavingIsDropped;
     * tests read its started intents and send results to it, so it is only valid after one of
     * those has run.
     */
    private MainActivity a;

    private HomeFragment home() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment f = (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        // Tests touch rows right after this, so both the grid's adapter and a non-empty INRS
        // preference must be present first; without the wait, row() could find no view holder.
        waitFor(() -> f.relative_product_list.getAdapter() != null && !pref("INRS").isEmpty());
        settle();
        return f;
    }

    private View row(HomeFragment f, int position) {
        RecyclerView grid = f.relative_product_list;
        // measure(0, 0) passes UNSPECIFIED specs, and layout then fixes the bounds at 1080 by 1920
        // so the RecyclerView binds the rows that fit; a position outside that window gives a null
        // holder and a NullPointerException.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * True when any entry of the named server table has both the given user_id and product_id,
     * compared as strings; an empty table gives false.
     */
    private boolean hasRow(String table, String userId, String productId) {
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)
                    && e.getAsJsonObject().get("product_id").getAsString().equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /** Banner slider, category strip and the first page of products; the end of the grid loads page 2. */
    @Test
    public void homeLoadsAndPagesOnScroll() {
        HomeFragment f = home();
        // The banner's first child is cast to its ViewPager2; three banner pages, three categories
        // and a first page of five products are expected.
        ViewPager2 pager = (ViewPager2) f.Banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, f.rcvlist.getAdapter().getItemCount());
        assertEquals(5, f.relative_product_list.getAdapter().getItemCount());
        assertTrue(texts(row(f, 0)), texts(row(f, 0)).contains("Red banarasi silk saree"));

        // Scrolling 5000 pixels passes the end of the first page, which must append the next page;
        // that gives at least ten items, and row 5 is the first product of page 2.
        f.relative_product_list.scrollBy(0, 5000);
        waitFor(() -> f.relative_product_list.getAdapter().getItemCount() >= 10);
        assertTrue(texts(row(f, 5)), texts(row(f, 5)).contains("Blue chanderi cotton saree"));
    }

    /** Add to cart for a guest goes through the login gate and is replayed after login. */
    @Test
    public void guestAddToCartGoesThroughLogin() {
        HomeFragment f = home();
        // Row 3 is tapped with no one logged in, so the cart tap must start LoginActivity for a
        // result instead of adding anything.
        row(f, 3).findViewById(R.id.img_cart).performClick();
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // User 1 logs in before RESULT_OK is handed back, so the replayed add runs as that user,
        // and the carts table must gain a row for user 1 and product 4, the product shown in row
        // 3.
        loginAs("1", "1");
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, new Intent());
        waitFor(() -> hasRow("carts", "1", "4"));
    }

    /** Favourite, a second tap unfavourites it, unfavourite and the WhatsApp inquiry link from the grid. */
    @Test
    public void favouriteUnfavouriteAndWhatsApp() {
        loginAs("1", "1");
        HomeFragment f = home();
        // The first tap on row 0 favourites product 1; settle lets the row refresh, so the second
        // tap on the same button sees the favourite state and removes it.
        row(f, 0).findViewById(R.id.img_favourite).performClick();
        waitFor(() -> hasRow("favourites", "1", "1"));
        settle();
        row(f, 0).findViewById(R.id.img_favourite).performClick();
        waitFor(() -> !hasRow("favourites", "1", "1"));
        // A single tap on row 1 must leave no favourite for user 1 and product 2.
        row(f, 1).findViewById(R.id.img_favourite).performClick();
        waitFor(() -> !hasRow("favourites", "1", "2"));

        // The inquiry is an ACTION_VIEW link to api.whatsapp.com whose text carries the product
        // name in title case, unlike the lower-case name shown in the grid.
        row(f, 0).findViewById(R.id.img_whatsapp).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone="));
        assertTrue(chat.getDataString(), chat.getDataString().contains("Product Name :- Red Banarasi Silk Saree"));
    }

    /** Download asks for storage: refused it says so, allowed it saves the product's images and confirms. */
    @Test
    public void downloadSavesImages() {
        HomeFragment f = home();
        // The download tap runs first with storage refused and then with it allowed; the download
        // counts as finished once the latest dialog has a btn_ok button.
        refuseThenAllow(a, () -> row(f, 0).findViewById(R.id.img_download).performClick());
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        // Saved images are looked for in a folder named after the app under external storage;
        // names starting with the product name and -p1- belong to product 1, and at least two of
        // them must be there.
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), a.getString(R.string.app_name));
        int saved = 0;
        for (String name : dir.list()) {
            saved += name.startsWith("Red Banarasi Silk Saree-p1-") ? 1 : 0;
        }
        assertTrue(saved >= 2);
    }

    /** Share with a 10% mark-up: the price goes to the clipboard and the images to the chooser,
     *  for a second product too (image_count starts again for each product), and the first again. */
    @Test
    public void shareWithMarkupForTwoProducts() {
        // Storage is granted up front so that each share tap goes straight to the share dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeFragment f = home();
        ArrayList<Uri> first = share(f, 0, "Red Banarasi Silk Saree");
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // With 10 typed as the mark-up, the copied text must contain 2640, and the chooser must
        // carry three image Uris.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("2640"));
        assertEquals(3, first.size());

        // Sharing a second product, and then the first one again, checks that each share carries
        // that product's own three images rather than a count or files left over from the share
        // before.
        ArrayList<Uri> second = share(f, 1, "Blue Kanjivaram Silk Saree");
        assertEquals(3, second.size());
        assertTrue(second.get(0).getPath(), second.get(0).getPath().contains("Blue Kanjivaram Silk Saree-p2-"));
        assertEquals(3, share(f, 0, "Red Banarasi Silk Saree").size());
    }

    /**
     * Taps the row's share button, checks that the dialog title names the product, types a 10
     * percent mark-up and presses share now, then returns the EXTRA_STREAM Uris of the SEND intent
     * wrapped in the started chooser.
     */
    private ArrayList<Uri> share(HomeFragment f, int position, String name) {
        row(f, position).findViewById(R.id.img_share).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Share " + name, ((TextView) d.findViewById(R.id.txt_tile_dialog)).getText().toString());
        ((TextView) d.findViewById(R.id.edt_add_price_per)).setText("10");
        d.findViewById(R.id.btn_share_now).performClick();
        // A one-element array lets the lambda keep the intent it polls; getNextStartedActivity
        // hands each started intent out once, so the polled value must be stored rather than
        // fetched again.
        final Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    /** Server errors on the category strip and on add to cart show the error message. */
    @Test
    public void serverErrorsShowTheErrorMessage() {
        loginAs("1", "1");
        home();
        // The first home() shows the logged-in home. Failures are then set for the category call
        // and for add to cart, and a fresh HomeFragment is loaded so that its category request
        // fails.
        server.failing.add("get_category");
        server.failing.add("set_add_to_cart");
        HomeFragment f = new HomeFragment();
        a.loadFragment(f);
        waitFor(() -> f.relative_product_list != null && f.relative_product_list.getAdapter() != null);
        settle();
        // Exactly one toast, the error string, comes from the failed category load; the cart tap
        // on row 0 must then add a second one.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        row(f, 0).findViewById(R.id.img_cart).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(a.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    /** A later page that fails (a refusal, a server error, then a network drop) is asked for again on the next scroll;
     *  the error and the drop say so. */
    @Test
    public void failedLaterPageIsAskedForAgain() throws Exception {
        HomeFragment f = home();
        RecyclerView grid = f.relative_product_list;
        // The request for page 2 is refused first: row 4 is laid out, the grid is scrolled past
        // its end, and after settle the refusal is cleared.
        server.refusing.add("get_home_product_list");
        SubCategoryFragmentTest.row(grid, 4);
        grid.scrollBy(0, 5000);
        settle();
        server.refusing.clear();
        // The retry meets a server error, which must toast the error string once.
        server.failing.add("get_home_product_list");
        SubCategoryFragmentTest.row(grid, 4);
        grid.scrollBy(0, 5000);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(a.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        server.failing.clear();
        SubCategoryFragmentTest.row(grid, 4);
        // With failures cleared, a small upward scroll is enough to ask for page 2 again, so the
        // failed attempts must not have stopped further loading; the grid then has ten items.
        grid.scrollBy(0, -10);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);

        // The server is stopped to drop the network while page 3 is asked for, which must toast a
        // second time; a server restarted on the same port then answers the next scroll, giving
        // fifteen items.
        int port = server.port();
        server.stop();
        SubCategoryFragmentTest.row(grid, 9);
        grid.scrollBy(0, 5000);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        server = ShopServer.start(port);
        SubCategoryFragmentTest.row(grid, 9);
        grid.scrollBy(0, -10);
        waitFor(() -> grid.getAdapter().getItemCount() == 15);
    }

    /** A download whose pictures cannot be fetched says so instead of confirming the download. */
    @Test
    public void failedDownloadIsNotConfirmed() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeFragment f = home();
        // With the server stopped the pictures cannot be fetched, so the toast must read Download
        // Failed and the latest dialog must have no btn_ok confirmation.
        server.stop();
        row(f, 0).findViewById(R.id.img_download).performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }

    /** The user leaves while an add to cart is on its way and the call fails: the late answer is dropped. */
    @Test
    public void failureAfterLeavingIsDropped() {
        loginAs("1", "1");
        // The controller is kept so that the activity can be paused, stopped and destroyed while
        // the add to cart sent to the stopped server is still pending; with no assertion, the test
        // passes when settle delivers the late failure without throwing.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        a = screen.get();
        HomeFragment f = (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        waitFor(() -> f.relative_product_list.getAdapter() != null);
        settle();
        server.stop();
        row(f, 0).findViewById(R.id.img_cart).performClick();
        screen.pause().stop().destroy();
        settle();
    }
}
