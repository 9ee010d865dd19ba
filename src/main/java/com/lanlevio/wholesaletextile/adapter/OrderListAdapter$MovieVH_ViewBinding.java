/*
 * Wires the eight views of an order row into a MovieVH holder and later releases them. The
 * constructor looks up each view by id in the inflated row and assigns it to the holder's field of
 * the same name. unbind clears those fields and forgets the holder, so unbind must come after
 * construction and may run only once.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class OrderListAdapter$MovieVH_ViewBinding implements Unbinder {
  private OrderListAdapter.MovieVH target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the row or the view
   * has another type, so a layout change shows up as soon as the holder is built.
   */
  public OrderListAdapter$MovieVH_ViewBinding(OrderListAdapter.MovieVH target, View source) {
    this.target = target;

    target.txt_order_date = Utils.findRequiredViewAsType(source, R.id.txt_order_date, "field 'txt_order_date'", TextView.class);
    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
    target.txt_order_id = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txt_order_id'", TextView.class);
    target.txt_rs = Utils.findRequiredViewAsType(source, R.id.txt_rs, "field 'txt_rs'", TextView.class);
    target.txt_order_status = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txt_order_status'", TextView.class);
    target.txt_shipping_details_title = Utils.findRequiredViewAsType(source, R.id.txt_shipping_details_title, "field 'txt_shipping_details_title'", TextView.class);
    target.txt_trackshipment = Utils.findRequiredViewAsType(source, R.id.txt_trackshipment, "field 'txt_trackshipment'", TextView.class);
    target.txt_payment_mode = Utils.findRequiredViewAsType(source, R.id.txt_payment_mode, "field 'txt_payment_mode'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.MovieVH target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the holder's fields are nulled.
    this.target = null;

    target.txt_order_date = null;
    target.card_main = null;
    target.txt_order_id = null;
    target.txt_rs = null;
    target.txt_order_status = null;
    target.txt_shipping_details_title = null;
    target.txt_trackshipment = null;
    target.txt_payment_mode = null;
  }
}
