/*
 * Wraps a JSON response of three keys: a numeric code, a data object read as OrderIdGenrate, and a
 * message. Each is stored and returned by plain accessors with no checks.
 */
package com.lanlevio.wholesaletextile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderIdResponceModel {

    /**
     * Boxed, so a missing code key yields null, and a comparison such as getCode() == 200 throws
     * on unboxing.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private OrderIdGenrate data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public OrderIdGenrate getData() {
        return data;
    }

    public void setData(OrderIdGenrate data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
