/*
 * Binds the two RecyclerView fields of an OfferFragment, recyclerview_offer and
 * recyclerview_product, to the layout's views and nulls both in unbind. Either lookup throws if
 * its id is missing or its view is not a RecyclerView, and unbind may run only once per binding.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  public OfferFragment_ViewBinding(OfferFragment target, View source) {
    this.target = target;

    target.recyclerview_offer = Utils.findRequiredViewAsType(source, R.id.recyclerview_offer, "field 'recyclerview_offer'", RecyclerView.class);
    target.recyclerview_product = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerview_product'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_offer = null;
    target.recyclerview_product = null;
  }
}
