/*
 * Fills the holder's checkbox field from the item view and clears it again in unbind. The
 * constructor must run first, and unbind works only once: a second call finds target already null
 * and throws.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class UnitAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.BindViewHolder target;

  public UnitAdapter$BindViewHolder_ViewBinding(UnitAdapter.BindViewHolder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UnitAdapter.BindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
  }
}
