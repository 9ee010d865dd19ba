/*
 * Looks up the name and value TextViews of one filter row by id and stores them on a
 * FilterAdapter.BindViewHolder. The constructor fills both fields and unbind clears them. After
 * unbind, the binding no longer refers to the holder, so a second unbind throws instead of passing
 * silently.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class FilterAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.BindViewHolder target;

  @UiThread
  public FilterAdapter$BindViewHolder_ViewBinding(FilterAdapter.BindViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the row layout or is not a TextView, and
    // the quoted field name appears in that error.
    target.txt_filter_name = Utils.findRequiredViewAsType(source, R.id.txt_filter_name, "field 'txt_filter_name'", TextView.class);
    target.txt_filter_value = Utils.findRequiredViewAsType(source, R.id.txt_filter_value, "field 'txt_filter_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.BindViewHolder target = this.target;
    // A null target means unbind already ran once, so this is the guard that makes a repeated call
    // an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_filter_name = null;
    target.txt_filter_value = null;
  }
}
