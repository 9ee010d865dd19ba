/*
 * Tests the product filter screen under Robolectric with the fake shop server. The main test
 * follows the real path: it opens the Sarees page in MainActivity and taps its filter button. It
 * then builds FilterActivity from the captured intent, picks a fabric and a sort order, submits,
 * and hands the result back, so the category list reloads filtered. The other two tests start the
 * filter from a hand-built intent and cover a failed brand call and a unit row reused for another
 * unit.
 */
package com.lanlevio.wholesaletextile.activity;

import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.count;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest;
import com.lanlevio.wholesaletextile.model.Unit.UnitModel;
import com.lanlevio.wholesaletextile.model.productlist.MaxmumMinimumProductpriceModel;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class FilterActivityTest extends ShopTestBase {

    /**
     * Reads the product name through the shared row helper from SubCategoryFragmentTest.
     */
    private String name(RecyclerView products, int position) {
        return ((TextView) row(products, position).findViewById(R.id.txt_product_name)).getText().toString();
    }

    /** The filter opened from the category page; its result reloads the category filtered and sorted by the server. */
    @Test
    public void filterReloadsTheCategoryPage() {
        // the rate and sign that picking a currency saves
        SecurePreferences.savePreferences(app, "INRS", "1");
        SecurePreferences.savePreferences(app, "SIGN", "₹");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This test's waitFor is passed in so the helper waits on the same fake server.
        Fragment page = SubCategoryFragmentTest.openCategory(main, 0, this::waitFor); // Sarees
        RecyclerView products = page.getView().findViewById(R.id.recyclerview_productlist);
        // Five Sarees show before filtering; the later drop to three proves the filter reached the
        // server.
        waitFor(() -> count(products) == 5);
        page.getView().findViewById(R.id.fab_filter).performClick();
        // The captured intent is used twice: to build FilterActivity and to match the result
        // handed back to MainActivity.
        Intent open = shadowOf(main).getNextStartedActivity();

        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        // The three units and the three groups (two from the server, then Brand) are waited for
        // before any row is read.
        waitFor(() -> count(filter.recyclerview_checkbox) == 3 && count(filter.recyclerview_filter) == 3);
        assertEquals("Piece", ((TextView) row(filter.recyclerview_checkbox, 0)).getText().toString());
        // Fabric and Colour from the server, then the brands
        assertEquals("Brand", ((TextView) row(filter.recyclerview_filter, 2).findViewById(R.id.txt_name)).getText().toString());
        assertEquals(750, filter.seekbar.getAbsoluteMinValue());
        assertEquals(4200, filter.seekbar.getAbsoluteMaxValue());

        // Tapping a group fills recyclerview_filter_value with that group's values.
        row(filter.recyclerview_filter, 0).performClick(); // Fabric: Silk, Cotton
        TextView silk = (TextView) row(filter.recyclerview_filter_value, 0);
        assertEquals("Silk", silk.getText().toString());
        silk.performClick();
        // Clicking position 2 of the sort list picks the order checked below.
        filter.spinner_short.getListView().performItemClick(null, 2, 2); // Price : Highest First
        filter.btn_submit.performClick();
        // Robolectric does not pass results between activities, so the filter's result intent is
        // handed to MainActivity here, which triggers the reload.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        // Only the three silk sarees remain, ordered highest price first as the server returns
        // them.
        waitFor(() -> count(products) == 3);
        assertEquals("Blue kanjivaram silk saree", name(products, 0));
        assertEquals("Green tussar silk saree", name(products, 1));
        assertEquals("Red banarasi silk saree", name(products, 2));
    }

    /** Brands that the server cannot give still leave the other filter groups to pick from. */
    @Test
    public void failedBrandsStillLoadTheOtherFilters() {
        // With get_brand failing, the Brand group is missing, but Fabric and Colour must still
        // load.
        server.failing.add("get_brand");
        // A subcategory id and an empty serializable price list are the only extras the screen
        // gets here, with no category page behind it.
        Intent open = new Intent(app, FilterActivity.class).putExtra("subcategory_id", "1")
                .putExtra("maxmin", new ArrayList<MaxmumMinimumProductpriceModel>());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        waitFor(() -> count(filter.recyclerview_filter) == 2); // Fabric and Colour, no Brand group
        assertEquals("Fabric", ((TextView) row(filter.recyclerview_filter, 0).findViewById(R.id.txt_name)).getText().toString());
    }

    /** A unit row reused for another unit keeps the checked unit as chosen. */
    @Test
    public void reusedUnitRowKeepsTheCheckedUnit() {
        Intent open = new Intent(app, FilterActivity.class).putExtra("subcategory_id", "1")
                .putExtra("maxmin", new ArrayList<MaxmumMinimumProductpriceModel>());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        waitFor(() -> count(filter.recyclerview_checkbox) == 3);
        // Tapping the Piece row checks that unit.
        row(filter.recyclerview_checkbox, 0).performClick(); // Piece
        // RecyclerView binds the same row view to another unit when it reuses it
        RecyclerView.ViewHolder piece = filter.recyclerview_checkbox.findViewHolderForAdapterPosition(0);
        // Rebinding the Piece holder to position 1 imitates RecyclerView reusing the row, and the
        // assertions below require that Piece stays checked while unit 1 stays unchecked.
        filter.recyclerview_checkbox.getAdapter().bindViewHolder(piece, 1);
        filter.btn_submit.performClick();

        // The chosen units come back under "pic" as a serializable list, cast through a wildcard
        // since their element type is not kept.
        ArrayList<?> units = (ArrayList<?>) shadowOf(filter).getResultIntent().getSerializableExtra("pic");
        assertTrue(((UnitModel) units.get(0)).is_checked);
        assertFalse(((UnitModel) units.get(1)).is_checked);
    }
}
