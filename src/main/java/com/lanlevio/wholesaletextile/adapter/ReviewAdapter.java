/*
 * Lists product reviews in a RecyclerView, with one raw_review_list row for each ReviewList entry.
 * onBindViewHolder hands the entry at that position to the holder's bind method. bind sets the
 * reviewer name and a letter avatar, the review text and the star rating, and resets each of them
 * when its value is empty so recycled rows do not show stale data.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.ReviewList.ReviewList;
import com.lanlevio.wholesaletextile.util.CommanFunction;
import com.lanlevio.wholesaletextile.util.Constant;

import java.util.ArrayList;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.BindViewHolder> {

    private Context context;
    /**
     * Read by position and size. It is kept as given, so changes need a notify call to show.
     */
    private ArrayList<ReviewList> reviewLists;

    public ReviewAdapter(Context context, ArrayList<ReviewList> reviewLists) {
        this.context = context;
        this.reviewLists = reviewLists;
    }

    @Override
    public BindViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one.
        return new BindViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.raw_review_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {
        holder.bind(reviewLists.get(position), position);
    }


    @Override
    public int getItemCount() {
        return reviewLists.size();
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivUser)
        ImageView ivUser;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.tvReview)
        TextView tvReview;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each field is set when its value is non-empty; an empty one is cleared (the avatar goes
         * back to the layout's user icon).
         */
        public void bind(ReviewList reviewList, final int position) {

            if (!TextUtils.isEmpty(reviewList.getFullname())) {
                tvUser.setText(Constant.firstLatterCapital(reviewList.getFullname()));
                // The avatar letter is the first character of the upper-cased full name, so a name
                // starting with "r" is drawn as 'R'.
                ivUser.setImageDrawable(CommanFunction.getTextDrawable(context,reviewList.getFullname().toUpperCase().charAt(0), true));
            } else {
                tvUser.setText("");
                ivUser.setImageResource(R.drawable.ic_user);
            }

            if (!TextUtils.isEmpty(reviewList.getReview())) {
                tvReview.setText(reviewList.getReview());
            } else {
                tvReview.setText("");
            }

            if (!TextUtils.isEmpty(reviewList.getStarRating())) {
                // An unparsable rating is caught and printed, and setRating is skipped, so the bar
                // keeps its previous value.
                try{
                ratingBar.setRating(Float.parseFloat(reviewList.getStarRating()));
                }catch (Exception e){e.printStackTrace();}
            } else {
                ratingBar.setRating(0);
            }
        }
    }
}
