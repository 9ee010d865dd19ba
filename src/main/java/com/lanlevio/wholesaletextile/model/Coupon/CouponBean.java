/*
 * Holds one coupon result from JSON, made of a product_offerzone_id and a
 * coupon_discount_save_price_total, both kept as Strings behind plain getters and setters.
 */
package com.lanlevio.wholesaletextile.model.Coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponBean {

    @Expose
    @SerializedName("product_offerzone_id")
    private String productOfferzoneId;
    /**
     * The saved total is text, so a value such as "45.00" must be parsed before it is added to
     * other amounts.
     */
    @Expose
    @SerializedName("coupon_discount_save_price_total")
    private String couponDiscountSavePriceTotal;

    public String getCouponDiscountSavePriceTotal() {
        return couponDiscountSavePriceTotal;
    }

    public String getProductOfferzoneId() {
        return productOfferzoneId;
    }

    public void setCouponDiscountSavePriceTotal(String couponDiscountSavePriceTotal) {
        this.couponDiscountSavePriceTotal = couponDiscountSavePriceTotal;
    }

    public void setProductOfferzoneId(String productOfferzoneId) {
        this.productOfferzoneId = productOfferzoneId;
    }
}
