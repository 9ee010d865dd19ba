/*
 * Binds the single RecyclerView field of OfferActivity from the window's decor view, or from a
 * given view, and nulls it again on unbind.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  public OfferActivity_ViewBinding(OfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferActivity_ViewBinding(OfferActivity target, View source) {
    this.target = target;

    // The lookup fails, naming this field, if the layout lacks the id or the view there is not a
    // RecyclerView.
    target.recyclerview_productlist = Utils.findRequiredViewAsType(source, R.id.recyclerview_productlist, "field 'recyclerview_productlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfferActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_productlist = null;
  }
}
