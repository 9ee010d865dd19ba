/*
 * Checks the categories grid that MainActivity.loadFragment shows. A tap on a row must replace the
 * fragment in fragment_haff with the category page, whose subcategory and product lists fill from
 * the server. The second test stops the server and destroys the activity before the categories
 * call can answer. It then lets pending work run, so the late failure must be handled with the
 * screen gone.
 */
package com.lanlevio.wholesaletextile.fragment;

import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.count;
import static com.lanlevio.wholesaletextile.fragment.SubCategoryFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CategoriesFragmentTest extends ShopTestBase {

    /** The categories grid, shown through MainActivity.loadFragment; a tap opens the category page. */
    @Test
    public void gridOpensTheTappedCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoriesFragment grid = new CategoriesFragment();
        main.loadFragment(grid);
        // recyclerview_category is set only once the fragment's view exists, so it is checked for
        // null before its rows are counted.
        waitFor(() -> grid.recyclerview_category != null && count(grid.recyclerview_category) == 3);
        // Row 1 of the three categories is Kurtis, the one opened below.
        TextView kurtis = row(grid.recyclerview_category, 1).findViewById(R.id.txt_category_name);
        assertEquals("Kurtis", kurtis.getText().toString());

        row(grid.recyclerview_category, 1).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff) instanceof SubCategoryFragment);
        SubCategoryFragment page = (SubCategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
        // The page is ready only when both its subcategory list and its product list have loaded.
        waitFor(() -> count(page.recyclerview_subcategory) == 2 && count(page.recyclerview_productlist) == 5);
        String shown = texts(page.recyclerview_subcategory);
        assertTrue(shown, shown.contains("Rayon kurtis"));
    }

    /** The user leaves before the categories call fails: the late answer is dropped. */
    @Test
    public void failureAfterLeavingIsDropped() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // settle lets Home's own start-up calls finish while the server is up, so only the
        // categories call meets the stopped server.
        settle();
        server.stop();
        screen.get().loadFragment(new CategoriesFragment());
        // Runs the fragment transaction now, so the fragment starts its categories call before the
        // activity is torn down.
        screen.get().getSupportFragmentManager().executePendingTransactions();
        screen.pause().stop().destroy();
        // There is no assert: the test passes if handling the failed call after destroy throws
        // nothing.
        settle();
    }
}
