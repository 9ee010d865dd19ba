/*
 * Holds one subcategory's id, name, image and category name, all text filled by Gson; any field
 * whose key is absent stays null.
 */
package com.lanlevio.wholesaletextile.model.subcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subcategory from get_subcategory.
 */
public class SubcategoryModel {

    /**
     * Kept as text like the other ids in these models, so compare it with equals, not ==.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("category_name")
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
