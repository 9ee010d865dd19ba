/*
 * Holds one category as text fields filled by Gson; each is null when its key is absent.
 */
package com.lanlevio.wholesaletextile.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category from get_category. status "1" means shown.
 */
public class CategoryModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("img")
    private String img;
    /**
     * Compare as "1".equals(getStatus()), which gives false for null or "0" without a
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Kept as text, so a leading + or zero survives.
     */
    @Expose
    @SerializedName("whatsapp_mobile")
    private String whatsappMobile;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public String getWhatsappMobile() {
        return whatsappMobile;
    }
}
