/*
 * Exercises the newer product details screen: rendering in a chosen currency, stock and stitching
 * rules, the cart behind its login gate, favourites, reviews, downloads, and the share flows that
 * put a marked-up rate on the clipboard. Tests store the currency and the signed-in customer
 * through SecurePreferences before open() starts the activity. They then tap views or dialogs and
 * check the server's tables through rows() and cartOf(), or the intents the activity started. With
 * INRS 83, the catalog price of 2700 (see the reseller case) shows as $32.53, since 2700 / 83 ≈
 * 32.53.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.model.productdetails.ProductImageModel;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductDetailsNewActivityTest extends ShopTestBase {

    /** Opens the screen as every product list does, and waits for the details to show. */
    private ProductDetailsNewActivity open(String id, String name) {
        Intent i = new Intent(app, ProductDetailsNewActivity.class).putExtra("product_id", id).putExtra("product_name", name);
        ProductDetailsNewActivity a = Robolectric.buildActivity(ProductDetailsNewActivity.class, i).setup().get();
        // nested_view turning visible marks the details as shown. A test whose load fails cannot
        // use this and waits for the error text instead.
        waitFor(() -> a.nested_view.getVisibility() == View.VISIBLE);
        return a;
    }

    /** Saves the currency as the home screen's currency picker does. */
    private void currency(String inrs, String sign, String id) {
        // In the asserted prices INRS acts as the rupee-to-currency rate (83 turns 2700 into
        // 32.53), and SIGN is the symbol placed before them.
        SecurePreferences.savePreferences(app, "INRS", inrs);
        SecurePreferences.savePreferences(app, "SIGN", sign);
        SecurePreferences.savePreferences(app, "InId", id);
    }

    private void loginCustomer() {
        // The name, mobile, email and country are stored along with the login; the review test
        // expects the posted review to carry the saved name.
        loginAs("1", "1");
        SecurePreferences.savePreferences(app, "USERTYPE", "0");
        SecurePreferences.savePreferences(app, "USERNAME", "Asha Patel");
        SecurePreferences.savePreferences(app, "USERMOBILE", "9876543210");
        SecurePreferences.savePreferences(app, "USEREMAIL", "asha@example.com");
        SecurePreferences.savePreferences(app, "COUNTRYID", "1");
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            JsonObject o = e.getAsJsonObject();
            // Values are compared as strings, so numeric and text ids in the table match alike.
            if (o.get(key).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    private List<JsonObject> cartOf(String user, String product) {
        List<JsonObject> out = new ArrayList<>();
        // Keeps the order in which server.table yields rows, which the gallery check relies on
        // when it reads get(1).
        for (JsonObject o : rows("carts", "user_id", user)) if (o.get("product_id").getAsString().equals(product)) out.add(o);
        return out;
    }

    private static int resId(Drawable d) {
        // Robolectric records the resource a drawable was created from, so icons are compared by
        // resource id rather than by pixels.
        return shadowOf(d).getCreatedFromResId();
    }

    private static String clip() {
        // Being static, it takes the application from RuntimeEnvironment.
        ClipboardManager cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Opens the price dialog's share: a flat markup typed, then Share Now. */
    private void shareWithMarkup(String markup) {
        // Acts on whichever dialog opened last, so it must follow the tap that shows the price
        // dialog. An empty markup shares the plain price.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_add_price)).setText(markup);
        d.findViewById(R.id.btn_share_now).performClick();
    }

    /** Image, name, price and MRP in the chosen currency, % off, stock, attributes, sizes, gallery. */
    @Test
    public void detailsShowInChosenCurrency() {
        currency("83", "$", "2");
        ProductDetailsNewActivity a = open("7", "Rayon A-Line Kurti Catalog");
        String s = shown(a);
        // The struck-through $36.14 times 83 is about 3000, and 10% off matches 32.53 against
        // 36.14 (32.53 / 36.14 ≈ 0.90).
        assertTrue(s, s.contains("Rayon A-Line Kurti Catalog\nWT0007\n$ 32.53\n$36.14\n (10%Off)"));
        assertTrue((a.txt_mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.GONE, a.relative_out_of_stock.getVisibility());
        String table = texts(laidOut(a.recyclerview_filter));
        // $5.42 is the per-piece rate in dollars. Size is absent from the attribute table; it
        // appears in the size spinner checked below.
        assertTrue(table, table.contains("rayon") && table.contains("Per piece rate") && table.contains("$5.42"));
        assertFalse(table, table.toLowerCase().contains("size"));
        assertEquals(View.VISIBLE, a.card_size.getVisibility());
        // The spinner's items start with the Select Size prompt, followed by the four sizes.
        assertEquals(List.of("Select Size", "S", "M", "L", "XL"), a.spinner_size.getItems());
        assertEquals(View.GONE, a.card_extra.getVisibility());
        assertEquals(2, laidOut(a.recyclerview_productlist).getAdapter().getItemCount());
        // The main image arrives after the text, so the drawable is polled until it is a bitmap.
        waitFor(() -> a.img_product.getDrawable() instanceof BitmapDrawable);
    }

    /** No stock shows the overlay and refuses the cart; stitching asks for its size, then is sent. */
    @Test
    public void stockRuleAndStitching() {
        currency("1", "₹", "1");
        loginCustomer();
        // Product 3 has no stock: the overlay shows, and the cart tap produces the Out of Stock
        // text instead of a cart row.
        ProductDetailsNewActivity out = open("3", "Green Tussar Silk Saree");
        assertEquals(View.VISIBLE, out.relative_out_of_stock.getVisibility());
        out.btn_add_to_cart.performClick();
        settle();
        assertTrue(shown(out).contains("Out of Stock"));
        assertTrue(cartOf("1", "3").isEmpty());

        ProductDetailsNewActivity a = open("13", "Georgette Embroidered Suit");
        assertEquals(View.VISIBLE, a.card_extra.getVisibility());
        // Product 13 offers stitching at 250.00 extra. Ticking the box without a stitch size must
        // stop the add with Please Select Size and leave the cart empty.
        assertEquals("Standard Stitching + ₹250.00", a.tvStichTitle.getText().toString());
        a.checkbox.setChecked(true);
        a.btn_add_to_cart.performClick();
        waitForText(a, "Please Select Size");
        assertTrue(cartOf("1", "13").isEmpty());
        // Once a stitch size is picked from the drop-down, the same tap goes through, and the
        // chosen size lands in the row's stich_value.
        a.spinner_stich_size.getListView().performItemClick(null, 1, 0);
        a.btn_add_to_cart.performClick();
        waitFor(() -> !cartOf("1", "13").isEmpty());
        JsonObject row = cartOf("1", "13").get(0);
        assertEquals("M", row.get("stich_value").getAsString());
    }

    /** A guest's add to cart goes through the login and is replayed; a gallery row adds its own image. */
    @Test
    public void addToCartAfterLoginAndFromGallery() {
        currency("83", "$", "2");
        ProductDetailsNewActivity a = open("7", "Rayon A-Line Kurti Catalog");
        // Position 1 of the drop-down is saved as M, while getItems() has S at index 1, so
        // drop-down positions point one item further along the items list.
        a.spinner_size.getListView().performItemClick(null, 1, 0);
        // With nobody logged in, the tap starts LoginActivity for a result instead of writing to
        // the cart.
        a.relative_add_to_cart.performClick();
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        loginCustomer();
        // The login is stored before RESULT_OK is delivered, so the add replayed on that result is
        // written for user 1.
        shadowOf(a).receiveResult(login.intent, Activity.RESULT_OK, null);
        waitFor(() -> !cartOf("1", "7").isEmpty());
        JsonObject row = cartOf("1", "7").get(0);
        assertEquals("M", row.get("product_size").getAsString());
        // The main button's row carries an empty image id, while a gallery row's add carries its
        // own picture's id, 702 for row 1.
        assertEquals("", row.get("product_image_id").getAsString());
        waitFor(() -> SecurePreferences.getIntegerPreference(app, "cart_count") == 1);

        RecyclerView gallery = laidOut(a.recyclerview_productlist);
        gallery.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative_add_to_cart).performClick();
        waitFor(() -> cartOf("1", "7").size() == 2);
        assertEquals("702", cartOf("1", "7").get(1).get("product_image_id").getAsString());
    }

    /** The heart and the toolbar item toggle the favourite on the server, both icons following. */
    @Test
    public void favouriteToggles() {
        currency("1", "₹", "1");
        loginCustomer();
        ProductDetailsNewActivity a = open("1", "Red Banarasi Silk Saree");
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        a.img_favourite.performClick();
        waitFor(() -> rows("favourites", "product_id", "1").size() == 1);
        settle();
        // After the heart tap both icons switch to their favourited drawables; settle() lets
        // pending UI work finish before the icons are read.
        assertEquals(R.drawable.ic_favoritess, resId(toolbar.getMenu().findItem(R.id.fevourite).getIcon()));
        assertEquals(R.drawable.ic_favorite_list, resId(a.img_favourite.getDrawable()));

        // performIdentifierAction runs the menu item's handler as a toolbar tap would, removing
        // the row the heart added.
        toolbar.getMenu().performIdentifierAction(R.id.fevourite, 0);
        waitFor(() -> rows("favourites", "product_id", "1").isEmpty());
        settle();
        assertEquals(R.drawable.ic_unfavorites, resId(toolbar.getMenu().findItem(R.id.fevourite).getIcon()));
        assertEquals(R.drawable.ic_unfavorite_list, resId(a.img_favourite.getDrawable()));
    }

    /** The toolbar's cart (behind the login gate) and search icons open their screens. */
    @Test
    public void toolbarCartAndSearch() {
        currency("1", "₹", "1");
        ProductDetailsNewActivity a = open("1", "Red Banarasi Silk Saree");
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The cart entry is an action view, so the click is performed on that view. A guest is
        // sent to login first and reaches the cart only after RESULT_OK.
        toolbar.getMenu().findItem(R.id.cart).getActionView().performClick();
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        loginCustomer();
        shadowOf(a).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertEquals(CartListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Search has no login gate; its screen starts straight away.
        toolbar.getMenu().performIdentifierAction(R.id.nav_search, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty review or no rating shows its message; a rated review is posted and the list reloads. */
    @Test
    public void reviewPostedAndListReloaded() {
        currency("1", "₹", "1");
        loginCustomer();
        ProductDetailsNewActivity a = open("1", "Red Banarasi Silk Saree");
        // Product 1 already has two reviews. Waiting for them also makes sure the adapter is set
        // before its count is read.
        waitFor(() -> a.recyclerview_reviewlist.getAdapter() != null && a.recyclerview_reviewlist.getAdapter().getItemCount() == 2);
        a.btn_submit.performClick();
        settle();
        assertTrue(shown(a).contains("Please Enter Review"));
        a.edt_review.setText("Rich zari work");
        a.btn_submit.performClick();
        // Text without a rating is refused with its own message, and the server still holds only
        // the two original reviews.
        waitForText(a, "Please Apply Rating");
        assertEquals(2, rows("reviews", "product_id", "1").size());

        a.raitingBar.setRating(4f);
        a.btn_submit.performClick();
        waitFor(() -> a.recyclerview_reviewlist.getAdapter().getItemCount() == 3);
        JsonObject posted = rows("reviews", "review", "Rich zari work").get(0);
        // The 4f rating is stored as 4.0, and the reviewer name comes from the saved USERNAME.
        assertEquals("4.0", posted.get("star_rating").getAsString());
        assertEquals("Asha Patel", posted.get("fullname").getAsString());
        assertTrue(texts(laidOut(a.recyclerview_reviewlist)).contains("Rich zari work"));
        // After the post the list reloads to three entries and the input box is cleared.
        assertEquals("", a.edt_review.getText().toString());
    }

    /** A product the server fails to give shows the error; the cart and favourite taps then do nothing. */
    @Test
    public void failedDetailsShowTheError() {
        currency("1", "₹", "1");
        loginCustomer();
        // Failing before the activity is built makes its very first details fetch fail, so
        // nested_view is not waited on and the error text is waited for instead.
        server.failing.add("get_product_details");
        Intent i = new Intent(app, ProductDetailsNewActivity.class).putExtra("product_id", "4").putExtra("product_name", "Yellow Handloom Cotton Saree");
        ProductDetailsNewActivity a = Robolectric.buildActivity(ProductDetailsNewActivity.class, i).setup().get();
        waitForText(a, a.getString(R.string.error));
        a.btn_add_to_cart.performClick();
        a.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.fevourite, 0);
        settle();
        // With no details loaded, neither tap may write a cart or favourite row for product 4.
        assertTrue(cartOf("1", "4").isEmpty());
        assertTrue(rows("favourites", "product_id", "4").isEmpty());
    }

    /** On a comma-decimal device the price is kept as a plain number: the catalog loads and shares its rates. */
    @Test
    public void shareOnACommaDecimalDevice() {
        Locale before = Locale.getDefault();
        // German formatting writes decimals with a comma; the clip must still show 32.53 and 5.42
        // with points.
        Locale.setDefault(new Locale("de", "DE"));
        try {
            currency("83", "$", "2");
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ProductDetailsNewActivity a = open("7", "Rayon A-Line Kurti Catalog");
            a.img_share.performClick();
            shareWithMarkup("");
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertTrue(clip(), clip().contains("FULL CATALOG RATE:$32.53\nPER PIECE RATE:$5.42"));
        } finally {
            // Restored in finally because the default locale is JVM-wide and would otherwise leak
            // into later tests.
            Locale.setDefault(before);
        }
    }

    /** On Android 6 to 9 a download first asks for storage, and goes on once it is allowed. */
    @Test
    public void downloadAsksForStorageOnAndroid9() {
        currency("1", "₹", "1");
        ProductDetailsNewActivity a = open("7", "Rayon A-Line Kurti Catalog");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so faking Android 9 (API 28) this way lasts until finally
        // puts it back; otherwise later tests would see API 28.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            a.img_download.performClick();
            // Robolectric only records the request, so the test grants the permission and calls
            // onRequestPermissionsResult itself to let the download go on.
            ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            // The dialog with btn_ok marks the finished download; imageshrearray then holds
            // product 7's three pictures.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
            assertEquals(3, a.imageshrearray.size());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Download saves every image and reports it done. */
    @Test
    public void downloadSavesImages() {
        currency("1", "₹", "1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductDetailsNewActivity a = open("7", "Rayon A-Line Kurti Catalog");
        a.img_download.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertEquals(3, a.imageshrearray.size());
    }

    /** A picture that can't be fetched stops the download with a message instead of leaving it hanging. */
    @Test
    public void failedDownloadIsReported() {
        currency("1", "₹", "1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductDetailsNewActivity a = open("7", "Rayon A-Line Kurti Catalog");
        // The pictures on show may still be on their way into Glide's caches, so the download asks
        // for addresses that nothing has fetched.
        for (ProductImageModel picture : ReflectionHelpers.<List<ProductImageModel>>getField(a, "productImageModels")) {
            picture.setImg(picture.getImg() + "?unfetched");
        }
        // With the server stopped, the altered addresses cannot be fetched, so the download's
        // first fetch fails.
        server.stop();
        a.img_download.performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        // The failure must leave the latest dialog closed rather than showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Share adds the markup to the shared rates and opens the chooser with the images; a reseller's markup
     *  goes on the reseller price. */
    @Test
    public void shareWithMarkedUpPrice() {
        currency("83", "$", "2");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductDetailsNewActivity a = open("7", "Rayon A-Line Kurti Catalog");
        a.img_share.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Share opens the price dialog with the current selling price, 2700 / 83 = 32.53.
        assertEquals("Price :$32.53", ((TextView) d.findViewById(R.id.txt_selling_prices)).getText().toString());
        ((EditText) d.findViewById(R.id.edt_add_price)).setText("100");
        // The marked-up price updates as the markup is typed: 32.53 + 100 = 132.53, so the markup
        // is added in the shown currency, not in rupees.
        assertEquals("$132.53", ((TextView) d.findViewById(R.id.edt_prices)).getText().toString());
        d.findViewById(R.id.btn_share_now).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Both shared rates carry the markup. Each per-piece figure is one sixth of its catalog
        // figure: 32.53 / 6 ≈ 5.42 and 132.53 / 6 ≈ 22.09.
        assertTrue(clip(), clip().contains("FULL CATALOG RATE:$132.53\nPER PIECE RATE:$22.09"));

        currency("1", "₹", "1");
        // USERTYPE 1 opens the screen as a reseller, whose selling price is 300 below 2700.
        SecurePreferences.savePreferences(app, "USERTYPE", "1");
        ProductDetailsNewActivity reseller = open("7", "Rayon A-Line Kurti Catalog");
        reseller.img_share.performClick();
        Dialog r = ShadowDialog.getLatestDialog();
        assertEquals("Price :₹2400", ((TextView) r.findViewById(R.id.txt_selling_prices)).getText().toString()); // 2700 less 300
        ((EditText) r.findViewById(R.id.edt_add_price)).setText("200");
        // 2400 + 200 gives 2600.0, with one decimal, unlike the two decimals of the dollar case.
        assertEquals("₹2600.0", ((TextView) r.findViewById(R.id.edt_prices)).getText().toString());
    }

    /** Installs WhatsApp, with an icon for its row in the share sheet. */
    static void installWhatsapp(Application app) {
        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp";
        wa.applicationInfo = new ApplicationInfo();
        wa.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(wa);
        shadowOf(app.getPackageManager()).setApplicationIcon("com.whatsapp", new ColorDrawable(Color.GREEN));
    }

    /** WhatsApp lists the installed variants and sends the images to the one picked. */
    @Test
    public void whatsappShareToPickedApp() {
        currency("1", "₹", "1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installWhatsapp(app);
        ProductDetailsNewActivity a = open("1", "Red Banarasi Silk Saree");
        a.img_whatsapp.performClick();
        RecyclerView choices = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_whatsapp));
        // Only the one installed variant is listed, titled whatsapp.
        assertEquals(1, choices.getAdapter().getItemCount());
        View row = choices.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("whatsapp", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        row.findViewById(R.id.linear_main).performClick();
        shareWithMarkup("");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent send = shadowOf(a).getNextStartedActivity();
        // The images go straight to the picked package, and with an empty markup the copied rate
        // stays at 2400.00.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertTrue(clip(), clip().contains("RATE:₹2400.00"));
    }

    /** Facebook shows the copied-text sheet; unticking its box saves false; OK opens Facebook. */
    @Test
    public void facebookSheetKeepsTheBoxAsLeft() {
        currency("1", "₹", "1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductDetailsNewActivity a = open("1", "Red Banarasi Silk Saree");
        a.img_facebook.performClick();
        shareWithMarkup("50");
        // A markup of 50 is entered first; the copied-text sheet with btn_ohk appears once the
        // share is prepared.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ohk) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        CheckBox box = sheet.findViewById(R.id.checkbox);
        box.setChecked(true);
        // The box writes ISCHECKED on every change, so unticking it after ticking leaves false
        // stored.
        assertTrue(SecurePreferences.getBooleanPreference(app, "ISCHECKED"));
        box.setChecked(false);
        assertFalse(SecurePreferences.getBooleanPreference(app, "ISCHECKED"));
        sheet.findViewById(R.id.btn_ohk).performClick();
        // OK starts the send intent for the Facebook package directly, and the clip shows 2400 +
        // 50 as 2450.0.
        Intent send = shadowOf(a).getNextStartedActivity();
        assertNotNull(send);
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertTrue(clip(), clip().contains("RATE:₹2450.0"));
    }
}
