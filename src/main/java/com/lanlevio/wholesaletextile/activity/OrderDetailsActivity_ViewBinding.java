/*
 * Connects the 26 @BindView fields of OrderDetailsActivity to views of its layout and disconnects
 * them again. ButterKnife.bind(this) in the activity ends up in the two-argument constructor with
 * the window's decor view as source, after setContentView has set the layout; the one-argument
 * constructor does the same for a given activity. Each field is assigned directly, so the
 * activity's fields must not be private. unbind() clears the activity reference first and then
 * nulls the same 26 fields, and calling it twice throws IllegalStateException.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state is the only record that the bindings were cleared.
   */
  private OrderDetailsActivity target;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Looks the views up beneath the window's decor view, so the activity's layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.linear_main = Utils.findRequiredViewAsType(source, R.id.linear_main, "field 'linear_main'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_mobile_number = Utils.findRequiredViewAsType(source, R.id.txt_mobile_number, "field 'txt_mobile_number'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.txt_city = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txt_city'", TextView.class);
    target.txt_subtotal_title = Utils.findRequiredViewAsType(source, R.id.txt_subtotal_title, "field 'txt_subtotal_title'", TextView.class);
    target.txt_subtotal = Utils.findRequiredViewAsType(source, R.id.txt_subtotal, "field 'txt_subtotal'", TextView.class);
    target.txt_discount_title = Utils.findRequiredViewAsType(source, R.id.txt_discount_title, "field 'txt_discount_title'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_scharge_title = Utils.findRequiredViewAsType(source, R.id.txt_scharge_title, "field 'txt_scharge_title'", TextView.class);
    target.txt_scharge = Utils.findRequiredViewAsType(source, R.id.txt_scharge, "field 'txt_scharge'", TextView.class);
    target.txt_cod_title = Utils.findRequiredViewAsType(source, R.id.txt_cod_title, "field 'txt_cod_title'", TextView.class);
    target.txt_cod = Utils.findRequiredViewAsType(source, R.id.txt_cod, "field 'txt_cod'", TextView.class);
    target.txt_total_title = Utils.findRequiredViewAsType(source, R.id.txt_total_title, "field 'txt_total_title'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_payment_method = Utils.findRequiredViewAsType(source, R.id.txt_payment_method, "field 'txt_payment_method'", TextView.class);
    target.txt_order_status = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txt_order_status'", TextView.class);
    // The list is looked up here but given its layout manager and adapter later, in the activity's
    // setData.
    target.recyclerview_productlist = Utils.findRequiredViewAsType(source, R.id.recyclerview_productlist, "field 'recyclerview_productlist'", RecyclerView.class);
    target.txt_gst_title = Utils.findRequiredViewAsType(source, R.id.txt_gst_title, "field 'txt_gst_title'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    // The tracking card is bound whatever its starting visibility; setData shows or hides it
    // afterwards.
    target.card_track_details = Utils.findRequiredViewAsType(source, R.id.card_track_details, "field 'card_track_details'", CardView.class);
    target.txt_courier_name = Utils.findRequiredViewAsType(source, R.id.txt_courier_name, "field 'txt_courier_name'", TextView.class);
    target.txt_tracking_no = Utils.findRequiredViewAsType(source, R.id.txt_tracking_no, "field 'txt_tracking_no'", TextView.class);
    target.txt_track_link = Utils.findRequiredViewAsType(source, R.id.txt_track_link, "field 'txt_track_link'", TextView.class);
    // txt_copy and txt_track_now get their click listeners in onCreate right after binding, so
    // they must be found here first.
    target.txt_copy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txt_copy'", TextView.class);
    target.txt_track_now = Utils.findRequiredViewAsType(source, R.id.txt_track_now, "field 'txt_track_now'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated call stops at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.linear_main = null;
    target.txt_name = null;
    target.txt_mobile_number = null;
    target.txt_address = null;
    target.txt_city = null;
    target.txt_subtotal_title = null;
    target.txt_subtotal = null;
    target.txt_discount_title = null;
    target.txt_discount = null;
    target.txt_scharge_title = null;
    target.txt_scharge = null;
    target.txt_cod_title = null;
    target.txt_cod = null;
    target.txt_total_title = null;
    target.txt_total = null;
    target.txt_payment_method = null;
    target.txt_order_status = null;
    target.recyclerview_productlist = null;
    target.txt_gst_title = null;
    target.txt_gst = null;
    target.card_track_details = null;
    target.txt_courier_name = null;
    target.txt_tracking_no = null;
    target.txt_track_link = null;
    target.txt_copy = null;
    target.txt_track_now = null;
  }
}
