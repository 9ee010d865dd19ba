/*
 * Holds the cart totals as boxed numbers, so a key absent from the reply leaves null. Three
 * setters let totals be overwritten after recomputing; the other fields are read-only.
 */
package com.lanlevio.wholesaletextile.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cart totals from get_cart_list. The discounts and the subtotal are recomputed by CartListActivity;
 * resellerDiscount is a Double because CreateOrderActivity reads it with getDoubleExtra.
 */
public class MasterModel {

    @Expose
    @SerializedName("sub_total")
    private Double subTotal;
    @Expose
    @SerializedName("reseller_discount")
    private Double resellerDiscount;
    /**
     * Gson reads an Integer only from a whole number, so a reply value such as 12.5 makes parsing
     * throw. The Double fields accept both forms.
     */
    @Expose
    @SerializedName("online_payment_discount")
    private Integer onlinePaymentDiscount;
    @Expose
    @SerializedName("total_weight")
    private Integer totalWeight;
    @Expose
    @SerializedName("total_shipping_weight")
    private Integer totalShippingWeight;
    @Expose
    @SerializedName("total_gst_amount")
    private Double totalGstAmount;
    @Expose
    @SerializedName("additional_work_amount")
    private Double additionalWorkAmount;

    /**
     * Unboxing a null total, as in double t = getSubTotal(), throws NullPointerException.
     */
    public Double getSubTotal() {
        return subTotal;
    }

    public Double getResellerDiscount() {
        return resellerDiscount;
    }

    public Integer getOnlinePaymentDiscount() {
        return onlinePaymentDiscount;
    }

    public Integer getTotalWeight() {
        return totalWeight;
    }

    public Integer getTotalShippingWeight() {
        return totalShippingWeight;
    }

    public Double getTotalGstAmount() {
        return totalGstAmount;
    }

    public Double getAdditionalWorkAmount() {
        return additionalWorkAmount;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * This setter takes a primitive, so it can never store null, unlike setSubTotal, which accepts
     * a null Double.
     */
    public void setResellerDiscount(double resellerDiscount) {
        this.resellerDiscount = resellerDiscount;
    }

    public void setOnlinePaymentDiscount(Integer onlinePaymentDiscount) {
        this.onlinePaymentDiscount = onlinePaymentDiscount;
    }
}
