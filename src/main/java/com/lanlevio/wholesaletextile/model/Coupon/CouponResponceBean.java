package com.lanlevio.wholesaletextile.model.Coupon;

import java.util.List;

import t6.a_2;
import t6.c_2;

/**
 * data starts null rather than empty. getData returns the stored list itself, so changes made by
 * the caller affect this bean.
 */
public class CouponResponceBean
{
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("data")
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

    public void setData(List<CouponBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
