/*
 * Holds one decoded page of an order list from JSON through Gson: a status code, a message, the
 * total_page count and the OrderModel entries of this page. Each field maps to its JSON key
 * through @SerializedName, and a missing key leaves that field null.
 */
package com.lanlevio.wholesaletextile.model.order;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderListResponceModel implements Serializable {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("total_page")
    @Expose
    private Integer totalPage;
    @SerializedName("data")
    @Expose
    private List<OrderModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<OrderModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The value is an Integer, not an int, so unboxing it directly, for example as a loop bound,
     * throws NullPointerException when the reply had no total_page key.
     */
    public Integer getTotalPage() {
        return totalPage;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<OrderModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
