/*
 * Wraps a currency list reply: Gson fills code and message from the top-level keys and turns the
 * "data" array into CurrencyModel objects.
 */
package com.lanlevio.wholesaletextile.model.Currency;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyResponceModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Left null when the reply has no "data" key, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<CurrencyModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<CurrencyModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<CurrencyModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
