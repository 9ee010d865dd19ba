/*
 * Wraps an order reply of a numeric code, a message and the nested OrderModel under data, which
 * Gson builds from that JSON object.
 */
package com.lanlevio.wholesaletextile.model.ordermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponceModel {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null when the JSON has no data key or sets it to null, so check it before reading the
     * invoice or order id.
     */
    @SerializedName("data")
    @Expose
    private OrderModel data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public OrderModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(OrderModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
