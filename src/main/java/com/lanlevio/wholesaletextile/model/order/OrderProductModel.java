/*
 * Holds one product line of an order as read from or written to JSON by Gson, with each field
 * bound to the key in its SerializedName. Every field is a String, including prices, tax rates,
 * tax amounts, discounts and quantity, so callers parse numbers themselves and get null for any
 * key the JSON lacked. The getters and setters only read and assign fields on the instance, with
 * no checks, no shared state and no required order of calls.
 */
package com.lanlevio.wholesaletextile.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is what Gson and callers use to
 * create instances, leaving every field null until set.
 */
public class OrderProductModel {

    /**
     * The key in SerializedName, not the Java name, decides which JSON value lands here, so a
     * field may be renamed but its key string must match the JSON spelling exactly.
     */
    @SerializedName("additional_work_amount")
    @Expose
    private String additionalWorkAmount;
    @SerializedName("additional_work_extra_parameter")
    @Expose
    private String additionalWorkExtraParameter;
    @SerializedName("additional_work_extra_type")
    @Expose
    private String additionalWorkExtraType;
    /**
     * Rate and amount arrive under separate keys, and nothing here checks that the amount agrees
     * with the rate or a price; the same holds for the igst and sgst pairs below.
     */
    @SerializedName("cgst_tax")
    @Expose
    private String cgstTax;
    @SerializedName("cgst_tax_amount")
    @Expose
    private String cgstTaxAmount;
    /**
     * Kept as received; the class never applies it to any price field.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * Free text; nothing in this class picks among the cgst, igst and sgst fields based on it.
     */
    @SerializedName("gst_type")
    @Expose
    private String gstType;
    /**
     * id, orderrId and productId are separate keys whose values come only from the JSON; none is
     * derived from another.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("igst_tax")
    @Expose
    private String igstTax;
    @SerializedName("igst_tax_amount")
    @Expose
    private String igstTaxAmount;
    @SerializedName("img1")
    @Expose
    private String img1;
    /**
     * The key is spelled orderr_id, and the SerializedName must keep that exact spelling or the
     * value stays null after parsing.
     */
    @SerializedName("orderr_id")
    @Expose
    private String orderrId;
    @SerializedName("pr_img")
    @Expose
    private String prImg;
    @SerializedName("pr_imgt")
    @Expose
    private String prImgt;
    @SerializedName("product_additional_parameter_shopcart")
    @Expose
    private String productAdditionalParameterShopcart;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * productPrice, productPriceSub, productUniquePrice and purchaseProductUniquePrice are
     * independent Strings; the class does no arithmetic, so none is computed from another or from
     * the quantity here.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("product_price_sub")
    @Expose
    private String productPriceSub;
    /**
     * Held as text: a JSON number such as 3 is read by Gson into this String as "3", so any caller
     * doing math must parse it and handle null or non-numeric text.
     */
    @SerializedName("product_qty")
    @Expose
    private String productQty;
    @SerializedName("product_shopcart_img")
    @Expose
    private String productShopcartImg;
    @SerializedName("product_sku")
    @Expose
    private String productSku;
    @SerializedName("product_unique_price")
    @Expose
    private String productUniquePrice;
    @SerializedName("purchase_product_unique_price")
    @Expose
    private String purchaseProductUniquePrice;
    @SerializedName("sgst_tax")
    @Expose
    private String sgstTax;
    @SerializedName("sgst_tax_amount")
    @Expose
    private String sgstTaxAmount;
    /**
     * Rate and amount are stored side by side without any link; changing one through its setter
     * leaves the other as it was.
     */
    @SerializedName("special_online_payment_discount")
    @Expose
    private String specialOnlinePaymentDiscount;
    @SerializedName("special_online_payment_discount_amount")
    @Expose
    private String specialOnlinePaymentDiscountAmount;
    @SerializedName("timg1")
    @Expose
    private String timg1;
    /**
     * Taken as received; nothing here ties it to productId or groups lines by it.
     */
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    /**
     * Each getter returns the stored reference as it stands, which is null when the key was
     * missing or explicitly null in the JSON.
     */
    public String getAdditionalWorkAmount() {
        return additionalWorkAmount;
    }

    public String getAdditionalWorkExtraParameter() {
        return additionalWorkExtraParameter;
    }

