// Stand-in for the CardSlider library (com.github.islamkhsh), not the real library: the adapter of
// CardSliderViewPager. Subclasses bind each page in bindVH.
package com.github.islamkhsh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void bindVH(@NonNull VH holder, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Each card fills the slider's page, as ViewPager2 requires of its pages.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params == null) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        bindVH(holder, position);
    }
}
