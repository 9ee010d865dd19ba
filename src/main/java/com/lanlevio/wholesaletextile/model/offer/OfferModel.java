package com.lanlevio.wholesaletextile.model.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer from get_offer. All values are Strings, as OfferActivity reads them as String extras.
 */
public class OfferModel {

    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("offer_value")
    private String offerValue;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("img")
    private String img;

    public String getCategoryId() {
        return categoryId;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
