/*
 * Binds the image, price text, share icon and add-to-cart area of a product-details row to a
 * ProductDetailsListAdapter.BindBiewHolder, and clears them on unbind. Each lookup throws if an id
 * is missing or the view has the wrong type.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class ProductDetailsListAdapter$BindBiewHolder_ViewBinding implements Unbinder {
  private ProductDetailsListAdapter.BindBiewHolder target;

  public ProductDetailsListAdapter$BindBiewHolder_ViewBinding(
      ProductDetailsListAdapter.BindBiewHolder target, View source) {
    this.target = target;

    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.txt_rs = Utils.findRequiredViewAsType(source, R.id.txt_rs, "field 'txt_rs'", TextView.class);
    target.img_whatsapp = Utils.findRequiredViewAsType(source, R.id.img_whatsapp, "field 'img_whatsapp'", ImageView.class);
    target.relative_add_to_cart = Utils.findRequiredViewAsType(source, R.id.relative_add_to_cart, "field 'relative_add_to_cart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailsListAdapter.BindBiewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a repeated unbind detectable
    // and throw.
    this.target = null;

    target.img_product = null;
    target.txt_rs = null;
    target.img_whatsapp = null;
    target.relative_add_to_cart = null;
  }
}
