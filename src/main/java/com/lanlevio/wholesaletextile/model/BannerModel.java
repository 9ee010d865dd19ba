/*
 * Holds the get_banner reply as Gson fills it from the JSON keys named in @SerializedName; Datum
 * carries each banner's image URL.
 */
package com.lanlevio.wholesaletextile.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_banner: a code, a message and the banner images.
 */
public class BannerModel {

    /**
     * Boxed, so it is null when the reply has no code; check for null before comparing it with an
     * int.
     */
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * One banner: its image URL.
     */
    public static class Datum {

        @Expose
        @SerializedName("img")
        private String img;

        public String getImg() {
            return img;
        }
    }
}
