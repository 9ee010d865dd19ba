/*
 * Checks that list adapters reset every part of a row when it is rebound. Each test creates one
 * view holder per adapter and binds several positions into it in turn, as RecyclerView does when
 * it recycles a row. It then asserts that fields a later row lacks show nothing left over from the
 * earlier row. Rows are parsed by Gson from short JSON strings into the app's models. GLOBALS and
 * PRODUCTS feed the three product adapters through checkProductRows, whose price checks depend on
 * the USERTYPE it saves before binding. Adapters that need a screen get MainActivity or one of its
 * fragments, built after main() saves the rupee preferences.
 */
package com.lanlevio.wholesaletextile.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.CartListActivity;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.fragment.CategoriesFragment;
import com.lanlevio.wholesaletextile.model.Agent.AgentModel;
import com.lanlevio.wholesaletextile.model.BannerModel;
import com.lanlevio.wholesaletextile.model.ReviewList.ReviewList;
import com.lanlevio.wholesaletextile.model.cart.CartModel;
import com.lanlevio.wholesaletextile.model.category.CategoryModel;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteModel;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteResponceModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductDetailsResponceModel;
import com.lanlevio.wholesaletextile.model.productdetails.RelatedProductModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListResponceModel;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** A list reuses a row's views for another row: each row must show its own data, whatever the row before showed. */
public class ListRowsTest extends ShopTestBase {

    /** The seed's switches: reseller module and per-product reseller discount on. */
    private static final String GLOBALS = "{globalvars: {define_reseller_module_activation: 1, define_reseller_discount_activation: 1,"
            + " define_reseller_discount_by_user_seperate_activation: 0, dis_shipping_charge_apply: 1,"
            + " define_shipping_type_free_paid_activation: 1, define_product_out_of_stock_buycart_activation: 1}}";

    /** 25 % off and no reseller discount; no discount with a reseller discount; no sell price; no MRP. */
    private static final String PRODUCTS = "[{name: 'a', sellprice: '750', mrpprice: '1000', reseller_discount: '0', filter_array: []},"
            + " {name: 'b', sellprice: '1000', mrpprice: '1000', reseller_discount: '50', filter_array: []},"
            + " {name: 'c', sellprice: '', mrpprice: '1000', reseller_discount: '50', filter_array: []},"
            + " {name: 'd', sellprice: '900', mrpprice: '', reseller_discount: '0', filter_array: []}]";

