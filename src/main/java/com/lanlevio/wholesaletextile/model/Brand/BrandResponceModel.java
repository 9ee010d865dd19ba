/*
 * Wraps a JSON reply holding a numeric code, a message and a data array parsed into BrandModel
 * entries, exposed through accessors that do no checks.
 */
package com.lanlevio.wholesaletextile.model.Brand;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandResponceModel {

    /**
     * code is a boxed Integer and is null when the key is absent, so unboxing it, as in code ==
     * 200 against an int, throws NullPointerException.
     */
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<BrandModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<BrandModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }



    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<BrandModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
