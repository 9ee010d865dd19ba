/*
 * Shows related products as cards in a RecyclerView and passes taps on to a listener.
 * onBindViewHolder fills one row from the RelatedProductModel at that position. It sets the Glide
 * image with a spinner placeholder, the name and the rounded offer price. It then picks the MRP or
 * discount line and a reseller price from the "USERTYPE" preference and from switches in the
 * global settings of the product-details response, and ends with the free-shipping badge. Card,
 * add-to-cart and buy-now clicks call back through clickListner, and the two buttons first apply a
 * stock rule from the same settings. The constructor's list is kept as given, so later changes to
 * it appear only after a notify call.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.productdetails.ProductDetailsResponceModel;
import com.lanlevio.wholesaletextile.model.productdetails.RelatedProductModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;

public class RelatedProductAdapter extends RecyclerView.Adapter<RelatedProductAdapter.BindViewHolder> {

     /**
      * Receives row actions. Add-to-cart and buy-now return early while it is null, but the card
      * click calls it without a check, so it must be set before a card is tapped.
      */
     private clickListner mclickListner;
     private Context context;
     /**
      * Indexed by adapter position; its size is the item count.
      */
     private ArrayList<RelatedProductModel> relatedProductModels;
     /**
      * Supplies getGlobalvars(), whose integer switches decide the reseller prices, the shipping
      * badge and the stock rule for the buttons.
      */
     private ProductDetailsResponceModel productDetailsResponceModel;


    public RelatedProductAdapter(Context context, ArrayList<RelatedProductModel> relatedProductModels,ProductDetailsResponceModel productDetailsResponceModel) {
        this.context = context;
        this.relatedProductModels = relatedProductModels;
        this.productDetailsResponceModel = productDetailsResponceModel;
    }

    @Override
    public RelatedProductAdapter.BindViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.list_related_product, parent, false);
        return new RelatedProductAdapter.BindViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {

        final RelatedProductModel relatedProductModel = relatedProductModels.get(position);


        // A fresh spinner is built on every bind and shown as Glide's placeholder until the image
        // arrives; img_not_found replaces it if the load fails.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(25f);
        circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
        circularProgressDrawable.start();
        // With an empty image URL Glide is not called, so img_product keeps whatever the recycled
        // view held.
        if(!TextUtils.isEmpty(relatedProductModel.getImg1())){
            Glide.with(context)
                    .load(relatedProductModel.getImg1())
                    .apply(new RequestOptions()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.img_not_found))
                    .into(holder.img_product);
        }

        if(!TextUtils.isEmpty(relatedProductModel.getName())){
            // The name is lowercased first and then handed to Constant.firstLatterCapital.
            holder.txt_product_name.setText(""+Constant.firstLatterCapital(relatedProductModel.getName().toLowerCase()));
        }

        if(!TextUtils.isEmpty(relatedProductModel.getSellprice())){

            // The price string is parsed as a float and rounded to whole rupees, so "499.5" shows
            // "OFFER ₹ 500". Float.valueOf throws NumberFormatException on a non-numeric string.
            holder.txt_offer_prices.setText("OFFER \u20B9 "+Math.round(Float.valueOf(relatedProductModel.getSellprice())));
        }


        // USERTYPE "1" (any case) gets the MRP with an "MRP " label and no discount icon. Every
        // other value takes the else branch, which may show a percentage instead.
        if (SecurePreferences.getStringPreference(context, "USERTYPE").equalsIgnoreCase("1")) {

            holder.img_discount.setVisibility(View.GONE);
            holder.txt_discount.setText("MRP ");
            if (!TextUtils.isEmpty(relatedProductModel.getMrpprice())) {
                holder.txt_reseller_mrp.setText("\u20B9 "+Math.round(Float.valueOf(relatedProductModel.getMrpprice())));
                holder.txt_reseller_mrp.setPaintFlags(holder.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }else {

            // The separate MRP view is hidden and the discount text is blanked before it may be
            // set, so a recycled row does not keep another product's percentage.
            holder.txt_reseller_mrp.setVisibility(View.GONE);
            holder.txt_discount.setText("");

            if (!TextUtils.isEmpty(relatedProductModel.getMrpprice()) && !TextUtils.isEmpty(relatedProductModel.getSellprice())) {
                // Both prices are rounded to ints before they are compared. A zero in either one
                // skips the text, which also keeps price away from the divisor below.
                int discountpriceRlt = 0, price = 0;
                discountpriceRlt = Math.round(Float.valueOf(relatedProductModel.getSellprice()));
                price = Math.round(Float.valueOf(relatedProductModel.getMrpprice()));
                if (discountpriceRlt != 0 && price != 0) {
                    if (discountpriceRlt < price) {
                        try {
                            int sellTimes100 = discountpriceRlt * 100;
                            // Integer division floors the ratio. Sell 450 and MRP 999 give 45000 /
                            // 999 = 45, so discountPercent is 55 and the text reads "Discount 55 %
                            // Off".
                            int sellPercentOfMrp = sellTimes100 / price;
                            int discountPercent = 100 - sellPercentOfMrp;

                            // With sell below MRP, discountPercent lies in 1..100. It reaches
                            // 100 only when sell × 100 is below MRP (e.g. 5 against 1000), and
                            // that case shows no text.
                            if (discountPercent != 0 && discountPercent < 100) {

                                holder.txt_discount.setText("Discount " + String.valueOf(discountPercent) + " % " + "Off");
                            }

                        } catch (Exception e) {
                            System.out.println("Catch" + e.getMessage());
                        }
                    }
                }
            }
        }


        // The reseller price block runs only when the reseller module switch equals 1. Otherwise
        // txt_reseller_prices and txt_mrp_title keep what the layout or an earlier bind left
        // there.
        if (productDetailsResponceModel.getGlobalvars().getDefineResellerModuleActivation() == 1) {
            /*Show Reseller Price*/

            if (SecurePreferences.getStringPreference(context, "USERTYPE").equalsIgnoreCase("1")) {

                /*IF Reseller Discount is 1*/
                /*1. Reseller Discount visible */
                if (productDetailsResponceModel.getGlobalvars().getDefineResellerDiscountActivation() == 1) {
                    MyLog.d("RESELLERDISCOUNT :: " + relatedProductModel.getResellerDiscount());
                    // An empty or "0" per-product reseller discount means there is no discount, so
                    // the MRP is shown struck through under its title. Otherwise the title is
                    // hidden and the price is rounded sell minus rounded discount: sell "1200.4"
                    // with discount "150" shows "Reseller ₹ 1050".
                    if (TextUtils.isEmpty(relatedProductModel.getResellerDiscount()) || relatedProductModel.getResellerDiscount().equalsIgnoreCase("0")) {
                        holder.txt_mrp_title.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(relatedProductModel.getMrpprice())) {
                            holder.txt_reseller_prices.setText("\u20B9 "+ Math.round(Float.valueOf(relatedProductModel.getMrpprice())));
                            holder.txt_reseller_prices.setPaintFlags(holder.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        holder.txt_mrp_title.setVisibility(View.GONE);
                        // AND-ing with the inverted flag removes the strike-through that this
                        // reused TextView may carry from another product's bind.
                        holder.txt_reseller_prices.setPaintFlags(holder.txt_reseller_prices.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.txt_reseller_prices.setText("Reseller \u20B9 "+String.valueOf(Math.round(Float.valueOf(relatedProductModel.getSellprice()))-Math.round(Float.valueOf(relatedProductModel.getResellerDiscount()))));
                    }
                }


                /*IF Reseller DiscountByUser  is 1*/
                /*1. Reseller Discount visible */
                else if (productDetailsResponceModel.getGlobalvars().getDefineResellerDiscountByUserSeperateActivation() == 1) {
                    // Reached only when the per-product reseller discount switch is not 1. An
                    // empty USERDISCOUNT preference falls back to showing the struck-through MRP.
                    if (TextUtils.isEmpty(SecurePreferences.getStringPreference(context, "USERDISCOUNT"))) {
                        if (!TextUtils.isEmpty(relatedProductModel.getMrpprice())) {
                            holder.txt_reseller_prices.setText("\u20B9 "+ Math.round(Float.valueOf(relatedProductModel.getMrpprice())));
                            holder.txt_reseller_prices.setPaintFlags(holder.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        holder.txt_mrp_title.setVisibility(View.GONE);
                        // The discount is rounded sell × rounded percent / 100 in int arithmetic,
                        // so it is floored. Sell 999 with USERDISCOUNT "15" gives 14985 / 100 =
                        // 149, and the text shows "Reseller ₹ 850".
                        holder.txt_reseller_prices.setText("Reseller \u20B9 "+String.valueOf(Math.round(Float.valueOf(relatedProductModel.getSellprice()))-
                                Math.round((Math.round(Float.valueOf(relatedProductModel.getSellprice()))*Math.round(Float.valueOf(SecurePreferences.getStringPreference(context, "USERDISCOUNT")))/100))));
                    }
                }
            } else if (!TextUtils.isEmpty(relatedProductModel.getMrpprice())) {
                // A non-reseller user under an active reseller module sees the MRP struck through
                // in the reseller price view.
                holder.txt_reseller_prices.setText("\u20B9 "+Math.round(Float.valueOf(relatedProductModel.getMrpprice())));
                holder.txt_reseller_prices.setPaintFlags(holder.txt_reseller_prices.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }


        // The badge shows only when shipping charges apply, the free/paid shipping-type switch is
        // 1 and the product's shipping type is "1". Each other path hides it explicitly, so a
        // recycled row never keeps a stale badge.
        if (productDetailsResponceModel.getGlobalvars().getDisShippingChargeApply() == 1) {
            if (productDetailsResponceModel.getGlobalvars().getDefineShippingTypeFreePaidActivation() == 1) {
                if (!TextUtils.isEmpty(relatedProductModel.getShippingType())) {
                    if (relatedProductModel.getShippingType().equalsIgnoreCase("1")) {
                        holder.img_freeshipping.setVisibility(View.VISIBLE);
                    } else {
                        holder.img_freeshipping.setVisibility(View.GONE);
                    }
                } else {
                    holder.img_freeshipping.setVisibility(View.GONE);
                }
            } else {
                holder.img_freeshipping.setVisibility(View.GONE);
            }
        } else {
            holder.img_freeshipping.setVisibility(View.GONE);
        }


        holder.card_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                mclickListner.relative_details(position);

            }
        });

        holder.txt_add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stock rule: 1 allows any product, and 2 allows only a stock status of "1". Any
                // other value shows "Out of Stock" for every product.
                if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {

                    if (mclickListner == null) return;
                    // cart_count becomes "1" and the row is rebound before the listener runs, so
                    // the listener sees the updated model at that position.
                    relatedProductModels.get(position).cart_count = "1";
                    notifyItemChanged(position);
                    mclickListner.add_to_cart(position);

                } else if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {

                    // Stock status is read from the model captured at bind time, while cart_count
                    // is written through the list at position.
                    if (relatedProductModel.getStockstatus().equalsIgnoreCase("1")) {

                        if (mclickListner == null) return;
                        relatedProductModels.get(position).cart_count = "1";
                        notifyItemChanged(position);
                        mclickListner.add_to_cart(position);

                    }else{

                        SecurePreferences.toastMsg(context,"Out of Stock");

                    }

                }else{

                    SecurePreferences.toastMsg(context,"Out of Stock");

                }

            }
        });


        holder.txt_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Applies the same stock rule as add-to-cart, but ends in buy_now.
                if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 1) {

                    if (mclickListner == null) return;
                    relatedProductModels.get(position).cart_count = "1";
                    notifyItemChanged(position);
                    mclickListner.buy_now(position);

                } else if (productDetailsResponceModel.getGlobalvars().getDefineProductOutOfStockBuycartActivation() == 2) {

                    if (relatedProductModel.getStockstatus().equalsIgnoreCase("1")) {

                        if (mclickListner == null) return;
                        relatedProductModels.get(position).cart_count = "1";
                        notifyItemChanged(position);
                        mclickListner.buy_now(position);

                    }else{

                        SecurePreferences.toastMsg(context,"Out of Stock");

                    }


                }else{

                    SecurePreferences.toastMsg(context,"Out of Stock");

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return relatedProductModels.size();
    }

    /**
     * Click handlers read this field when tapped, so replacing the listener also affects rows that
     * are already bound.
     */
    public void setMclickListner(clickListner mclickListner) {

        this.mclickListner = mclickListner;
    }

    public RelatedProductAdapter.clickListner getMclickListner() {

        return mclickListner;
    }


    /**
     * Every callback gets the adapter position captured at bind time. This adapter itself calls
     * only relative_details, add_to_cart and buy_now.
     */
    public interface clickListner {
        void img_click_fevourite(int position);
        void img_click_unfev(int position);
        void relative_details(int position);
        void add_to_cart(int position);
        void buy_now(int position);

        void incress_qty(int position);
        void decress_qty(int position);

    }


    /**
     * ButterKnife fills the annotated fields when the constructor runs, so each id must exist in
     * list_related_product.
     */
    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_main)
        CardView card_main;
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.img_freeshipping)
        ImageView img_freeshipping;
        @BindView(R.id.txt_product_name)
        TextView txt_product_name;
        @BindView(R.id.txt_offer_prices)
        TextView txt_offer_prices;
        @BindView(R.id.txt_mrp_title)
        TextView txt_mrp_title;
        @BindView(R.id.txt_discount)
        TextView txt_discount;
        @BindView(R.id.txt_reseller_prices)
        TextView txt_reseller_prices;
        @BindView(R.id.txt_add_to_cart)
        TextView txt_add_to_cart;
        @BindView(R.id.img_discount)
        ImageView img_discount;
        @BindView(R.id.txt_reseller_mrp)
        TextView txt_reseller_mrp;
        @BindView(R.id.txt_buy_now)
        TextView txt_buy_now;


        public BindViewHolder(View itemView) {
            super(itemView);
            // Throws if a @BindView id is missing from the row. The Unbinder it returns is not
            // kept.
            ButterKnife.bind(this, itemView);

        }
    }


}
