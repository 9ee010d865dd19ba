/*
 * Wraps a JSON reply of a numeric code, a message and a data array of CountryModel entries; Gson
 * fills the fields, and the accessors only read or replace them.
 */
package com.lanlevio.wholesaletextile.model.Country;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryResponceModel {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A missing data key leaves this null rather than empty, and a data value that is not a JSON
     * array makes Gson parsing fail.
     */
    @Expose
    @SerializedName("data")
    private List<CountryModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<CountryModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<CountryModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
