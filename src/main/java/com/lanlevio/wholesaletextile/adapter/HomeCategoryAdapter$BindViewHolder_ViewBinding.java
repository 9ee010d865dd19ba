/*
 * Looks up the category image, the name TextView and the clickable RelativeLayout by id and stores
 * them on a HomeCategoryAdapter.BindViewHolder. unbind nulls all three fields and drops the
 * holder, so any later unbind throws.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class HomeCategoryAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private HomeCategoryAdapter.BindViewHolder target;

  @UiThread
  public HomeCategoryAdapter$BindViewHolder_ViewBinding(HomeCategoryAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails and names its field if its id is missing or has another view type. For
    // example, card_main must be a RelativeLayout in list_home_category2.
    target.img_category = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'img_category'", ImageView.class);
    target.txt_subcategory_name = Utils.findRequiredViewAsType(source, R.id.txt_subcategory_name, "field 'txt_subcategory_name'", TextView.class);
    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryAdapter.BindViewHolder target = this.target;
    // The first unbind set target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_category = null;
    target.txt_subcategory_name = null;
    target.card_main = null;
  }
}
