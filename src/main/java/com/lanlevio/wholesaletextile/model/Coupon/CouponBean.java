package com.lanlevio.wholesaletextile.model.Coupon;

import t6.a_2;
import t6.c_2;

/**
 * Both values are kept as text. The saved total needs parsing before arithmetic, and parsing
 * throws on null or empty text.
 */
public class CouponBean {

    @a_2
    @c_2("product_offerzone_id")
    private String productOfferzoneId;
    @a_2
    @c_2("coupon_discount_save_price_total")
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
