/*
 * Wraps a JSON reply of a numeric code, a message and a data array of CouponBean entries, with
 * accessors that return and store the fields unchanged.
 */
package com.lanlevio.wholesaletextile.model.Coupon;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponResponceBean
{
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<CouponBean> data = null;

    public Integer getCode() {
        return code;
    }

    public List<CouponBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }



    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through getData.
     */
    public void setData(List<CouponBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
