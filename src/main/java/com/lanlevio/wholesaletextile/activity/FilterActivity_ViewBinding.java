/*
 * Binds the eight FilterActivity view fields to their layout views by id, and sets them back to
 * null on unbind. The one-argument constructor searches the activity's decor view, so it needs
 * setContentView to have run. A missing view or a view of the wrong type makes the required lookup
 * throw.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanlevio.wholesaletextile.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;

    /**
     * Uses the whole window's decor view as the search root.
     */
    public FilterActivity_ViewBinding(FilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each string argument names the field in the error raised when its view cannot be found.
     */
    public FilterActivity_ViewBinding(FilterActivity target, View source) {
        this.target = target;

        target.recyclerview_filter = Utils.findRequiredViewAsType(source, R.id.recyclerview_filter, "field 'recyclerview_filter'", RecyclerView.class);
        target.recyclerview_filter_value = Utils.findRequiredViewAsType(source, R.id.recyclerview_filter_value, "field 'recyclerview_filter_value'", RecyclerView.class);
        target.recyclerview_checkbox = Utils.findRequiredViewAsType(source, R.id.recyclerview_checkbox, "field 'recyclerview_checkbox'", RecyclerView.class);
        target.btn_clear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btn_clear'", Button.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.spinner_short = Utils.findRequiredViewAsType(source, R.id.spinner_short, "field 'spinner_short'", MaterialSpinner.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", RangeSeekBar.class);
        target.txt_prices_range = Utils.findRequiredViewAsType(source, R.id.txt_prices_range, "field 'txt_prices_range'", TextView.class);
    }

    /**
     * Works once: target is cleared first, so a second call throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        FilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview_filter = null;
        target.recyclerview_filter_value = null;
        target.recyclerview_checkbox = null;
        target.btn_clear = null;
        target.btn_submit = null;
        target.spinner_short = null;
        target.seekbar = null;
        target.txt_prices_range = null;
    }
}