    public String getAdditionalWorkExtraType() {
        return additionalWorkExtraType;
    }

    public String getCgstTax() {
        return cgstTax;
    }

    public String getCgstTaxAmount() {
        return cgstTaxAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGstType() {
        return gstType;
    }

    public String getId() {
        return id;
    }

    public String getIgstTax() {
        return igstTax;
    }

    public String getIgstTaxAmount() {
        return igstTaxAmount;
    }

    public String getImg1() {
        return img1;
    }

    public String getOrderrId() {
        return orderrId;
    }

    public String getPrImg() {
        return prImg;
    }

    public String getPrImgt() {
        return prImgt;
    }

    public String getProductAdditionalParameterShopcart() {
        return productAdditionalParameterShopcart;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductPriceSub() {
        return productPriceSub;
    }

    public String getProductQty() {
        return productQty;
    }

    public String getProductShopcartImg() {
        return productShopcartImg;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getProductUniquePrice() {
        return productUniquePrice;
    }

    public String getPurchaseProductUniquePrice() {
        return purchaseProductUniquePrice;
    }

    public String getSgstTax() {
        return sgstTax;
    }

    public String getSgstTaxAmount() {
        return sgstTaxAmount;
    }

    public String getSpecialOnlinePaymentDiscount() {
        return specialOnlinePaymentDiscount;
    }

    public String getSpecialOnlinePaymentDiscountAmount() {
        return specialOnlinePaymentDiscountAmount;
    }

    public String getTimg1() {
        return timg1;
    }

    public String getVendorId() {
        return vendorId;
    }

    /**
     * Setters assign without validation, so null, empty or non-numeric text is accepted, and
     * whatever is set is what a later Gson serialization sees for that key.
     */
    public void setAdditionalWorkAmount(String additionalWorkAmount) {
        this.additionalWorkAmount = additionalWorkAmount;
    }

    public void setAdditionalWorkExtraParameter(String additionalWorkExtraParameter) {
        this.additionalWorkExtraParameter = additionalWorkExtraParameter;
    }

    public void setAdditionalWorkExtraType(String additionalWorkExtraType) {
        this.additionalWorkExtraType = additionalWorkExtraType;
    }

    public void setCgstTax(String cgstTax) {
        this.cgstTax = cgstTax;
    }

    public void setCgstTaxAmount(String cgstTaxAmount) {
        this.cgstTaxAmount = cgstTaxAmount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGstType(String gstType) {
        this.gstType = gstType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgstTax(String igstTax) {
        this.igstTax = igstTax;
    }

    public void setIgstTaxAmount(String igstTaxAmount) {
        this.igstTaxAmount = igstTaxAmount;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    /**
     * Changing this value only affects this object; no other model here is updated.
     */
    public void setOrderrId(String orderrId) {
        this.orderrId = orderrId;
    }

    public void setPrImg(String prImg) {
        this.prImg = prImg;
    }

    public void setPrImgt(String prImgt) {
        this.prImgt = prImgt;
    }

    public void setProductAdditionalParameterShopcart(String productAdditionalParameterShopcart) {
        this.productAdditionalParameterShopcart = productAdditionalParameterShopcart;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceSub(String productPriceSub) {
        this.productPriceSub = productPriceSub;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public void setProductShopcartImg(String productShopcartImg) {
        this.productShopcartImg = productShopcartImg;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setProductUniquePrice(String productUniquePrice) {
        this.productUniquePrice = productUniquePrice;
    }

    public void setPurchaseProductUniquePrice(String purchaseProductUniquePrice) {
        this.purchaseProductUniquePrice = purchaseProductUniquePrice;
    }

    public void setSgstTax(String sgstTax) {
        this.sgstTax = sgstTax;
    }

    public void setSgstTaxAmount(String sgstTaxAmount) {
        this.sgstTaxAmount = sgstTaxAmount;
    }

    public void setSpecialOnlinePaymentDiscount(String specialOnlinePaymentDiscount) {
        this.specialOnlinePaymentDiscount = specialOnlinePaymentDiscount;
    }

    public void setSpecialOnlinePaymentDiscountAmount(String specialOnlinePaymentDiscountAmount) {
        this.specialOnlinePaymentDiscountAmount = specialOnlinePaymentDiscountAmount;
    }

    public void setTimg1(String timg1) {
        this.timg1 = timg1;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
