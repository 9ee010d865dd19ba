/*
 * Looks up the single CheckBox of a filter value row by id and stores it on a
 * FilterValueAdapter.BindViewHolder. unbind nulls it and forgets the holder, so a repeated unbind
 * throws.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class FilterValueAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private FilterValueAdapter.BindViewHolder target;

  @UiThread
  public FilterValueAdapter$BindViewHolder_ViewBinding(FilterValueAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    // Fails with this field name if R.id.checkbox is missing from the layout or is not a CheckBox.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterValueAdapter.BindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
  }
}
