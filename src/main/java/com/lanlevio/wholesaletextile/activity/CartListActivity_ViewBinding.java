/*
 * Fills CartListActivity's six view fields by looking each id up under a root view, and unbind
 * sets them back to null. Creating a binding needs the layout inflated first, and unbind may be
 * called only once.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class CartListActivity_ViewBinding implements Unbinder {
  private CartListActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public CartListActivity_ViewBinding(CartListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartListActivity_ViewBinding(CartListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name is shown in that error.
    target.txt_cart_iteam = Utils.findRequiredViewAsType(source, R.id.txt_cart_iteam, "field 'txt_cart_iteam'", TextView.class);
    target.txt_cart_total_rs = Utils.findRequiredViewAsType(source, R.id.txt_cart_total_rs, "field 'txt_cart_total_rs'", TextView.class);
    target.recyclerview_cart = Utils.findRequiredViewAsType(source, R.id.recyclerview_cart, "field 'recyclerview_cart'", RecyclerView.class);
    target.relative_process_check = Utils.findRequiredViewAsType(source, R.id.relative_process_check, "field 'relative_process_check'", RelativeLayout.class);
    target.relative_main = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
    target.av_from_code = Utils.findRequiredViewAsType(source, R.id.av_from_code, "field 'av_from_code'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    CartListActivity target = this.target;
    // The target is set to null just below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_cart_iteam = null;
    target.txt_cart_total_rs = null;
    target.recyclerview_cart = null;
    target.relative_process_check = null;
    target.relative_main = null;
    target.av_from_code = null;
  }
}
