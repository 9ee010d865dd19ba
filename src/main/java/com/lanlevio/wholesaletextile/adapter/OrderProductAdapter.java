/*
 * Lists the products of one order in a RecyclerView, reusing the cart row layout with its
 * cart-only controls hidden. The currency sign is fixed when the adapter is built and is placed in
 * front of every price. Each row also loads the product picture through Glide, with a spinner as
 * placeholder. Views come from BindViewHolder, which ButterKnife fills.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.order.OrderProductModel;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.BindViewHolder> {
    private Context context;
    private ArrayList<OrderProductModel> orderProductModels;
    /**
     * sign is placed in front of each price; currency_in_rs is stored alongside it.
     */
    private String sign, currency_in_rs;

    public OrderProductAdapter(Context context, ArrayList<OrderProductModel> orderProductModels, String sign, String currency_in_rs) {
        this.context = context;
        this.orderProductModels = orderProductModels;
        this.sign = sign;
        this.currency_in_rs = currency_in_rs;
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the list_cart layout, and viewType is not consulted.
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_cart, parent, false);
        return new BindViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BindViewHolder holder, int position) {
        OrderProductModel orderProductModel = orderProductModels.get(position);

        if (!TextUtils.isEmpty(orderProductModel.getProductName())) {
            holder.txt_product_name.setText(orderProductModel.getProductName());
        }

        if (!TextUtils.isEmpty(orderProductModel.getProductPrice())) {
            // An extra type of "1" appends the stitching size, so sign "$", price "250" and
            // parameter "XL" give "$250 + ( Include Stitching  Size XL )". The price is shown as
            // given, without reformatting. getAdditionalWorkExtraType must be non-null here, since
            // equalsIgnoreCase is called on it.
            if (orderProductModel.getAdditionalWorkExtraType().equalsIgnoreCase("1")) {
                holder.txt_sell_prices.setText(sign + orderProductModel.getProductPrice() + " + ( Include Stitching  Size " + orderProductModel.getAdditionalWorkExtraParameter() + " )");
            } else {
                holder.txt_sell_prices.setText(sign + orderProductModel.getProductPrice());
            }
        }

        // The delete button, discount label and quantity controls are hidden on every bind, so
        // recycled rows never show them.
        holder.img_delete.setVisibility(View.GONE);
        holder.txt_off.setVisibility(View.GONE);
        holder.linear_cart.setVisibility(View.GONE);

        // A new spinner drawable is built for each bind and shown while Glide loads; if the load
        // fails, img_not_found is shown instead. Rows without an image URL start no load.
        if (!TextUtils.isEmpty(orderProductModel.getTimg1())) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.colorAccent));
            circularProgressDrawable.start();

            com.bumptech.glide.Glide.with(context)
                    .load(orderProductModel.getTimg1())
                    .apply(new RequestOptions().placeholder(circularProgressDrawable)
                            .error(R.drawable.img_not_found))
                    .into(holder.img_product);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read without a
        // check.
        return orderProductModels.size();
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are assigned directly by OrderProductAdapter$BindViewHolder_ViewBinding, so
         * they must stay non-private.
         */
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.txt_product_name)
        TextView txt_product_name;
        @BindView(R.id.txt_sell_prices)
        TextView txt_sell_prices;
        @BindView(R.id.txt_off)
        TextView txt_off;
        @BindView(R.id.txt_min)
        TextView txt_min;
        @BindView(R.id.txt_count)
        TextView txt_count;
        @BindView(R.id.txt_incress)
        TextView txt_incress;
        @BindView(R.id.linear_cart)
        LinearLayout linear_cart;

        public BindViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
