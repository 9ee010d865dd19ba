/*
 * Connects a HomeFragment's two RecyclerView fields, relative_product_list and rcvlist, and its
 * Banner slider to views in the layout, and unbind sets all three back to null. Lookups throw on a
 * missing id or a wrong type, and a second unbind throws.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.islamkhsh.CardSliderViewPager;
import com.lanlevio.wholesaletextile.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.relative_product_list = Utils.findRequiredViewAsType(source, R.id.relative_product_list, "field 'relative_product_list'", RecyclerView.class);
    target.rcvlist = Utils.findRequiredViewAsType(source, R.id.rcvlist, "field 'rcvlist'", RecyclerView.class);
    // Banner is expected as a CardSliderViewPager from the card slider library.
    target.Banner = Utils.findRequiredViewAsType(source, R.id.Banner, "field 'Banner'", CardSliderViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_product_list = null;
    target.rcvlist = null;
    target.Banner = null;
  }
}
