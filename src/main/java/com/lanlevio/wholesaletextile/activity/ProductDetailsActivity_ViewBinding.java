/*
 * Connects a ProductDetailsActivity to the views of its layout through ButterKnife. The
 * constructor looks up each required id under a root view, casts the view to the field's declared
 * type and stores it in the activity's field, and unbind later sets the same 32 fields back to
 * null in the same order. The only state is the target reference, which is non-null from
 * construction until the first unbind. The activity's content view must be set before
 * construction, because every lookup fails without it.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.util.StickyScrollView;

import butterknife.internal.Utils;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null, and that is how a second unbind
   * is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window and
   * not only inside one container.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
   * source or the view is not of the given class, and it puts the quoted field name in the
   * message. The lookups run in order, so a failure at one line leaves the fields above it
   * assigned and the fields below it as they were.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    // stickey_view must be a StickyScrollView or a subclass of it. A plain scroll view under this
    // id fails the type check.
    target.stickey_view = Utils.findRequiredViewAsType(source, R.id.stickey_view, "field 'stickey_view'", StickyScrollView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_sell_prices = Utils.findRequiredViewAsType(source, R.id.txt_sell_prices, "field 'txt_sell_prices'", TextView.class);
    target.relative_reseller = Utils.findRequiredViewAsType(source, R.id.relative_reseller, "field 'relative_reseller'", RelativeLayout.class);
    target.txt_reseller_prices = Utils.findRequiredViewAsType(source, R.id.txt_reseller_prices, "field 'txt_reseller_prices'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_off = Utils.findRequiredViewAsType(source, R.id.txt_off, "field 'txt_off'", TextView.class);
    target.txt_stock = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'txt_stock'", TextView.class);
    target.relative_stock = Utils.findRequiredViewAsType(source, R.id.relative_stock, "field 'relative_stock'", RelativeLayout.class);
    target.linear_online_special_discount = Utils.findRequiredViewAsType(source, R.id.linear_online_special_discount, "field 'linear_online_special_discount'", LinearLayout.class);
    target.txt_online_special_discount = Utils.findRequiredViewAsType(source, R.id.txt_online_special_discount, "field 'txt_online_special_discount'", TextView.class);
    target.txt_free_shipping = Utils.findRequiredViewAsType(source, R.id.txt_free_shipping, "field 'txt_free_shipping'", TextView.class);
    target.txt_sku = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'txt_sku'", TextView.class);
    target.txt_moq = Utils.findRequiredViewAsType(source, R.id.txt_moq, "field 'txt_moq'", TextView.class);
    target.linear_download = Utils.findRequiredViewAsType(source, R.id.linear_download, "field 'linear_download'", LinearLayout.class);
    target.linear_facebook = Utils.findRequiredViewAsType(source, R.id.linear_facebook, "field 'linear_facebook'", LinearLayout.class);
    target.linear_other = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linear_other'", LinearLayout.class);
    target.linear_whatsapp_share = Utils.findRequiredViewAsType(source, R.id.linear_whatsapp_share, "field 'linear_whatsapp_share'", LinearLayout.class);
    target.linear_informaction = Utils.findRequiredViewAsType(source, R.id.linear_informaction, "field 'linear_informaction'", LinearLayout.class);
    target.linear_related_product = Utils.findRequiredViewAsType(source, R.id.linear_related_product, "field 'linear_related_product'", LinearLayout.class);
    target.recyclerview_related_product = Utils.findRequiredViewAsType(source, R.id.recyclerview_related_product, "field 'recyclerview_related_product'", RecyclerView.class);
    target.recyclerview_filter = Utils.findRequiredViewAsType(source, R.id.recyclerview_filter, "field 'recyclerview_filter'", RecyclerView.class);
    target.linear_description = Utils.findRequiredViewAsType(source, R.id.linear_description, "field 'linear_description'", RelativeLayout.class);
    target.txt_copy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txt_copy'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    // The field name and the id differ here: pager is read from photos_viewpager. Renaming either
    // one means changing this line and the matching line in unbind.
    target.pager = Utils.findRequiredViewAsType(source, R.id.photos_viewpager, "field 'pager'", ViewPager.class);
    target.txt_unit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txt_unit'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    target.btn_add_to_cart = Utils.findRequiredViewAsType(source, R.id.btn_add_to_cart, "field 'btn_add_to_cart'", Button.class);
    // mDummyImgView takes the view with id img_cpy, and mDummyImgView1 the view with id
    // img_free_shipping. The ids, not the field names, decide which views they get.
    target.mDummyImgView = Utils.findRequiredViewAsType(source, R.id.img_cpy, "field 'mDummyImgView'", ImageView.class);
    target.mDummyImgView1 = Utils.findRequiredViewAsType(source, R.id.img_free_shipping, "field 'mDummyImgView1'", ImageView.class);
    // btn_buy_now is typed as TextView, so the layout may put a TextView or any subclass of it
    // under this id.
    target.btn_buy_now = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btn_buy_now'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second call finds target null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeat call fails at the check above instead
    // of nulling the fields again.
    this.target = null;

    // Nulling every bound field stops the activity object from holding its views after unbinding.
    // This list has to match the constructor's assignments, or a view reference is left behind.
    target.stickey_view = null;
    target.txt_product_name = null;
    target.txt_sell_prices = null;
    target.relative_reseller = null;
    target.txt_reseller_prices = null;
    target.txt_mrp = null;
    target.txt_off = null;
    target.txt_stock = null;
    target.relative_stock = null;
    target.linear_online_special_discount = null;
    target.txt_online_special_discount = null;
    target.txt_free_shipping = null;
    target.txt_sku = null;
    target.txt_moq = null;
    target.linear_download = null;
    target.linear_facebook = null;
    target.linear_other = null;
    target.linear_whatsapp_share = null;
    target.linear_informaction = null;
    target.linear_related_product = null;
    target.recyclerview_related_product = null;
    target.recyclerview_filter = null;
    target.linear_description = null;
    target.txt_copy = null;
    target.txt_description = null;
    target.pager = null;
    target.txt_unit = null;
    target.txt_gst = null;
    target.btn_add_to_cart = null;
    target.mDummyImgView = null;
    target.mDummyImgView1 = null;
    target.btn_buy_now = null;
  }
}
