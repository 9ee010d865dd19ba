/*
 * Exercises the older product details screen as logged-in customer 1 (USERTYPE 0): rendering, add
 * to cart and buy now, related products, favourites, sharing, copying and downloading. Each test
 * opens a product with open(), taps views, then polls the server's carts and favourites tables
 * through cartOf() and favourite() until the expected rows appear. Related rows can be tapped only
 * after laidOut() has given their RecyclerView a size. Several tests switch the same activity to a
 * related product, to check that state from the first product does not carry over.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductDetailsActivityTest extends ShopTestBase {

    /** Opened with the same extras as the other details screen, for a logged-in customer. */
    private ProductDetailsActivity open(String id, String name) {
        loginAs("1", "1");
        SecurePreferences.savePreferences(app, "USERTYPE", "0");
        Intent i = new Intent(app, ProductDetailsActivity.class).putExtra("product_id", id).putExtra("product_name", name);
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, i).setup().get();
        // A non-empty product name marks the first details response as applied, so every test
        // starts from a filled screen.
        waitFor(() -> a.txt_product_name.getText().length() > 0);
        return a;
    }

    private List<JsonObject> cartOf(String product) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table("carts")) {
            JsonObject o = e.getAsJsonObject();
            // Only user 1's rows match, since every test here logs in as user 1. Repeated rows for
            // one product are all returned, so a size check also catches duplicates.
            if (o.get("user_id").getAsString().equals("1") && o.get("product_id").getAsString().equals(product)) out.add(o);
        }
        return out;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Until a RecyclerView has been measured and laid out it binds no rows, and
        // findViewHolderForAdapterPosition returns null. A width of exactly 1080 and a height of
        // up to 4000 leaves room for the rows the tests tap.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** The details, the main image and the product's pictures, with related products of the same subcategory. */
    @Test
    public void detailsAndRelatedProducts() {
        ProductDetailsActivity a = open("1", "Red Banarasi Silk Saree");
        String s = texts(a.getWindow().getDecorView());
        // 20%Off follows from the two prices: (3000 − 2400) / 3000 = 0.20.
        assertTrue(s, s.contains("Red Banarasi Silk Saree\nOFFER PRICE : ₹ 2400\n₹ 3000\n20%Off"));
        assertTrue(s, s.contains("IN STOCK") && s.contains("Shipping Extra") && s.contains("Sku : WT0001") && s.contains("Unit: Piece"));
        assertTrue(s, s.contains("Pay Online and Get ₹ 50 Extra Discount"));
        // The pager holds three pictures for product 1; the related product opened later holds
        // two.
        assertEquals(3, a.pager.getAdapter().getCount());
        String related = texts(laidOut(a.recyclerview_related_product));
        assertTrue(related, related.contains("Blue kanjivaram silk saree") && related.contains("Green tussar silk saree"));
    }

    /** Add to cart stores the product; buy now stores it again and opens the cart. */
    @Test
    public void addToCartAndBuyNow() {
        ProductDetailsActivity a = open("4", "Yellow Handloom Cotton Saree");
        a.btn_add_to_cart.performClick();
        // The first tap must create exactly one cart row and raise the stored cart_count to 1.
        waitFor(() -> cartOf("4").size() == 1);
        waitFor(() -> SecurePreferences.getIntegerPreference(app, "cart_count") == 1);
        a.btn_buy_now.performClick();
        // Buy now is checked by the first row's quantity becoming 2, meaning the same product is
        // counted twice; only then is CartListActivity expected.
        waitFor(() -> "2".equals(cartOf("4").get(0).get("quantity").getAsString()));
        waitForStart(a, CartListActivity.class);
    }

    /** A related row adds its product to the cart; tapping a row shows that product here. */
    @Test
    public void relatedRowAddsAndOpens() {
        ProductDetailsActivity a = open("4", "Yellow Handloom Cotton Saree");
        RecyclerView rv = laidOut(a.recyclerview_related_product);
        // Row 0 of product 4's related list is product 5, whose add-to-cart link writes a cart row
        // while this screen stays open.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_add_to_cart).performClick();
        waitFor(() -> cartOf("5").size() == 1);
        // Tapping row 1's card reloads this same activity with that product, so the name, the
        // offer price and the pager (now two pictures) all change in place.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_main).performClick();
        waitFor(() -> a.txt_product_name.getText().toString().equals("Blue Chanderi Cotton Saree"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("OFFER PRICE : ₹ 1350"));
        assertEquals(2, a.pager.getAdapter().getCount());
    }

    private boolean favourite(String product) {
        for (JsonElement e : server.table("favourites")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals("1") && o.get("product_id").getAsString().equals(product)) return true;
        }
        return false;
    }

    private static void tapFavourite(ProductDetailsActivity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the first frame builds the toolbar menu
        MenuItem item = shadowOf(a).getOptionsMenu().findItem(R.id.fevourite);
        // onOptionsItemSelected is called directly with the real menu item, standing in for a tap
        // on the toolbar icon.
        a.onOptionsItemSelected(item);
    }

    /** The favourite item follows each tap (a second tap undoes the first) and the product now shown. */
    @Test
    public void favouriteFollowsTapsAndShownProduct() {
        ProductDetailsActivity a = open("1", "Red Banarasi Silk Saree");
        tapFavourite(a);
        waitFor(() -> favourite("1"));
        // Each tap flips the state on the server: the second tap removes the row the first added,
        // and the third adds it back.
        tapFavourite(a);
        waitFor(() -> !favourite("1"));
        tapFavourite(a);
        waitFor(() -> favourite("1"));
        settle();
        laidOut(a.recyclerview_related_product).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_main).performClick();
        waitFor(() -> a.txt_product_name.getText().toString().equals("Green Tussar Silk Saree")); // not a favourite
        // Product 1 is still a favourite here. One tap making product 3 a favourite shows the
        // toggle starts from the shown product's own state, not from product 1's.
        tapFavourite(a);
        waitFor(() -> favourite("3"));
    }

    /** A related product that the server fails to give shows the error, and the emptied pictures lay out; add to cart and buy now then do nothing. */
    @Test
    public void failedRelatedProductShowsTheError() {
        ProductDetailsActivity a = open("4", "Yellow Handloom Cotton Saree");
        // Added after open(), so the first product loads normally and only the details fetch for
        // the tapped related product fails.
        server.failing.add("get_product_details");
        laidOut(a.recyclerview_related_product).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_main).performClick();
        waitForText(a, a.getString(R.string.error));
        a.pager.requestLayout(); // as a late picture of the previous product does
        // Idling 100 ms lets that layout pass run before the buttons are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        a.btn_add_to_cart.performClick();
        a.btn_buy_now.performClick();
        settle();
        // With the failed product on screen, the two taps must not give product 4 or product 6 a
        // cart row.
        assertTrue(cartOf("4").isEmpty() && cartOf("6").isEmpty());
    }

    private ArrayList<?> shareOther(ProductDetailsActivity a) {
        a.linear_other.performClick();
        Intent[] chooser = new Intent[1];
        // A one-element array lets the lambda store the started intent, because a lambda can
        // capture only effectively final locals. Polling ends once the chooser has been started.
        waitFor(() -> (chooser[0] = shadowOf(a).getNextStartedActivity()) != null);
        // The chooser wraps the real send intent under EXTRA_INTENT, and the picture URIs are read
        // from that inner intent.
        return ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    /** A share after switching to a related product sends that product's pictures, not the previous ones. */
    @Test
    public void shareAfterSwitchingSendsTheNewPictures() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductDetailsActivity a = open("4", "Yellow Handloom Cotton Saree");
        ArrayList<?> first = shareOther(a);
        laidOut(a.recyclerview_related_product).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_main).performClick();
        waitFor(() -> a.txt_product_name.getText().toString().equals("Blue Chanderi Cotton Saree"));
        ArrayList<?> second = shareOther(a);
        // Two URIs for the new product's two pictures, none of them shared with the first list, so
        // product 4's files are not sent again.
        assertEquals(2, second.size());
        assertTrue(Collections.disjoint(first, second));
    }

    /** Copy puts the description on the clipboard. */
    @Test
    public void copyDescription() {
        ProductDetailsActivity a = open("1", "Red Banarasi Silk Saree");
        a.txt_copy.performClick();
        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        // trim() lets the clip carry whitespace around the description without failing the
        // comparison.
        assertEquals("Pure Banarasi silk with zari border. 6.3 m with blouse piece.", cm.getPrimaryClip().getItemAt(0).getText().toString().trim());
        assertEquals("Text Copy", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the first listed WhatsApp variant, then the given share choice, and shares. */
    private static void shareOnWhatsapp(ProductDetailsActivity a, int choice) {
        a.linear_whatsapp_share.performClick();
        // The first dialog lists the WhatsApp variants; its list needs a layout pass before row 0
        // can be tapped.
        RecyclerView choices = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_whatsapp));
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_main).performClick();
        // Fetched again because picking a variant shows a second dialog, which holds the share
        // choices and Share Now.
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(choice)).setChecked(true);
        d.findViewById(R.id.btn_share_now).performClick();
    }

    /** WhatsApp sends the pictures, or the description with the price, to the variant picked. */
    @Test
    public void whatsappShareToPickedApp() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A package named com.whatsapp gives the variant list a row to pick.
        ProductDetailsNewActivityTest.installWhatsapp(app);
        ProductDetailsActivity a = open("1", "Red Banarasi Silk Saree");
        shareOnWhatsapp(a, R.id.radio_image);
        // peek waits without consuming the intent, so the following get returns that same images
        // intent.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent images = shadowOf(a).getNextStartedActivity();
        assertEquals("com.whatsapp", images.getPackage());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        // Three streams, matching product 1's three pager pictures.
        assertEquals(3, images.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        shareOnWhatsapp(a, R.id.radio_description);
        // No wait here: the text share must already have been started when the click returns.
        Intent text = shadowOf(a).getNextStartedActivity();
        assertEquals("com.whatsapp", text.getPackage());
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("Red Banarasi Silk Saree\n") && body.contains("Pure Banarasi silk") && body.contains(":- ₹ 2400"));
    }

    /** A download whose pictures cannot be fetched says so instead of confirming the download. */
    @Test
    public void failedDownloadIsNotConfirmed() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductDetailsActivity a = open("1", "Red Banarasi Silk Saree");
        settle();
        // Stopping the server after settle() leaves the screen loaded, but the download's picture
        // fetches then fail.
        server.stop();
        a.linear_download.performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // After the failure no dialog carrying btn_ok may appear, as it does once a download
        // succeeds.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }
}
