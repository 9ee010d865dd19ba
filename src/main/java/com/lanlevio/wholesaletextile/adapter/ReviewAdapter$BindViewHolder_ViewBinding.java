/*
 * Attaches the four views of a review row (avatar, name, text and rating) to the fields of
 * ReviewAdapter.BindViewHolder. Each view is found by id and checked for type, with a failure
 * naming the field. unbind nulls the same fields and throws if it is called a second time.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class ReviewAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private ReviewAdapter.BindViewHolder target;

  public ReviewAdapter$BindViewHolder_ViewBinding(ReviewAdapter.BindViewHolder target, View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tvReview, "field 'tvReview'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ReviewAdapter.BindViewHolder target = this.target;
    // target doubles as the flag that shows whether bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUser = null;
    target.tvReview = null;
    target.ratingBar = null;
  }
}
