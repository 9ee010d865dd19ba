/*
 * Holds one brand's id and name, filled by Gson from the keys id and brand_name; either stays null
 * when its key is absent.
 */
package com.lanlevio.wholesaletextile.model.Brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One brand from get_brand.
 */
public class BrandModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("brand_name")
    private String brandName;

    public String getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }
}
