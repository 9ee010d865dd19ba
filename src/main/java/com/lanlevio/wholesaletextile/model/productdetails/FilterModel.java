package com.lanlevio.wholesaletextile.model.productdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attribute/value row of a product's filter_array, such as Size/Free. The app also builds
 * rows itself for weight, pieces and the like.
 */
public class FilterModel {

    @Expose
    @SerializedName("attribute")
    private String attribute;
    @Expose
    @SerializedName("value")
    private String value;

    public String getAttribute() {
        return attribute;
    }

    public String getValue() {
        return value;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
