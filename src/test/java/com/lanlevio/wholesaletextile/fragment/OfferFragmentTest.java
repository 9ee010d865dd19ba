package com.lanlevio.wholesaletextile.fragment;

import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.count;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.activity.OfferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class OfferFragmentTest extends ShopTestBase {

    /** Shows the Offer Zone tab as the bottom bar does. */
    public static OfferFragment offerZone(MainActivity main, Consumer<BooleanSupplier> waitFor) {
        ViewGroup bar = main.findViewById(R.id.bottom_navigation);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OfferFragment zone = (OfferFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        waitFor.accept(() -> count(zone.recyclerview_offer) == 2);
        return zone;
    }

    /** J21: the Offer Zone lists the offers and its own paged product list; an offer opens OfferActivity. */
    @Test
    public void offerZoneListsOffersAndProducts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfferFragment zone = offerZone(main, this::waitFor);
        waitFor(() -> count(zone.recyclerview_product) == 5); // 18 products, 5 a page
        row(zone.recyclerview_product, 4);
        zone.recyclerview_product.scrollBy(0, 5000);
        waitFor(() -> count(zone.recyclerview_product) == 10);

        row(zone.recyclerview_offer, 1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("category_id"));
        assertEquals("10", open.getStringExtra("offer_value"));
        assertEquals("Kurtis: 10% off and more", open.getStringExtra("category_name"));
    }

    /** J21: share from the Offer Zone asks for storage, then sends the tapped product's images, once each time. */
    @Test
    public void shareAsksForStorageAndSendsEachProductsImages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfferFragment zone = offerZone(main, this::waitFor);
        waitFor(() -> count(zone.recyclerview_product) == 5);
        refuseThenAllow(main, () -> {
            row(zone.recyclerview_product, 0).findViewById(R.id.img_share).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_now).performClick();
        });
        waitFor(() -> shadowOf(main).getNextStartedActivity() != null);
        assertEquals(3, shareRow(main, row(zone.recyclerview_product, 1)).size());
        assertEquals(3, shareRow(main, row(zone.recyclerview_product, 0)).size());
    }
}
