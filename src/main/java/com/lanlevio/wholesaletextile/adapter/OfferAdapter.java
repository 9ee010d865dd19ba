/*
 * Shows offers as image tiles from list_offer and reports the tapped tile's position to a
 * registered clickListner. onBindViewHolder starts a Glide load for each offer that has an image
 * URL, with a spinning CircularProgressDrawable as placeholder. It attaches a click handler to
 * every row, whether or not the offer has an image. The handler reads mclickListner when tapped,
 * so the listener can be set at any time.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.offer.OfferModel;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.BindViewHolder> {
    private Context context;
    private OfferAdapter.clickListner mclickListner;

    private ArrayList<OfferModel> offerModels;

    public OfferAdapter(Context context, ArrayList<OfferModel> offerModels) {
        this.offerModels = offerModels;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return offerModels.size();
    }

    public OfferAdapter.clickListner getMclickListner() {
        return mclickListner;
    }

    @Override
    public void onBindViewHolder(@NonNull OfferAdapter.BindViewHolder holder, int position) {
        OfferModel offerModel = offerModels.get(position);

        // An offer with no image URL starts no load, so the view keeps whatever image the reused
        // row showed before.
        if (!TextUtils.isEmpty(offerModel.getImg())) {
            // A fresh drawable per bind, with stroke width 5 and center radius 25 in pixels,
            // tinted colorPrimaryDark.
            CircularProgressDrawable mCProgress = new CircularProgressDrawable(context);
            mCProgress.setStrokeWidth(5f);
            mCProgress.setCenterRadius(25f);
            mCProgress.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
            mCProgress.start();
            // The spinner shows while loading, and img_not_found replaces it if the request fails.
            RequestOptions requestOptions = new RequestOptions().placeholder(mCProgress)
            .error(R.drawable.img_not_found);
            // Loading into img_offer replaces any earlier request on that view, so a result for
            // the row's previous offer is not shown.
            Glide.with(context).load(offerModel.getImg()).apply(requestOptions).into(holder.img_offer);
        }

        // Set on every row, so an offer without an image still reports taps.
        holder.linea_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null) {
                    // Sends the bind-time position, an index into offerModels.
                    mclickListner.open_details(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public OfferAdapter.BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_offer, parent, false);
        return new OfferAdapter.BindViewHolder(view);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_offer)
        ImageView img_offer;
        @BindView(R.id.linea_main)
        LinearLayout linea_main;


        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMclickListner(OfferAdapter.clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    /**
     * Callback for a tapped offer; pos is its index in the list given to the constructor.
     */
    public interface clickListner {
        void open_details(int pos);
    }
}
