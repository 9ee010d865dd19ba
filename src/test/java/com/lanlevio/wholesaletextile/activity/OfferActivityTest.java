/*
 * Tests OfferActivity, the product list of one offer, reached either from an Offer Zone row or
 * built directly from an intent carrying category_id, offer_value and category_name. The list
 * shows five products a page, and scrolling past the last loaded row asks the server for the next
 * page. The server's refusing and failing sets make chosen endpoints answer with a refusal or an
 * error, which shows how later pages, cart and favourites cope. A guest cart tap starts
 * LoginActivity, and the result is delivered by hand. Share and download need storage permission,
 * granted at the start of those tests.
 */
package com.lanlevio.wholesaletextile.activity;

import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.count;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.fragment.OfferFragment;
import com.lanlevio.wholesaletextile.fragment.OfferFragmentTest;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OfferActivityTest extends ShopTestBase {

    /** An offer of the Offer Zone opens OfferActivity with its products, paged. */
    @Test
    public void offerListsItsProductsPaged() {
        // every kurti is at least 5% off: six products, two pages
        server.table("offers").get(1).getAsJsonObject().addProperty("offer_value", "5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the Offer Zone in Home, using this test's waitFor for its waits.
        OfferFragment zone = OfferFragmentTest.offerZone(main, this::waitFor);
        // Row 1 is the kurti offer; tapping it starts OfferActivity, which is built from that
        // intent.
        row(zone.getView().findViewById(R.id.recyclerview_offer), 1).performClick();
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("Kurtis: 10% off and more", offer.getSupportActionBar().getTitle().toString());
        // The first page holds five of the six products.
        waitFor(() -> count(offer.recyclerview_productlist) == 5);
        // Reaching row 4, the last of the first page, and then scrolling past it is what requests
        // page two.
        row(offer.recyclerview_productlist, 4);
        offer.recyclerview_productlist.scrollBy(0, 5000);
        waitFor(() -> count(offer.recyclerview_productlist) == 6);
    }

    /** A later page that the server refuses or fails shows why and is asked for again at the next scroll. */
    @Test
    public void failedLaterPageIsAskedForAgain() {
        Intent open = new Intent(app, OfferActivity.class).putExtra("category_id", "2")
                .putExtra("offer_value", "5").putExtra("category_name", "Kurtis: 5% off and more");
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, open).setup().get();
        waitFor(() -> count(offer.recyclerview_productlist) == 5);
        // The server answers but refuses; its message, Refused, must be shown.
        server.refusing.add("get_product_list");
        row(offer.recyclerview_productlist, 4);
        offer.recyclerview_productlist.scrollBy(0, 5000);
        waitForText(offer, "Refused");
        server.refusing.clear();
        server.failing.add("get_product_list");
        // Going back to row 0 and then to row 4 again lets the next scroll request the page once
        // more.
        row(offer.recyclerview_productlist, 0);
        row(offer.recyclerview_productlist, 4);
        offer.recyclerview_productlist.scrollBy(0, 5000);
        waitForText(offer, offer.getString(R.string.error));
        server.failing.clear();
        row(offer.recyclerview_productlist, 0);
        offer.recyclerview_productlist.scrollBy(0, 5000);
        // With nothing failing, the sixth product arrives, so the failed page was asked for again
        // and not skipped.
        waitFor(() -> count(offer.recyclerview_productlist) == 6);
    }

    /** Add to cart and favourite that the server fails show the error and count nothing. */
    @Test
    public void failedCartAndFavouriteShowTheError() {
        // Logged in before opening, so the taps reach the server rather than the gate.
        loginAs("2", "1");
        server.failing.add("set_add_to_cart");
        // Both favourite endpoints fail, whichever way the toggle goes.
        server.failing.add("set_is_Product_fevourite");
        server.failing.add("set_remove_unfevourite");
        int favourites = server.table("favourites").size();
        Intent open = new Intent(app, OfferActivity.class).putExtra("category_id", "2")
                .putExtra("offer_value", "10").putExtra("category_name", "Kurtis: 10% off and more");
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, open).setup().get();
        waitFor(() -> count(offer.recyclerview_productlist) == 5);
        row(offer.recyclerview_productlist, 1).findViewById(R.id.img_cart).performClick();
        waitForText(offer, offer.getString(R.string.error));
        // A failed add must not raise the saved count.
        assertEquals(0, SecurePreferences.getIntegerPreference(app, "cart_count"));
        row(offer.recyclerview_productlist, 1).findViewById(R.id.img_favourite).performClick();
        settle();
        // The failed favourite leaves the server's table at its earlier size.
        assertEquals(favourites, server.table("favourites").size());
    }

    /** Add to cart from an offer asks for a login first, then adds the product and counts it. */
    @Test
    public void addToCartAfterLogin() {
        Intent open = new Intent(app, OfferActivity.class).putExtra("category_id", "2")
                .putExtra("offer_value", "10").putExtra("category_name", "Kurtis: 10% off and more");
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, open).setup().get();
        waitFor(() -> count(offer.recyclerview_productlist) == 5);
        RecyclerView list = offer.recyclerview_productlist;
        row(list, 1).findViewById(R.id.img_cart).performClick(); // Rayon Straight Kurti, id 8
        Intent login = shadowOf(offer).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Saved before delivering OK, so the pending add runs as user 2.
        loginAs("2", "1");
        shadowOf(offer).receiveResult(login, Activity.RESULT_OK, new Intent());
        waitFor(() -> SecurePreferences.getIntegerPreference(app, "cart_count") == 1);
        boolean added = false;
        // Scans every cart row for user 2 and product 8; the |= keeps a match once one is found.
        for (JsonElement c : server.table("carts")) {
            added |= c.getAsJsonObject().get("user_id").getAsString().equals("2")
                    && c.getAsJsonObject().get("product_id").getAsString().equals("8");
        }
        assertTrue(added);
    }

    /** Share sends the tapped product's images, once each, also for a product shared before. */
    @Test
    public void shareSendsEachProductsImagesOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(app, OfferActivity.class).putExtra("category_id", "2")
                .putExtra("offer_value", "10").putExtra("category_name", "Kurtis: 10% off and more");
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, open).setup().get();
        waitFor(() -> count(offer.recyclerview_productlist) == 5);
        // Row 0 gives three images and row 1 two; sharing row 0 again still gives three, not six,
        // so earlier shares do not pile up.
        assertEquals(3, shareRow(offer, row(offer.recyclerview_productlist, 0)).size());
        assertEquals(2, shareRow(offer, row(offer.recyclerview_productlist, 1)).size()); // Rayon Straight Kurti
        assertEquals(3, shareRow(offer, row(offer.recyclerview_productlist, 0)).size());
    }

    /** A download whose pictures cannot be fetched says so instead of confirming the download. */
    @Test
    public void failedDownloadIsNotConfirmed() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(app, OfferActivity.class).putExtra("category_id", "2")
                .putExtra("offer_value", "10").putExtra("category_name", "Kurtis: 10% off and more");
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, open).setup().get();
        waitFor(() -> count(offer.recyclerview_productlist) == 5);
        settle();
        // Stopping the server makes the picture fetch fail.
        server.stop();
        row(offer.recyclerview_productlist, 0).findViewById(R.id.img_download).performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // The latest dialog has no OK button, so no download confirmation was the last dialog
        // shown.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }
}
