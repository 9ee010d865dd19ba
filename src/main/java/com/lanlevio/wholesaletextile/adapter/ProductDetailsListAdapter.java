/*
 * Shows the images of one product as rows, each with the same rupee price, an add-to-cart area and
 * a share icon. Images load through Glide with a spinner placeholder, and the price string given
 * to the constructor appears on every row. Taps on the two controls go to the listener set with
 * setMclickListner, which receives the row position.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProductDetailsListAdapter extends RecyclerView.Adapter<ProductDetailsListAdapter.BindBiewHolder> {
    private Context context;
    private ArrayList<ImagesListModel> imagesListModels;
    private clickListner mclickListner;
    /**
     * Price text shared by all rows; when it is empty or null, the price view is left untouched.
     */
    private String rs;

    /**
     * Both callbacks receive the adapter position of the row whose control was tapped.
     */
    public interface clickListner{
        void add_to_cart(int position);
        void whatsapp(int position);
    }

    public ProductDetailsListAdapter(Context context, ArrayList<ImagesListModel> imagesListModels,String rs) {
        this.context = context;
        this.imagesListModels = imagesListModels;
        this.rs = rs;
    }

    @NonNull
    @Override
    public BindBiewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_product_details,parent,false);
        return new BindBiewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BindBiewHolder holder, int position) {
        ImagesListModel modelImage = imagesListModels.get(position);

        // A fresh spinner in colorPrimaryDark shows while Glide loads, and img_not_found replaces
        // it on failure. Rows with no image path start no load.
        if (!TextUtils.isEmpty(modelImage.getProductImg())) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
            circularProgressDrawable.start();

            com.bumptech.glide.Glide.with(context)
                    .load(modelImage.getProductImg())
                    .apply(new RequestOptions().placeholder(circularProgressDrawable)
                            .error(R.drawable.img_not_found))
                    .into(holder.img_product);
        }


        if (!TextUtils.isEmpty(rs)){
            // The rupee sign is fixed here, whatever currency is in use, so rs "499" shows "₹
            // 499".
            holder.txt_rs.setText("₹ "+rs);
        }

        // Both listeners are set again on each bind, so a recycled row reports the position it now
        // shows. With no listener set, taps do nothing.
        holder.relative_add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null) {
                    mclickListner.add_to_cart(position);
                }
            }
        });

        holder.img_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null){
                    mclickListner.whatsapp(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The image list must be non-null, since its size is read without a check.
        return imagesListModels.size();
    }

    public class BindBiewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are assigned directly by
         * ProductDetailsListAdapter$BindBiewHolder_ViewBinding, so they must stay non-private.
         */
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.txt_rs)
        TextView txt_rs;
        @BindView(R.id.img_whatsapp)
        ImageView img_whatsapp;
        @BindView(R.id.relative_add_to_cart)
        RelativeLayout relative_add_to_cart;

        public BindBiewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }
}
