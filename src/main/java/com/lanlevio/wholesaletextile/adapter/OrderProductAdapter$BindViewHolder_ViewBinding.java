/*
 * Assigns the nine views of a cart-style product row to an OrderProductAdapter.BindViewHolder and
 * releases them again. The constructor finds each view by id in the row and stores it in the
 * holder field of the same name. unbind nulls all nine fields and drops the holder, and it can run
 * only once per binding.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class OrderProductAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.BindViewHolder target;

  public OrderProductAdapter$BindViewHolder_ViewBinding(OrderProductAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, if an id is absent or the view is not
    // of the listed class. A mismatch between layout and holder therefore surfaces when the holder
    // is created.
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_sell_prices = Utils.findRequiredViewAsType(source, R.id.txt_sell_prices, "field 'txt_sell_prices'", TextView.class);
    target.txt_off = Utils.findRequiredViewAsType(source, R.id.txt_off, "field 'txt_off'", TextView.class);
    target.txt_min = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txt_min'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.txt_incress = Utils.findRequiredViewAsType(source, R.id.txt_incress, "field 'txt_incress'", TextView.class);
    target.linear_cart = Utils.findRequiredViewAsType(source, R.id.linear_cart, "field 'linear_cart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.BindViewHolder target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind sees the binding as already spent.
    this.target = null;

    target.img_product = null;
    target.img_delete = null;
    target.txt_product_name = null;
    target.txt_sell_prices = null;
    target.txt_off = null;
    target.txt_min = null;
    target.txt_count = null;
    target.txt_incress = null;
    target.linear_cart = null;
  }
}
