/*
 * Lists the cart's items for CartListActivity, each row with an image, name, size, price, discount
 * and quantity controls. onBindViewHolder reads one CartModel and converts its price using the
 * currency sign and rate stored in SecurePreferences under SIGN and INRS. It also works out a
 * whole-number discount from the sell and MRP prices, and loads the image with Glide. The delete,
 * plus and minus controls only report the row position to the clickListner set through
 * setMclickListner; that listener has to change the data and notify the adapter.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.activity.CartListActivity;
import com.lanlevio.wholesaletextile.model.cart.CartModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.BindViewHolder> {

    /**
     * This activity is the context for inflation, preference reads, resources and Glide requests.
     */
    private CartListActivity cartListActivity;
    private ArrayList<CartModel> cartModels;

    public CartListAdapter(CartListActivity cartListActivity, ArrayList<CartModel> cartModels) {
        this.cartListActivity = cartListActivity;
        this.cartModels = cartModels;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(cartListActivity).inflate(R.layout.list_cart, parent, false);
        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {

        CartModel cartModel = cartModels.get(position);
        if (!TextUtils.isEmpty(cartModel.getProductName())) {
            // The name is lowercased before firstLatterCapital, so a name in capitals such as
            // "SILK SAREE" is passed on as "silk saree".
            holder.txt_product_name.setText(Constant.firstLatterCapital((cartModel.getProductName().toLowerCase())));
        }

        if (!TextUtils.isEmpty(cartModel.getPrice())) {
            // Additional work counts only when it is non-empty and not the string "0"; a value
            // such as "0.0" still takes this branch.
            if (!TextUtils.isEmpty(cartModel.getAdditionalWorkAmount()) && !(cartModel.getAdditionalWorkAmount().equalsIgnoreCase("0"))) {

                String sign = SecurePreferences.getStringPreference(cartListActivity.getApplicationContext(), "SIGN");
                // Price plus additional amount is divided by the INRS rate: price "1000", extra
                // "200" and rate "80" give 1200 / 80 = 15.0 for Constant.format. All three strings
                // must parse as floats, or Float.valueOf or parseFloat throws.
                String fformat = Constant.format(((Float.valueOf(cartModel.getPrice()) + Float.parseFloat(cartModel.getAdditionalWorkAmount())) / Float.valueOf(SecurePreferences.getStringPreference(cartListActivity.getApplicationContext(), "INRS"))));
                holder.txt_sell_prices.setText(sign + fformat + " (Include Stitching) ");
            } else {
                // Without extra work only the price is divided by the rate, and a space goes
                // between the sign and the amount, unlike the branch above.
                holder.txt_sell_prices.setText(SecurePreferences.getStringPreference(cartListActivity.getApplicationContext(), "SIGN") + " " + Constant.format((Float.valueOf(Float.valueOf(cartModel.getPrice()) / Float.valueOf(SecurePreferences.getStringPreference(cartListActivity.getApplicationContext(), "INRS")))))
                );
            }
        }

        if (!TextUtils.isEmpty(cartModel.getSellprice()) && !TextUtils.isEmpty(cartModel.getMrpprice())) {
            // Both prices are rounded to whole numbers before they are compared, so "749.6" counts
            // as 750.
            int total = Math.round(Float.valueOf(cartModel.getSellprice()));
            int mrp = Math.round(Float.valueOf(cartModel.getMrpprice()));
            // A discount is shown only when both prices are non-zero and the sell price is below
            // the MRP; otherwise the label is hidden.
            if (total != 0 && mrp != 0 && total < mrp) {
                try {
                    // Integer division truncates here: sell 750 and MRP 1000 give 75000 / 1000 =
                    // 75, so the label reads "25 % Off"; sell 999 and MRP 1000 give 99, so the
                    // label reads "1 % Off".
                    int offop = 100 - (((total * 100) / (mrp)));
                    if (offop != 0 && offop < 100) {
                        holder.txt_off.setVisibility(View.VISIBLE);
                        holder.txt_off.setText(String.valueOf(offop) + " % Off");
                    }
                } catch (Exception e) {
                    holder.txt_off.setVisibility(View.GONE);
                    System.out.println("Catch" + e.getMessage());
                }
            } else {
                holder.txt_off.setVisibility(View.GONE);
            }
        } else {
            holder.txt_off.setVisibility(View.GONE);
        }

        // The size line is cleared when the value is empty, so a reused row does not keep another
        // item's size.
        if (!TextUtils.isEmpty(cartModel.getProductSize())) {
            holder.txt_size.setText("Size : " + cartModel.getProductSize());
        } else {
            holder.txt_size.setText("");
        }

        if (!TextUtils.isEmpty(cartModel.getQuantity())) {
            holder.txt_count.setText(cartModel.getQuantity());
        }

        // A product image needs both a product image id and a product image URL; failing that
        // getTimg1 is tried, and with neither the ImageView is not reloaded.
        if (!TextUtils.isEmpty(cartModel.getProductImageId()) && !TextUtils.isEmpty(cartModel.getProdImg())) {
            // A spinning circle in the primary dark colour shows while Glide loads, and
            // img_not_found replaces it if loading fails.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(cartListActivity);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            circularProgressDrawable.setColorSchemeColors(cartListActivity.getResources().getColor(R.color.colorPrimaryDark));
            circularProgressDrawable.start();
            com.bumptech.glide.Glide.with(cartListActivity).load(cartModel.getProdImg()).apply(new RequestOptions().placeholder(circularProgressDrawable).error(R.drawable.img_not_found)).into(holder.img_product);

        } else if (!TextUtils.isEmpty(cartModel.getTimg1())) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(cartListActivity);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            circularProgressDrawable.setColorSchemeColors(cartListActivity.getResources().getColor(R.color.colorPrimaryDark));
            circularProgressDrawable.start();
            com.bumptech.glide.Glide.with(cartListActivity).load(cartModel.getTimg1()).apply(new RequestOptions().placeholder(circularProgressDrawable).error(R.drawable.img_not_found)).into(holder.img_product);

        }

        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null) {
                    mclickListner.delete_cart(position);
                }
            }
        });
        holder.txt_incress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null) {
                    mclickListner.incress_iteam(position);
                }
            }
        });

        holder.txt_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the quantity is exactly "1", minus asks the listener to delete the item
                // instead of decreasing it; getQuantity must not return null when this is tapped.
                if (!cartModel.getQuantity().equalsIgnoreCase("1")) {
                    if (mclickListner != null) {
                        mclickListner.decress_iteam(position);
                    }
                } else {
                    if (mclickListner != null) {
                        mclickListner.delete_cart(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartModels.size();
    }

    private clickListner mclickListner;

    public void setMclickListner(CartListAdapter.clickListner clickListner) {
        this.mclickListner = clickListner;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public interface clickListner {
        void incress_iteam(int pos);

        void decress_iteam(int pos);

        void delete_cart(int pos);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_delete)
        ImageView img_product, img_delete;
        @BindView(R.id.txt_size)
        TextView txt_product_name, txt_sell_prices, txt_off, txt_min, txt_count, txt_incress, txt_size;

        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
