/*
 * Looks up the banner ImageView and the CardView that wraps it by id and stores them on a
 * HomeBannerAdapter.MovieViewHolder. unbind nulls both fields and forgets the holder, so a second
 * unbind throws.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class HomeBannerAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.MovieViewHolder target;

  @UiThread
  public HomeBannerAdapter$MovieViewHolder_ViewBinding(HomeBannerAdapter.MovieViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if R.id.img is missing from the slide layout or is not an
    // ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerAdapter.MovieViewHolder target = this.target;
    // target is null only after a previous unbind, which turns a repeated call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.card_main = null;
  }
}
