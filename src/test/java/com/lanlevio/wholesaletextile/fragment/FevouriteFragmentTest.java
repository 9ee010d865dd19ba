package com.lanlevio.wholesaletextile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lanlevio.wholesaletextile.activity.CartListActivityTest.row;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.scrollToEnd;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import shopserver.ShopServer;

public class FevouriteFragmentTest extends ShopTestBase {

    private MainActivity main;

    /** The toolbar's favourite item, tapped by the logged-in customer (prices in rupees). */
    private FevouriteFragment openFavourites() {
        loginAs("1", "1");
        SecurePreferences.savePreferences(app, "INRS", "1");
        SecurePreferences.savePreferences(app, "SIGN", "₹");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clickMenuItem(R.id.fevourite);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff) instanceof FevouriteFragment);
        FevouriteFragment f = (FevouriteFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        waitFor(() -> f.recyclerview_fevourite_list.getAdapter() != null);
        return f;
    }

    private boolean favourite(String productId) {
        for (JsonElement e : server.table("favourites")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals("1") && o.get("product_id").getAsString().equals(productId)) return true;
        }
        return false;
    }

    private String cartQty(String productId) {
        for (JsonElement e : server.table("carts")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals("1") && o.get("product_id").getAsString().equals(productId))
                return o.get("quantity").getAsString();
        }
        return null;
    }

    private static Dialog shownWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** Adds five more favourites for the seeded customer. */
    private void addFavourites() {
        for (String id : new String[]{"1", "3", "4", "6", "7"}) {
            JsonObject fav = new JsonObject();
            fav.addProperty("user_id", "1");
            fav.addProperty("product_id", id);
            server.table("favourites").add(fav);
        }
    }

    /** A later page that fails, on a refusal, a server error and then on a dropped network, is asked for again at
     *  the next scroll; a refused add to cart says so. */
    @Test
    public void failedCallsSaySoAndPagingGoesOn() {
        addFavourites(); // eight favourites in all, two pages
        FevouriteFragment f = openFavourites();
        String error = app.getString(R.string.error);
        server.refusing.add("get_fevourite_list");
        scrollToEnd(f.recyclerview_fevourite_list);
        settle();
        server.refusing.clear();
        server.failing.add("get_fevourite_list");
        scrollToEnd(f.recyclerview_fevourite_list);
        waitForText(main, error);
        server.failing.clear();
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:1/");
        scrollToEnd(f.recyclerview_fevourite_list);
        settle();
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:" + server.port() + "/");
        scrollToEnd(f.recyclerview_fevourite_list);
        waitFor(() -> f.recyclerview_fevourite_list.getAdapter().getItemCount() == 8);

        server.failing.add("set_add_to_cart");
        row(f.recyclerview_fevourite_list, 0).findViewById(R.id.img_cart).performClick();
        settle();
        assertEquals(null, cartQty("7"));
        waitForText(main, error);
    }

    /** Favourites a page at a time; add to cart and unfavourite reach the server; a refused add is not counted. */
    @Test
    public void favouritesPageAddToCartAndUnfavourite() {
        addFavourites(); // eight favourites in all, two pages
        SecurePreferences.savePreferences(app, "cart_count", 2);
        FevouriteFragment f = openFavourites();
        assertEquals(5, f.recyclerview_fevourite_list.getAdapter().getItemCount());
        View first = row(f.recyclerview_fevourite_list, 0);
        assertTrue(texts(first), texts(first).contains("Rayon a-line kurti catalog") && texts(first).contains("₹ 2700.00"));
        row(f.recyclerview_fevourite_list, 4);
        waitFor(() -> f.recyclerview_fevourite_list.getAdapter().getItemCount() == 8);

        row(f.recyclerview_fevourite_list, 0).findViewById(R.id.img_cart).performClick();
        settle();
        assertEquals("1", cartQty("7"));
        assertEquals(3, SecurePreferences.getIntegerPreference(app, "cart_count"));
        row(f.recyclerview_fevourite_list, 3).findViewById(R.id.img_cart).performClick(); // product 3, out of stock
        settle();
        assertEquals(null, cartQty("3"));
        assertEquals(3, SecurePreferences.getIntegerPreference(app, "cart_count"));

        row(f.recyclerview_fevourite_list, 0).findViewById(R.id.img_favourite).performClick();
        waitFor(() -> f.recyclerview_fevourite_list.getAdapter().getItemCount() == 7);
        assertTrue(!favourite("7") && favourite("6"));
    }

    /** Once storage is allowed, a product's images download into the app's folder, and share sends them with
     *  the marked-up price copied; sharing the first product again sends its images once each, and after an
     *  unfavourite the images of the product now in its place. */
    @Test
    public void downloadAndShareProductImages() {
        FevouriteFragment f = openFavourites();
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));

        refuseThenAllow(main, () -> row(f.recyclerview_fevourite_list, 1).findViewById(R.id.img_download).performClick());
        waitFor(() -> shownWith(R.id.btn_ok) != null);
        String[] saved = folder.list();
        assertEquals(2, saved.length); // product 5: its main image and its one gallery image
        for (String name : saved) assertTrue(name, name.startsWith("Pink Printed Cotton Saree-p5-1.png"));
        shownWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();

        row(f.recyclerview_fevourite_list, 2).findViewById(R.id.img_share).performClick();
        Dialog share = shownWith(R.id.btn_share_now);
        ((TextView) share.findViewById(R.id.edt_add_price)).setText("300"); // a mark-up of 300 on 4200
        share.findViewById(R.id.btn_share_now).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String caption = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(caption, caption.startsWith("Blue Kanjivaram Silk Saree") && caption.contains("₹ 4500"));
        assertEquals(5, folder.list().length); // and product 2's three
        assertEquals(2, shareRow(main, row(f.recyclerview_fevourite_list, 1)).size());

        row(f.recyclerview_fevourite_list, 1).findViewById(R.id.img_favourite).performClick(); // product 2 moves up
        waitFor(() -> f.recyclerview_fevourite_list.getAdapter().getItemCount() == 2);
        ArrayList<?> uris = shareRow(main, row(f.recyclerview_fevourite_list, 1));
        assertTrue(uris.toString(), uris.size() == 3 && uris.get(0).toString().contains("-p2-"));
    }

    /** A download whose pictures cannot be fetched says so instead of confirming the download. */
    @Test
    public void failedDownloadIsNotConfirmed() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FevouriteFragment f = openFavourites();
        settle();
        server.stop();
        row(f.recyclerview_fevourite_list, 1).findViewById(R.id.img_download).performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(shownWith(R.id.btn_ok));
    }
}
