/*
 * Feeds banner images to a slider built on CardSliderAdapter. Each BannerModel.Datum with an image
 * URL is loaded by Glide into a card, and tapping that card reports its index to a registered
 * clickListner. A spinning CircularProgressDrawable in colorPrimaryDark is the placeholder while
 * the image loads. Slides are inflated from slider_home with the parent's context, while binding
 * uses the context given to the constructor.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.BannerModel;

import com.github.islamkhsh.CardSliderAdapter;

import java.util.ArrayList;

/**
 * Banner slider. Binding happens in bindVH, which overrides a method of CardSliderAdapter, instead of
 * onBindViewHolder.
 */
public class HomeBannerAdapter extends CardSliderAdapter<HomeBannerAdapter.MovieViewHolder> {

    private ArrayList<BannerModel.Datum> promotionalBannerModels;
    private Context context;
    private clickListner mclickListner;

    public HomeBannerAdapter(ArrayList<BannerModel.Datum> promotionalBannerModels, Context context) {
        this.promotionalBannerModels = promotionalBannerModels;
        this.context = context;
    }


    @Override
    public void bindVH(@NonNull MovieViewHolder holder, final int i) {
        BannerModel.Datum bannerModel = promotionalBannerModels.get(i);

        // A banner with an empty image gets neither an image nor a click listener.
        if (!TextUtils.isEmpty(bannerModel.getImg())) {
            // A new drawable is built on each bind so every card animates its own placeholder.
            // CircularProgressDrawable takes the stroke width of 5 and the center radius of 25 in
            // pixels.
            CircularProgressDrawable mCProgress = new CircularProgressDrawable(context);
            mCProgress.setStrokeWidth(5f);
            mCProgress.setCenterRadius(25f);
            mCProgress.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
            // Started before it is handed to Glide so the placeholder spins instead of showing a
            // still arc.
            mCProgress.start();
            RequestOptions requestOptions = new RequestOptions().placeholder(mCProgress);
            // Loading into holder.img replaces any earlier Glide request on that view, so a reused
            // card does not end up showing the banner it was bound to before.
            Glide.with(context).load(bannerModel.getImg()).apply(requestOptions).into(holder.img);


            holder.card_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mclickListner!=null){
                        // i is the index captured at bind time and is also the index into
                        // promotionalBannerModels.
                        mclickListner.open_details(i);
                    }
                }
            });
        } else {
            // Clearing cancels a load still pending from the card's previous banner, so it cannot
            // land after the image is blanked below.
            Glide.with(context).clear(holder.img);
            holder.img.setImageDrawable(null);
            holder.card_main.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return promotionalBannerModels.size();
    }

    public HomeBannerAdapter.clickListner getMclickListner() {
        return mclickListner;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context here, not the stored one, so the slide inflates with the
        // slider's own theme.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.slider_home, parent, false);
        return new HomeBannerAdapter.MovieViewHolder(view);
    }


    class MovieViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.card_main)
        CardView card_main;

        public MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMclickListner(HomeBannerAdapter.clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }
    /**
     * Callback for a tapped banner; pos is its index in the list passed to the constructor.
     */
    public interface clickListner{
        void open_details(int pos);
    }

}
