/*
 * Connects an ActivityAdapter.ActivityViewHolder to the views of one inflated row and later
 * releases them. The constructor fills the holder's three view fields, and unbind clears them
 * again.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class ActivityAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.ActivityViewHolder target;

  public ActivityAdapter$ActivityViewHolder_ViewBinding(ActivityAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if that view is not of the given
    // class, so the row must contain all three.
    target.rel_row = Utils.findRequiredViewAsType(source, R.id.rel_row, "field 'rel_row'", RelativeLayout.class);
    target.txt_skill_name = Utils.findRequiredViewAsType(source, R.id.txt_skill_name, "field 'txt_skill_name'", TextView.class);
    target.chk_box = Utils.findRequiredViewAsType(source, R.id.chk_box, "field 'chk_box'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ActivityAdapter.ActivityViewHolder target = this.target;
    // Clearing target first means unbind works only once: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_row = null;
    target.txt_skill_name = null;
    target.chk_box = null;
  }
}
