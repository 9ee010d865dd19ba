/*
 * Top-level reply for reviews: code, message, and a "data" array that Gson turns into ReviewList
 * records.
 */
package com.lanlevio.wholesaletextile.model.ReviewList;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewListResponce {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null, not empty, when the reply lacks "data", so a loop over getData() needs a null check
     * first.
     */
    @Expose
    @SerializedName("data")
    private List<ReviewList> data = null;

    public Integer getCode() {
        return code;
    }

    public List<ReviewList> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<ReviewList> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
