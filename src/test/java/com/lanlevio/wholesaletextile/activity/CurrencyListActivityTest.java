/*
 * Checks that the currency screen fills its list from the fake server, showing each currency code
 * followed by its rate in rupees.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wholesaletextile.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CurrencyListActivityTest extends ShopTestBase {

    /** The screen lists the server's currencies, each with its rate in rupees. */
    @Test
    public void listsServersCurrencies() {
        CurrencyListActivity a = Robolectric.buildActivity(CurrencyListActivity.class).setup().get();
        RecyclerView rv = a.recyclerview_currency;
        waitFor(() -> rv.getAdapter() != null);
        // RecyclerView binds no rows until it is measured and laid out, so this fixed phone-sized
        // pass must run before texts can read the rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals("INR\n1\nUSD\n83\nEUR\n90\nGBP\n105\n", texts(rv));
    }
}
