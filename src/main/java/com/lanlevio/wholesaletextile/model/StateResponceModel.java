/*
 * Wraps a JSON reply of a numeric code, a message and a data array of StateModel entries, with
 * getters and setters that neither copy nor check values.
 */
package com.lanlevio.wholesaletextile.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateResponceModel {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * data stays null when the key is missing, while an empty array gives an empty list, so
     * callers must tell these two cases apart.
     */
    @Expose
    @SerializedName("data")
    private List<StateModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<StateModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<StateModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
