/*
 * Connects each view field of a favourites product row holder to the matching view in its inflated
 * row layout, and later releases those links. The constructor fills every field of the given
 * holder by looking up an id under the source view with a required type. unbind() then nulls every
 * one of those fields along with the stored holder reference. Build one instance per holder and
 * call unbind at most once, because a second call finds the reference already null and throws.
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

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whatever created it through ButterKnife can later release
 * the view references it set.
 */
public class FevouriteProductListAdapter$MovieVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind(), and that null is how a
   * repeated unbind is detected.
   */
  private FevouriteProductListAdapter.MovieVH target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent from
   * the layout or the view is not of the expected class. A row layout lacking any one of these ids
   * therefore fails here, when the holder is created, rather than later during binding.
   */
  public FevouriteProductListAdapter$MovieVH_ViewBinding(FevouriteProductListAdapter.MovieVH target,
      View source) {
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
    // This is the one field whose name differs from its id: txt_add_to_cart holds the ImageView
    // found as R.id.img_cart.
    target.txt_add_to_cart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'txt_add_to_cart'", ImageView.class);
    target.img_discount = Utils.findRequiredViewAsType(source, R.id.img_discount, "field 'img_discount'", ImageView.class);
    target.txt_reseller_mrp = Utils.findRequiredViewAsType(source, R.id.txt_reseller_mrp, "field 'txt_reseller_mrp'", TextView.class);
    target.img_product_2 = Utils.findRequiredViewAsType(source, R.id.img_product_2, "field 'img_product_2'", ImageView.class);
    target.img_product3 = Utils.findRequiredViewAsType(source, R.id.img_product3, "field 'img_product3'", ImageView.class);
    target.img_product4 = Utils.findRequiredViewAsType(source, R.id.img_product4, "field 'img_product4'", ImageView.class);
    target.img_product5 = Utils.findRequiredViewAsType(source, R.id.img_product5, "field 'img_product5'", ImageView.class);
    target.relative_upcoming = Utils.findRequiredViewAsType(source, R.id.relative_upcoming, "field 'relative_upcoming'", RelativeLayout.class);
    target.tvUpcoming = Utils.findRequiredViewAsType(source, R.id.tvUpcoming, "field 'tvUpcoming'", TextView.class);
    target.relative_out_of_stock = Utils.findRequiredViewAsType(source, R.id.relative_out_of_stock, "field 'relative_out_of_stock'", RelativeLayout.class);
    target.ivFreeShipping = Utils.findRequiredViewAsType(source, R.id.ivFreeShipping, "field 'ivFreeShipping'", ImageView.class);
    target.lrLayout = Utils.findRequiredViewAsType(source, R.id.lrLayout, "field 'lrLayout'", LinearLayout.class);
    target.tVdiscount = Utils.findRequiredViewAsType(source, R.id.tVdiscount, "field 'tVdiscount'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.img_whatsapp = Utils.findRequiredViewAsType(source, R.id.img_whatsapp, "field 'img_whatsapp'", ImageView.class);
    target.recyclerview_filter = Utils.findRequiredViewAsType(source, R.id.recyclerview_filter, "field 'recyclerview_filter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the check below can reject a
    // second unbind while the fields are still cleared through the local.
    FevouriteProductListAdapter.MovieVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views after unbinding.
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
    target.img_product3 = null;
    target.img_product4 = null;
    target.img_product5 = null;
    target.relative_upcoming = null;
    target.tvUpcoming = null;
    target.relative_out_of_stock = null;
    target.ivFreeShipping = null;
    target.lrLayout = null;
    target.tVdiscount = null;
    target.txt_mrp = null;
    target.img_download = null;
    target.img_share = null;
    target.img_whatsapp = null;
    target.recyclerview_filter = null;
  }
}
