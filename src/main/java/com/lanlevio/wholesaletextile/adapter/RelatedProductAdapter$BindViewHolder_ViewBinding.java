/*
 * Wires the twelve views of a related-product row into the fields of
 * RelatedProductAdapter.BindViewHolder, and later lets them go. The constructor finds each view by
 * its resource id inside the row's root view and casts it to the type the field expects.
 * Utils.findRequiredViewAsType throws, naming the field, when an id is missing or the view has
 * another class. unbind nulls the same twelve fields and may run only once for each binding
 * object.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class RelatedProductAdapter$BindViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that is how a second unbind call
   * is detected.
   */
  private RelatedProductAdapter.BindViewHolder target;

  public RelatedProductAdapter$BindViewHolder_ViewBinding(RelatedProductAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only feeds the error message raised when the view is absent or of the
    // wrong class.
    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.img_freeshipping = Utils.findRequiredViewAsType(source, R.id.img_freeshipping, "field 'img_freeshipping'", ImageView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_offer_prices = Utils.findRequiredViewAsType(source, R.id.txt_offer_prices, "field 'txt_offer_prices'", TextView.class);
    target.txt_mrp_title = Utils.findRequiredViewAsType(source, R.id.txt_mrp_title, "field 'txt_mrp_title'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_reseller_prices = Utils.findRequiredViewAsType(source, R.id.txt_reseller_prices, "field 'txt_reseller_prices'", TextView.class);
    target.txt_add_to_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_to_cart, "field 'txt_add_to_cart'", TextView.class);
    target.img_discount = Utils.findRequiredViewAsType(source, R.id.img_discount, "field 'img_discount'", ImageView.class);
    target.txt_reseller_mrp = Utils.findRequiredViewAsType(source, R.id.txt_reseller_mrp, "field 'txt_reseller_mrp'", TextView.class);
    target.txt_buy_now = Utils.findRequiredViewAsType(source, R.id.txt_buy_now, "field 'txt_buy_now'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedProductAdapter.BindViewHolder target = this.target;
    // A repeated call fails loudly instead of doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to this row's views, so the holder no
    // longer keeps them reachable.
    target.card_main = null;
    target.img_product = null;
    target.img_freeshipping = null;
    target.txt_product_name = null;
    target.txt_offer_prices = null;
    target.txt_mrp_title = null;
    target.txt_discount = null;
    target.txt_reseller_prices = null;
    target.txt_add_to_cart = null;
    target.img_discount = null;
    target.txt_reseller_mrp = null;
    target.txt_buy_now = null;
  }
}
