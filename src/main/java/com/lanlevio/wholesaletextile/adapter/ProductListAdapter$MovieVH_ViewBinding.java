/*
 * Connects each view field of a product-row holder in ProductListAdapter to the view with the
 * matching id inside the row layout, and can release them again. The constructor fills the
 * holder's fields from one source view, and unbind drops the same set, so the two lists must stay
 * in step whenever a field is added to or removed from the holder. unbind can run only once per
 * binding, because it clears its own reference to the holder first.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps the returned binding can call unbind to let
 * go of the row's views.
 */
public class ProductListAdapter$MovieVH_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set in the constructor and cleared by unbind, which is how a repeated
   * unbind is detected.
   */
  private ProductListAdapter.MovieVH target;

  /**
   * Looks up each view by id under source and casts it to the stated class; findRequiredViewAsType
   * throws when a view is absent or of another type, naming the field from the description string,
   * so a layout that drops any of these ids fails at bind time rather than later.
   */
  public ProductListAdapter$MovieVH_ViewBinding(ProductListAdapter.MovieVH target, View source) {
    this.target = target;

    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.img_freeshipping = Utils.findRequiredViewAsType(source, R.id.img_freeshipping, "field 'img_freeshipping'", ImageView.class);
    target.img_favourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'img_favourite'", ImageView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_offer_prices = Utils.findRequiredViewAsType(source, R.id.txt_offer_prices, "field 'txt_offer_prices'", TextView.class);
    target.txt_mrp_title = Utils.findRequiredViewAsType(source, R.id.txt_mrp_title, "field 'txt_mrp_title'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_reseller_prices = Utils.findRequiredViewAsType(source, R.id.txt_reseller_prices, "field 'txt_reseller_prices'", TextView.class);
    // The field txt_add_to_cart receives the view whose id is img_cart, as an ImageView, matching
    // the BindView annotation on the holder.
    target.txt_add_to_cart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'txt_add_to_cart'", ImageView.class);
    target.img_discount = Utils.findRequiredViewAsType(source, R.id.img_discount, "field 'img_discount'", ImageView.class);
    target.txt_reseller_mrp = Utils.findRequiredViewAsType(source, R.id.txt_reseller_mrp, "field 'txt_reseller_mrp'", TextView.class);
    target.img_product_2 = Utils.findRequiredViewAsType(source, R.id.img_product_2, "field 'img_product_2'", ImageView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.img_whatsapp = Utils.findRequiredViewAsType(source, R.id.img_whatsapp, "field 'img_whatsapp'", ImageView.class);
    target.img_product3 = Utils.findRequiredViewAsType(source, R.id.img_product3, "field 'img_product3'", ImageView.class);
    target.img_product4 = Utils.findRequiredViewAsType(source, R.id.img_product4, "field 'img_product4'", ImageView.class);
    target.img_product5 = Utils.findRequiredViewAsType(source, R.id.img_product5, "field 'img_product5'", ImageView.class);
    target.recyclerview_filter = Utils.findRequiredViewAsType(source, R.id.recyclerview_filter, "field 'recyclerview_filter'", RecyclerView.class);
    target.relative_upcoming = Utils.findRequiredViewAsType(source, R.id.relative_upcoming, "field 'relative_upcoming'", RelativeLayout.class);
    target.tvUpcoming = Utils.findRequiredViewAsType(source, R.id.tvUpcoming, "field 'tvUpcoming'", TextView.class);
    target.relative_out_of_stock = Utils.findRequiredViewAsType(source, R.id.relative_out_of_stock, "field 'relative_out_of_stock'", RelativeLayout.class);
    target.ivFreeShipping = Utils.findRequiredViewAsType(source, R.id.ivFreeShipping, "field 'ivFreeShipping'", ImageView.class);
    target.lrLayout = Utils.findRequiredViewAsType(source, R.id.lrLayout, "field 'lrLayout'", LinearLayout.class);
    target.tVdiscount = Utils.findRequiredViewAsType(source, R.id.tVdiscount, "field 'tVdiscount'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled before the holder's fields are cleared.
    ProductListAdapter.MovieVH target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the holder no longer keeps the inflated row alive; the
    // order matches the constructor and every bound field is cleared.
    target.card_main = null;
    target.img_product = null;
    target.img_freeshipping = null;
    target.img_favourite = null;
    target.txt_product_name = null;
    target.txt_offer_prices = null;
    target.txt_mrp_title = null;
    target.txt_discount = null;
    target.txt_reseller_prices = null;
    target.txt_add_to_cart = null;
    target.img_discount = null;
    target.txt_reseller_mrp = null;
    target.img_product_2 = null;
    target.img_download = null;
    target.img_share = null;
    target.img_whatsapp = null;
    target.img_product3 = null;
    target.img_product4 = null;
    target.img_product5 = null;
    target.recyclerview_filter = null;
    target.relative_upcoming = null;
    target.tvUpcoming = null;
    target.relative_out_of_stock = null;
    target.ivFreeShipping = null;
    target.lrLayout = null;
    target.tVdiscount = null;
    target.txt_mrp = null;
  }
}
