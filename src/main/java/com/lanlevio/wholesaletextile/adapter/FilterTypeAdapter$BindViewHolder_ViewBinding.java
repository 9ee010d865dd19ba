/*
 * Looks up the clickable container and the name TextView of a filter type row by id and stores
 * them on a FilterTypeAdapter.BindViewHolder. unbind nulls both fields and drops the holder, so
 * any later unbind throws.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class FilterTypeAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private FilterTypeAdapter.BindViewHolder target;

  @UiThread
  public FilterTypeAdapter$BindViewHolder_ViewBinding(FilterTypeAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    // relative_main must exist in the row layout and be a RelativeLayout, or the lookup fails and
    // names this field in its error.
    target.relative_main = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTypeAdapter.BindViewHolder target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_main = null;
    target.txt_name = null;
  }
}
