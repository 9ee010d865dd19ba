/*
 * Drives the search screen under Robolectric against the test server. One test opens it from
 * Home's toolbar item, submits a query, checks the result rows, and checks that each card button
 * starts the details screen for that product; it then submits a query with no match. The other
 * test makes a later results page fail and checks that a second scroll asks for that page again.
 * Both tests start from "kurti", which the server answers with five rows on the first page.
 */
package com.lanlevio.wholesaletextile.activity;

import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.count;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchActivityTest extends ShopTestBase {

    /** The toolbar's search opens the search screen; a text lists its products, whose card buttons open the
     *  product's details; no match shows the empty state. */
    @Test
    public void searchListsMatchesAndEmptyState() {
        // setup() takes the activity through create, start and resume before its menu item is
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.nav_search);
        // The shadow records started activities instead of launching them, and this intent is
        // handed to the search screen below, so it is built as the menu started it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        SearchView box = a.findViewById(R.id.search_view);
        // Passing true submits the query, as the keyboard's search key does, rather than only
        // filling the box.
        box.setQuery("kurti", true);
        // The results come from the server after submit returns, so the test waits for the adapter
        // instead of assuming it is set.
        waitFor(() -> a.recyclerView_search.getAdapter() != null);
        assertEquals(5, a.recyclerView_search.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 gives the list bounds, so it creates row
        // holders, and findViewHolderForAdapterPosition returns only holders that exist.
        a.recyclerView_search.measure(0, 0);
        a.recyclerView_search.layout(0, 0, 1080, 1920);
        String first = texts(a.recyclerView_search.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first, first.contains("Rayon a-line kurti catalog"));
        // The four card buttons are clicked on the same first row, and each must start the details
        // screen with product id 7, the product behind the first match.
        for (int button : new int[]{R.id.img_favourite, R.id.img_download, R.id.img_share, R.id.img_whatsapp}) {
            a.recyclerView_search.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
            assertEquals("7", waitForStart(a, ProductDetailsNewActivity.class).getStringExtra("product_id"));
        }

        // A second query on the same screen; "velvet" matches nothing, so the empty-state view
        // must appear and the list must be hidden rather than keep the kurti rows.
        box.setQuery("velvet", true);
        waitFor(() -> a.av_from_code.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.recyclerView_search.getVisibility());
    }

    /** A later page of results that the server fails says so and is asked for again on the next scroll. */
    @Test
    public void failedLaterPageIsAskedForAgain() {
        // Built without an intent, as a direct start rather than from Home's menu.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("kurti", true);
        waitFor(() -> a.recyclerView_search.getAdapter() != null && count(a.recyclerView_search) == 5);
        // The first page is already in, so only the next page request meets the failure.
        server.failing.add("get_product_list");
        // Position 4 is the last of the five loaded rows; the scroll below reaches the end of the
        // list, which asks for the next page.
        row(a.recyclerView_search, 4);
        a.recyclerView_search.scrollBy(0, 5000);
        waitForText(a, a.getString(R.string.error));
        // With failures cleared, going back to the top and scrolling to the end must repeat the
        // page request; a sixth row shows the failed page was not counted as loaded.
        server.failing.clear();
        row(a.recyclerView_search, 0);
        a.recyclerView_search.scrollBy(0, 5000);
        waitFor(() -> count(a.recyclerView_search) == 6);
    }
}
