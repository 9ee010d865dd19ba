/*
 * Holds one decoded offers reply from JSON through Gson: a numeric code, a message and a list of
 * OfferModel entries, each field bound to its JSON key by @SerializedName. Any key absent from the
 * input leaves its field null, data included, so check before iterating.
 */
package com.lanlevio.wholesaletextile.model.offer;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferResponceModel {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<OfferModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<OfferModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<OfferModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
