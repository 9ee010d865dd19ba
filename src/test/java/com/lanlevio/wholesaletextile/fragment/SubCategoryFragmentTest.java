package com.lanlevio.wholesaletextile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import shopserver.ShopServer;

public class SubCategoryFragmentTest extends ShopTestBase {

    /** Lays the list out and returns the view of its row at the position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out short, at its top, then scrolls it to its end, as a user asking for more rows does. */
    public static void scrollToEnd(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.scrollToPosition(0);
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 100000);
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Opens the category page the way Home's category strip does, for the category at the position. */
    public static SubCategoryFragment openCategory(MainActivity main, int position, Consumer<BooleanSupplier> waitFor) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        waitFor.accept(() -> count(home.rcvlist) > position);
        row(home.rcvlist, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SubCategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
    }

    /** Subcategories and products with paging; a subcategory tap reloads; WhatsApp uses the category's number. */
    @Test
    public void categoryPageListsPagesAndReloads() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubCategoryFragment page = openCategory(main, 0, this::waitFor); // Sarees: 6 products, two pages
        waitFor(() -> count(page.recyclerview_subcategory) == 2 && count(page.recyclerview_productlist) == 5);
        row(page.recyclerview_productlist, 4);
        page.recyclerview_productlist.scrollBy(0, 5000);
        waitFor(() -> count(page.recyclerview_productlist) == 6);

        page.fab_whatsapp.performClick();
        Intent wa = shadowOf(main).getNextStartedActivity();
        assertTrue(wa.getDataString(), wa.getDataString().contains("phone=tel:919876500100"));

        row(page.recyclerview_subcategory, 1).performClick(); // Cotton Sarees: 3 products
        waitFor(() -> count(page.recyclerview_productlist) == 3);
        String shown = texts(page.getView());
        assertTrue(shown, shown.contains("Pink printed cotton saree"));
    }

    /** An add to cart that the server refuses (all the stock already in the cart) leaves the cart badge as it was. */
    @Test
    public void refusedAddToCartIsNotCounted() {
        JsonObject held = new JsonObject(); // product 2's whole stock of 12
        held.addProperty("id", "90");
        held.addProperty("user_id", "1");
        held.addProperty("product_id", "2");
        held.addProperty("product_image_id", "");
        held.addProperty("quantity", "12");
        server.table("carts").add(held);
        loginAs("1", "1");
        SecurePreferences.savePreferences(app, "cart_count", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubCategoryFragment page = openCategory(main, 0, this::waitFor);
        waitFor(() -> count(page.recyclerview_productlist) == 5);
        row(page.recyclerview_productlist, 1).findViewById(R.id.img_cart).performClick();
        settle();
        assertEquals("Only 12 in stock", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SecurePreferences.getIntegerPreference(app, "cart_count"));
    }

    /** A later page that fails, on a refusal, a server error and then on a dropped network, is asked for again at the
     *  next scroll. */
    @Test
    public void failedLaterPageIsAskedForAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubCategoryFragment page = openCategory(main, 0, this::waitFor); // Sarees: 6 products, two pages
        waitFor(() -> count(page.recyclerview_productlist) == 5);
        server.refusing.add("get_product_list");
        scrollToEnd(page.recyclerview_productlist);
        settle();
        assertEquals("Refused", ShadowToast.getTextOfLatestToast());
        server.refusing.clear();
        server.failing.add("get_product_list");
        scrollToEnd(page.recyclerview_productlist);
        settle();
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        server.failing.clear();
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:1/");
        scrollToEnd(page.recyclerview_productlist);
        settle();
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:" + server.port() + "/");
        scrollToEnd(page.recyclerview_productlist);
        waitFor(() -> count(page.recyclerview_productlist) == 6);
    }

    /** Share asks for storage, then takes the images of the product whose share button was tapped, each time,
     *  also after another subcategory's products took the same places. */
    @Test
    public void shareSendsTheTappedProductsImages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubCategoryFragment page = openCategory(main, 0, this::waitFor);
        waitFor(() -> count(page.recyclerview_productlist) == 5);
        refuseThenAllow(main, () -> {
            row(page.recyclerview_productlist, 0).findViewById(R.id.img_share).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_now).performClick();
        });
        waitFor(() -> shadowOf(main).getNextStartedActivity() != null);
        // products 2, 1, then 2 again, whose images the server names p2-1.png, p2-2.png (img1 is p2-1.png too)
        for (int position : new int[]{1, 0, 1}) {
            ArrayList<?> uris = shareRow(main, row(page.recyclerview_productlist, position));
            assertEquals(3, uris.size());
            for (Object uri : uris) {
                assertTrue(uri.toString(), uri.toString().contains(position == 1 ? "-p2-" : "-p1-"));
            }
        }
        row(page.recyclerview_subcategory, 1).performClick(); // Cotton Sarees: products 4, 5, 6
        waitFor(() -> count(page.recyclerview_productlist) == 3);
        ArrayList<?> uris = shareRow(main, row(page.recyclerview_productlist, 1));
        assertTrue(uris.toString(), uris.size() == 2 && uris.get(0).toString().contains("-p5-"));
    }

    /** A download whose pictures cannot be fetched says so instead of confirming the download. */
    @Test
    public void failedDownloadIsNotConfirmed() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubCategoryFragment page = openCategory(main, 0, this::waitFor);
        waitFor(() -> count(page.recyclerview_productlist) == 5);
        settle();
        server.stop();
        row(page.recyclerview_productlist, 0).findViewById(R.id.img_download).performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }
}
