/*
 * Holds one entry of the related_product list in ProductDetailsResponceModel, a smaller record
 * that reuses ProductDetailsModel's JSON keys for the fields both share, such as id, alias, sku,
 * moq and sellprice. Gson fills the annotated private fields by reflection, and each accessor only
 * reads or writes its own field.
 */
package com.lanlevio.wholesaletextile.model.productdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedProductModel {
    /**
     * Only img1 and timg1 are mapped here; keys such as img2 in the same JSON object are ignored
     * by Gson because no field carries them.
     */
    @Expose
    @SerializedName("img1")
    private String img1;
    @Expose
    @SerializedName("timg1")
    private String timg1;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("alias")
    private String alias;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("subcategory")
    private String subcategory;
    /**
     * productQty and moq arrive as text; a JSON number 5 becomes "5", so any numeric check must
     * parse first.
     */
    @Expose
    @SerializedName("product_qty")
    private String productQty;
    @Expose
    @SerializedName("sku")
    private String sku;
    /**
     * Comparing mrpprice and sellprice as Strings goes by characters: "1200".compareTo("999") is
     * negative although 1200 is larger, so parse both before deciding which is lower.
     */
    @Expose
    @SerializedName("mrpprice")
    private String mrpprice;
    @Expose
    @SerializedName("sellprice")
    private String sellprice;
    @Expose
    @SerializedName("reseller_discount")
    private String resellerDiscount;
    @Expose
    @SerializedName("moq")
    private String moq;
    @Expose
    @SerializedName("stockstatus")
    private String stockstatus;
    @Expose
    @SerializedName("shipping_type")
    private String shippingType;
    /**
     * cart_count is public and is the only field here without the two annotations the others
     * carry, so it has no SerializedName string. Code can assign it directly and bypass setCart_count.
     */
    public String cart_count;


    /**
     * With a Gson built by excludeFieldsWithoutExposeAnnotation, cart_count is never read or
     * written by Gson and stays null until code sets it; a default Gson matches it to a JSON key
     * spelled exactly cart_count.
     */
    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }

    public String getMrpprice() {
        return mrpprice;
    }

    public void setMrpprice(String mrpprice) {
        this.mrpprice = mrpprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductQty() {
        return productQty;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public String getResellerDiscount() {
        return resellerDiscount;
    }

    public void setResellerDiscount(String resellerDiscount) {
        this.resellerDiscount = resellerDiscount;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStockstatus() {
        return stockstatus;
    }

    public void setStockstatus(String stockstatus) {
        this.stockstatus = stockstatus;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    /**
     * img1 and timg1 are filled from separate keys, so either can be null while the other is set.
     */
    public String getTimg1() {
        return timg1;
    }

    public void setTimg1(String timg1) {
        this.timg1 = timg1;
    }

}
