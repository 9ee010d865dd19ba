/*
 * Wraps a JSON reply whose code and message sit beside a shipping_charge array of
 * ShippingChargeModel entries, with plain accessors over the three fields.
 */
package com.lanlevio.wholesaletextile.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingChargeResponceModel {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Unlike the other reply wrappers here, this list lives under the shipping_charge key, not
     * data; a mismatched key leaves it null after parsing.
     */
    @Expose
    @SerializedName("shipping_charge")
    private List<ShippingChargeModel> shippingCharge = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ShippingChargeModel> getShippingCharge() {
        return shippingCharge;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShippingCharge(List<ShippingChargeModel> shippingCharge) {
        this.shippingCharge = shippingCharge;
    }
}