    /**
     * Builds the ArrayList<T> type at run time, because a generic T cannot be named in a TypeToken
     * subclass; Gson reads the unquoted names and single-quoted values used in this file.
     */
    private static <T> ArrayList<T> list(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /** One row view, made as the screen's list makes it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static RecyclerView.ViewHolder holder(Context c, RecyclerView.Adapter adapter) {
        // Creating the holder against a real RecyclerView parent with a layout manager gives the
        // row the layout params a list gives it.
        RecyclerView list = new RecyclerView(c);
        list.setLayoutManager(new LinearLayoutManager(c));
        // Uses the view type of position 0, so every position bound into this holder later fills
        // that type's layout.
        return adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
    }

    /** Binds the rows in turn to the same holder, as a list does when it reuses a row, and returns its view. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int... rows) {
        // Positions are bound in the order given, and only the last one's data should remain;
        // bind(a, h, 0, 1) must show row 1 after row 0.
        for (int row : rows) {
            adapter.onBindViewHolder(holder, row);
        }
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private MainActivity main() {
        SecurePreferences.savePreferences(app, "INRS", "1");
        SecurePreferences.savePreferences(app, "SIGN", "₹");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void agentAndReviewRowsClearEmptyFields() {
        // Row 1 is an empty object, so all its fields are null; binding it after row 0 must blank
        // name, mobile, password and margin rather than keep asha's values.
        AgentListAdapter agents = new AgentListAdapter(app, list("[{fullname: 'asha', username: '9800000001',"
                + " password: 'pw1', user_discount: '10'}, {}]", AgentModel.class));
        View agent = bind(agents, holder(app, agents), 0, 1);
        for (int id : new int[]{R.id.txt_name, R.id.txt_mobile_number, R.id.txt_password, R.id.txt_margin}) {
            assertEquals("", text(agent, id));
        }

        ReviewAdapter reviews = new ReviewAdapter(app, list("[{fullname: 'ravi', review: 'Good', star_rating: '4'}, {}]", ReviewList.class));
        RecyclerView.ViewHolder holder = holder(app, reviews);
        // Row 0 is bound alone first to keep its user drawable, so the check below can tell
        // whether the empty row replaced it.
        View review = bind(reviews, holder, 0);
        Drawable ravi = ((ImageView) review.findViewById(R.id.ivUser)).getDrawable();
        bind(reviews, holder, 1);
        assertEquals("", text(review, R.id.tvUser));
        // assertNotSame shows only that the image was reset to a different drawable object, not
        // which image it now is.
        assertNotSame(ravi, ((ImageView) review.findViewById(R.id.ivUser)).getDrawable());
        assertEquals("", text(review, R.id.tvReview));
        // The empty review has no star_rating, so the bar must return to zero from row 0's 4.
        assertEquals(0f, ((RatingBar) review.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void inactiveCategoryAndBannerWithoutImageShowNothingOld() {
        MainActivity main = main();
        // Row 0's image points at the local test server; the image checks below need only that row
        // 1 leaves no drawable behind.
        String img = "http://127.0.0.1:" + server.port() + "/none.jpg";
        // Row 1, "Old", has status 0 and no img: it is the inactive category that must show an
        // empty name and image and ignore clicks.
        ArrayList<CategoryModel> categories = list("[{name: 'Sarees', img: '" + img + "', status: '1'}, {name: 'Old', status: '0'}]", CategoryModel.class);
        // A one-element array lets the lambdas below write to it; -1 means no click reached a
        // listener.
        int[] opened = {-1};

        // HomeCategoryAdapter takes a fragment, so it gets the one MainActivity put into
        // fragment_haff.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        HomeCategoryAdapter strip = new HomeCategoryAdapter(home, categories);
        strip.setMclickListner(position -> opened[0] = position);
        View row = bind(strip, holder(main, strip), 0, 1);
        assertEquals("", text(row, R.id.txt_subcategory_name));
        assertNull(((ImageView) row.findViewById(R.id.img_category)).getDrawable());
        // Clicking the row last bound to the inactive category must not call the listener, so
        // opened stays -1.
        row.performClick();
        assertEquals(-1, opened[0]);

        // Banner 1 has an empty img, so its slide must show no image and ignore clicks, as the
        // inactive category does; opened is still -1 from above.
        HomeBannerAdapter banners = new HomeBannerAdapter(list("[{img: '" + img + "'}, {img: ''}]", BannerModel.Datum.class), main);
        banners.setMclickListner(position -> opened[0] = position);
        View slide = bind(banners, holder(main, banners), 0, 1);
        assertNull(((ImageView) slide.findViewById(R.id.img)).getDrawable());
        slide.performClick();
        assertEquals(-1, opened[0]);

        // CategoryAdapter gets a resumed fragment, loaded through MainActivity.loadFragment as the
        // app shows the grid.
        CategoriesFragment grid = new CategoriesFragment();
        main.loadFragment(grid);
        waitFor(grid::isResumed);
        CategoryAdapter gridAdapter = new CategoryAdapter(grid, categories);
        gridAdapter.setMclickListner(position -> opened[0] = position);
        row = bind(gridAdapter, holder(main, gridAdapter), 0, 1);
        assertEquals("", text(row, R.id.txt_category_name));
        assertNull(((ImageView) row.findViewById(R.id.img_category)).getDrawable());
        row.performClick();
        assertEquals(-1, opened[0]);
    }

    @Test
    public void cartRowShowsItsOwnDiscount() {
        main();
        CartListActivity cart = Robolectric.buildActivity(CartListActivity.class).setup().get();
        // Row a sells at 750 against an MRP of 1000, which is 25 % off; row b's sell price equals
        // its MRP and row c has neither price, so neither of them has a discount.
        CartListAdapter adapter = new CartListAdapter(cart, list("[{product_name: 'a', price: '750', sellprice: '750', mrpprice: '1000', quantity: '1'},"
                + " {product_name: 'b', price: '500', sellprice: '500', mrpprice: '500', quantity: '1'},"
                + " {product_name: 'c', price: '500', quantity: '1'}]", CartModel.class));
        RecyclerView.ViewHolder holder = holder(cart, adapter);
        // Row 2 bound after row 0 must drop the "25 % Off" label; row 0 bound after row 1 must
        // show it again, so the label is set on every bind in both directions.
        assertFalse(texts(bind(adapter, holder, 0, 2)).contains("% Off"));
        assertTrue(texts(bind(adapter, holder, 1, 0)).contains("25 % Off"));
    }

    /**
     * A customer's row after a discounted one, rows without a sell price or an MRP; then a reseller's row with a
     * reseller price after one with the struck-through MRP, and back, and a row without an MRP.
     */
    @SuppressWarnings("rawtypes")
    private void checkProductRows(Context c, RecyclerView.Adapter adapter) {
        // USERTYPE is read while binding, so it is saved before each group of binds: 0 for a
        // customer's rows here, 1 for a reseller's below.
        SecurePreferences.savePreferences(app, "USERTYPE", "0");
        RecyclerView.ViewHolder holder = holder(c, adapter);
        View row = bind(adapter, holder, 0);
        // Product a sells at 750 with an MRP of 1000: (1000 - 750) / 1000 gives 25 %.
        assertEquals("Discount 25 % Off", text(row, R.id.txt_discount));
        // b has no discount, c no sell price and d no MRP; after all three, the label must be
        // empty rather than a's.
        bind(adapter, holder, 1, 2, 3);
        assertEquals("", text(row, R.id.txt_discount));

        SecurePreferences.savePreferences(app, "USERTYPE", "1");
        TextView price = row.findViewById(R.id.txt_reseller_prices);
        // b has a reseller_discount of 50, so it shows a reseller price; bound after a, that price
        // must not keep a's strike-through.
        bind(adapter, holder, 0, 1);
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // Rebinding a after b must make the MRP title visible again.
        bind(adapter, holder, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.txt_mrp_title).getVisibility());
        // d has no MRP, and no assert follows, so this bind only has to complete without throwing.
        bind(adapter, holder, 3);
    }

    @Test
    public void productListRowsShowTheirOwnPrices() {
        MainActivity main = main();
        // ProductListAdapter gets the activity, the product rows and the parsed GLOBALS switches.
        checkProductRows(main, new ProductListAdapter(main, list(PRODUCTS, ProductListModel.class),
                new Gson().fromJson(GLOBALS, ProductListResponceModel.class)));
    }

    @Test
    public void favouriteRowsShowTheirOwnPrices() {
        MainActivity main = main();
        checkProductRows(main, new FevouriteProductListAdapter(main, list(PRODUCTS, FevouriteModel.class),
                new Gson().fromJson(GLOBALS, FevouriteResponceModel.class)));
    }

    @Test
    public void relatedProductRowsShowTheirOwnPrices() {
        // RelatedProductAdapter gets the application context instead of an activity, and GLOBALS
        // parsed as a product-details response.
        checkProductRows(app, new RelatedProductAdapter(app, list(PRODUCTS, RelatedProductModel.class),
                new Gson().fromJson(GLOBALS, ProductDetailsResponceModel.class)));
    }
}
