/*
 * Connects a CartListAdapter.BindViewHolder to one inflated cart row. The constructor finds the
 * product image, the delete icon and seven text views, including the minus and plus controls and
 * the count between them, and stores each in the holder. unbind clears all nine fields.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class CartListAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private CartListAdapter.BindViewHolder target;

  public CartListAdapter$BindViewHolder_ViewBinding(CartListAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    // All nine lookups are required, so the row passed as source must have each id, holding a view
    // of the matching class, or construction throws.
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_sell_prices = Utils.findRequiredViewAsType(source, R.id.txt_sell_prices, "field 'txt_sell_prices'", TextView.class);
    target.txt_off = Utils.findRequiredViewAsType(source, R.id.txt_off, "field 'txt_off'", TextView.class);
    target.txt_min = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txt_min'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.txt_incress = Utils.findRequiredViewAsType(source, R.id.txt_incress, "field 'txt_incress'", TextView.class);
    target.txt_size = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txt_size'", TextView.class);
  }

  @Override
  public void unbind() {
    CartListAdapter.BindViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_product = null;
    target.img_delete = null;
    target.txt_product_name = null;
    target.txt_sell_prices = null;
    target.txt_off = null;
    target.txt_min = null;
    target.txt_count = null;
    target.txt_incress = null;
    target.txt_size = null;
  }
}
