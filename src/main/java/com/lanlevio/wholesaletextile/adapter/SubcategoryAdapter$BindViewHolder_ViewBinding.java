/*
 * Attaches the three views of a subcategory tile (the RelativeLayout container, the image and the
 * name) to SubcategoryAdapter.BindViewHolder. Each is found by id with a type check and fails with
 * the field name if absent. unbind nulls them and rejects a second call.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class SubcategoryAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private SubcategoryAdapter.BindViewHolder target;

  public SubcategoryAdapter$BindViewHolder_ViewBinding(SubcategoryAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", RelativeLayout.class);
    target.img_category = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'img_category'", ImageView.class);
    target.txt_subcategory_name = Utils.findRequiredViewAsType(source, R.id.txt_subcategory_name, "field 'txt_subcategory_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SubcategoryAdapter.BindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.card_main = null;
    target.img_category = null;
    target.txt_subcategory_name = null;
  }
}
