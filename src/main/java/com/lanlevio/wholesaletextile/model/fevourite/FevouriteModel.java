/*
 * Holds one favourite product: id, name, price text, shipping type, images and a list of further
 * images, all filled by Gson. One extra public field, cart_count, is written by the app and read
 * back through its getter.
 */
package com.lanlevio.wholesaletextile.model.fevourite;

import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of get_fevourite_list. Prices and discounts are number text; sellprice is a whole
 * number. cart_count is not sent: the app sets it while the user picks a quantity.
 */
public class FevouriteModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * "450" parses with Integer.parseInt; mrpprice and resellerDiscount need Double.parseDouble if
     * sent with decimals.
     */
    @Expose
    @SerializedName("sellprice")
    private String sellprice;
    @Expose
    @SerializedName("mrpprice")
    private String mrpprice;
    @Expose
    @SerializedName("reseller_discount")
    private String resellerDiscount;
    @Expose
    @SerializedName("shipping_type")
    private String shippingType;
    @Expose
    @SerializedName("timg1")
    private String timg1;
    @Expose
    @SerializedName("img1")
    private String img1;
    @Expose
    @SerializedName("longd")
    private String longd;
    /**
     * This is null, not empty, when imgeslist is absent.
     */
    @Expose
    @SerializedName("imgeslist")
    private List<ImagesListModel> imgeslist = null;
    public String cart_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSellprice() {
        return sellprice;
    }

    public String getMrpprice() {
        return mrpprice;
    }

    public String getResellerDiscount() {
        return resellerDiscount;
    }

    public String getShippingType() {
        return shippingType;
    }

    public String getTimg1() {
        return timg1;
    }

    public String getImg1() {
        return img1;
    }

    public String getLongd() {
        return longd;
    }

    public List<ImagesListModel> getImgeslist() {
        return imgeslist;
    }

    public String getCart_count() {
        return cart_count;
    }
}
