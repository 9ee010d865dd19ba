/*
 * Wraps the category list with a message. data stays null, not empty, when the reply has no data
 * key.
 */
package com.lanlevio.wholesaletextile.model.category;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_category.
 */
public class CategoryResponceModel {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<CategoryModel> data = null;

    public String getMessage() {
        return message;
    }

    public List<CategoryModel> getData() {
        return data;
    }
}
