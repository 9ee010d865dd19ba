/*
 * Top-level reply for the filter list: a numeric code, a message text and a "data" array parsed
 * into FilterModel objects.
 */
package com.lanlevio.wholesaletextile.model.Filter;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterResponceModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers get that
     * concrete type. It stays null when "data" is absent.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<FilterModel> data = null;

    public Integer getCode() {
        return code;
    }

    public ArrayList<FilterModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(ArrayList<FilterModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
