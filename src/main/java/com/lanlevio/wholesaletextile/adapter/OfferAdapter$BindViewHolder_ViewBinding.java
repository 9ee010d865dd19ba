/*
 * Looks up the offer ImageView and its LinearLayout container by id and stores them on an
 * OfferAdapter.BindViewHolder. unbind nulls both fields and forgets the holder, so a repeated
 * unbind throws.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class OfferAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private OfferAdapter.BindViewHolder target;

  @UiThread
  public OfferAdapter$BindViewHolder_ViewBinding(OfferAdapter.BindViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if R.id.img_offer is missing from list_offer or is not an
    // ImageView.
    target.img_offer = Utils.findRequiredViewAsType(source, R.id.img_offer, "field 'img_offer'", ImageView.class);
    target.linea_main = Utils.findRequiredViewAsType(source, R.id.linea_main, "field 'linea_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferAdapter.BindViewHolder target = this.target;
    // Only a second unbind finds target already null, and it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_offer = null;
    target.linea_main = null;
  }
}
