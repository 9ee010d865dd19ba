/*
 * Carries two shipping charges read from the keys shipping_charge and shipping_charge_cod, kept as
 * strings exactly as the JSON gives them.
 */
package com.lanlevio.wholesaletextile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingChargeModel {
    /**
     * Kept as Strings, so callers parse them before any arithmetic. An empty or non-numeric value
     * fails at that parse, not while loading.
     */
    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;
    @SerializedName("shipping_charge_cod")
    @Expose
    private String shippingChargeCod;

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getShippingChargeCod() {
        return shippingChargeCod;
    }

    public void setShippingChargeCod(String shippingChargeCod) {
        this.shippingChargeCod = shippingChargeCod;
    }

}
