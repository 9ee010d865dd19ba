/*
 * Binds a FevouriteFragment's list field and its av_from_code animation view to views in the given
 * layout, and clears both in unbind. Each lookup throws when the id is absent or the view has
 * another type, and unbind can run only once.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wholesaletextile.R;

public class FevouriteFragment_ViewBinding implements Unbinder {
  private FevouriteFragment target;

  public FevouriteFragment_ViewBinding(FevouriteFragment target, View source) {
    this.target = target;

    target.recyclerview_fevourite_list = Utils.findRequiredViewAsType(source, R.id.recyclerview_fevourite_list, "field 'recyclerview_fevourite_list'", RecyclerView.class);
    // av_from_code must be a LottieAnimationView in the layout, not a plain view.
    target.av_from_code = Utils.findRequiredViewAsType(source, R.id.av_from_code, "field 'av_from_code'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FevouriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_fevourite_list = null;
    target.av_from_code = null;
  }
}
