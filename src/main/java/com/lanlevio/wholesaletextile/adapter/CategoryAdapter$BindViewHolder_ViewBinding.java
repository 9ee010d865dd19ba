package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class CategoryAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.BindViewHolder target;

  public CategoryAdapter$BindViewHolder_ViewBinding(CategoryAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    target.img_category = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'img_category'", ImageView.class);
    target.txt_category_name = Utils.findRequiredViewAsType(source, R.id.txt_category_name, "field 'txt_category_name'", TextView.class);
    target.linear_main = Utils.findRequiredViewAsType(source, R.id.linear_main, "field 'linear_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.BindViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_category = null;
    target.txt_category_name = null;
    target.linear_main = null;
  }
}
