/*
 * Robolectric tests of the Offer Zone tab of MainActivity: its offer list, its own paged product
 * list, share, download, and what happens when requests fail or answer after the activity is gone.
 * offerZone clicks the second item of the bottom bar's menu view, idles the main looper so that
 * the fragment change runs, and waits until two offers are listed. It is public and static and
 * takes the wait as a Consumer so it can run outside this class. Row lookup and item counting
 * reuse SubCategoryFragmentTest's static row and count. Server failures are staged through the
 * refusing and failing sets, or by stopping and restarting the server.
 */
package com.lanlevio.wholesaletextile.fragment;

import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.count;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.activity.OfferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import shopserver.ShopServer;

public class OfferFragmentTest extends ShopTestBase {

    /** Shows the Offer Zone tab as the bottom bar does. */
    public static OfferFragment offerZone(MainActivity main, Consumer<BooleanSupplier> waitFor) {
        // The bottom navigation's first child holds the menu item views, and index 1 is the Offer
        // Zone item.
        ViewGroup bar = main.findViewById(R.id.bottom_navigation);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(1).performClick();
        // Idling the main looper runs the fragment change queued by the click, so findFragmentById
        // returns the OfferFragment and not the fragment shown before.
        shadowOf(Looper.getMainLooper()).idle();
        OfferFragment zone = (OfferFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        // The caller's waitFor is passed in because the helper is static; two offers are expected.
        waitFor.accept(() -> count(zone.recyclerview_offer) == 2);
        return zone;
    }

    /** The Offer Zone lists the offers and its own paged product list; an offer opens OfferActivity. */
    @Test
    public void offerZoneListsOffersAndProducts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfferFragment zone = offerZone(main, this::waitFor);
        waitFor(() -> count(zone.recyclerview_product) == 5); // 18 products, 5 a page
        // Laying out row 4, the last of page 1, lets the following scroll pass the list's end and
        // ask for page 2, giving ten items.
        row(zone.recyclerview_product, 4);
        zone.recyclerview_product.scrollBy(0, 5000);
        waitFor(() -> count(zone.recyclerview_product) == 10);

        // Row 1 is the second offer; its click must start OfferActivity with that offer's category
        // id, value and name as extras.
        row(zone.recyclerview_offer, 1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("category_id"));
        assertEquals("10", open.getStringExtra("offer_value"));
        assertEquals("Kurtis: 10% off and more", open.getStringExtra("category_name"));
    }

    /** Share from the Offer Zone asks for storage, then sends the tapped product's images, once each time. */
    @Test
    public void shareAsksForStorageAndSendsEachProductsImages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfferFragment zone = offerZone(main, this::waitFor);
        waitFor(() -> count(zone.recyclerview_product) == 5);
        // The share tap and the Share now press run first with storage refused and then with it
        // allowed; a started activity afterwards shows that the share went through.
        refuseThenAllow(main, () -> {
            row(zone.recyclerview_product, 0).findViewById(R.id.img_share).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_now).performClick();
        });
        waitFor(() -> shadowOf(main).getNextStartedActivity() != null);
        // Rows 1 and then 0 are shared in turn, and each must yield three Uris, so one product's
        // images do not carry over into the next share.
        assertEquals(3, shareRow(main, row(zone.recyclerview_product, 1)).size());
        assertEquals(3, shareRow(main, row(zone.recyclerview_product, 0)).size());
    }

    /** A later page that fails (a refusal, a server error, then a network drop) is asked for again on the next scroll;
     *  the error and the drop say so. */
    @Test
    public void failedLaterPageIsAskedForAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfferFragment zone = offerZone(main, this::waitFor);
        RecyclerView list = zone.recyclerview_product;
        waitFor(() -> count(list) == 5);
        // Same sequence as on Home: page 2 is refused, then meets a server error that must toast
        // once, then is retried by a small upward scroll that brings the list to ten items.
        server.refusing.add("get_home_product_list");
        row(list, 4);
        list.scrollBy(0, 5000);
        settle();
        server.refusing.clear();
        server.failing.add("get_home_product_list");
        row(list, 4);
        list.scrollBy(0, 5000);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        server.failing.clear();
        row(list, 4);
        list.scrollBy(0, -10);
        waitFor(() -> count(list) == 10);

        // Stopping the server drops the network for page 3, which must toast a second time; a
        // server started on the saved port answers the next scroll, giving fifteen items.
        int port = server.port();
        server.stop();
        row(list, 9);
        list.scrollBy(0, 5000);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        server = ShopServer.start(port);
        row(list, 9);
        list.scrollBy(0, -10);
        waitFor(() -> count(list) == 15);
    }

    /** A download whose pictures cannot be fetched says so instead of confirming the download. */
    @Test
    public void failedDownloadIsNotConfirmed() {
        // Storage is granted first so that the download tap goes straight to fetching; with the
        // server stopped, the toast must be Download Failed and no dialog with btn_ok may follow.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfferFragment zone = offerZone(main, this::waitFor);
        waitFor(() -> count(zone.recyclerview_product) == 5);
        settle();
        server.stop();
        row(zone.recyclerview_product, 0).findViewById(R.id.img_download).performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }

    /** The Offer Zone's answers that arrive after the user has left the app are dropped. */
    @Test
    public void answersAfterLeavingAreDropped() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The server is stopped before the tab opens, so the Offer Zone's requests fail once
        // executePendingTransactions attaches it and the activity has been destroyed; with no
        // assertion, the test passes when settle delivers those answers without throwing.
        server.stop();
        ViewGroup bar = screen.get().findViewById(R.id.bottom_navigation);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(1).performClick();
        screen.get().getSupportFragmentManager().executePendingTransactions();
        screen.pause().stop().destroy();
        settle();
    }
}
