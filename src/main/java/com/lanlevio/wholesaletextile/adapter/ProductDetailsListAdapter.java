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
import androidx.swiperefreshlayout.widget.b_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;

import d2.g_2;

import java.util.ArrayList;

/**
 * One row per product image. Every row shows the same price and the add-to-cart and WhatsApp
 * actions.
 */
public class ProductDetailsListAdapter extends RecyclerView.g_2<ProductDetailsListAdapter.BindBiewHolder> {
    private Context context;
    private ArrayList<ImagesListModel> imagesListModels;
    private clickListner mclickListner;
    private String rs;

    public interface clickListner{
        void add_to_cart(int position);
        void whatsapp(int position);
    }

    /**
     * rs is shown on every row after "₹ ", so "450" reads "₹ 450". A null or empty rs leaves
     * txt_rs unset.
     */
    public ProductDetailsListAdapter(Context context, ArrayList<ImagesListModel> imagesListModels,String rs) {
        this.context = context;
        this.imagesListModels = imagesListModels;
        this.rs = rs;
    }

    @NonNull
    @Override
    public BindBiewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_product_details,parent,false);
        BindBiewHolder bindBiewHolder = new BindBiewHolder(inflate);
        return bindBiewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindBiewHolder holder, int position) {
        ImagesListModel modelImage = imagesListModels.get(position);

        if (!TextUtils.isEmpty(modelImage.getProductImg())) {
            b_2 circularProgressDrawable = new b_2(context);
            circularProgressDrawable.l(5f);
            circularProgressDrawable.f(25f);
            circularProgressDrawable.g(context.getResources().getColor(R.color.colorPrimaryDark));
            circularProgressDrawable.start();

            com.bumptech.glide.b_2.t(context)
                    .i(modelImage.getProductImg())
                    .b(new g_2().d0(circularProgressDrawable)
                            .l(R.drawable.img_not_found))
                    .C0(holder.img_product);
        }


        if (!TextUtils.isEmpty(rs)){
            holder.txt_rs.setText("₹ "+rs);
        }

        // Listeners are set again on each bind and report the position at bind time. Nothing
        // happens until setMclickListner supplies a listener.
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
        // imagesListModels must not be null.
        return imagesListModels.size();
    }

    public class BindBiewHolder extends RecyclerView.d0_2 {
        @BindView
        ImageView img_product;
        @BindView
        TextView txt_rs;
        @BindView
        ImageView img_whatsapp;
        @BindView
        RelativeLayout relative_add_to_cart;

        public BindBiewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.b(this, itemView);
        }
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }
}
