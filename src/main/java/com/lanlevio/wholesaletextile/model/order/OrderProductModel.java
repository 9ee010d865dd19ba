package com.lanlevio.wholesaletextile.model.order;

import t6.a_2;
import t6.c_2;

/**
 * Plain holder for one product line of an order. Every value is kept as a String, including
 * prices, tax rates, amounts and quantities. Callers must parse them and handle null or
 * non-numeric text.
 */
public class OrderProductModel {

    @c_2("additional_work_amount")
    @a_2
    private String additionalWorkAmount;
    @c_2("additional_work_extra_parameter")
    @a_2
    private String additionalWorkExtraParameter;
    @c_2("additional_work_extra_type")
    @a_2
    private String additionalWorkExtraType;
    /**
     * The CGST, SGST and IGST groups each pair a rate with an amount. This class never computes
     * one from the other, so both must be set together to stay consistent.
     */
    @c_2("cgst_tax")
    @a_2
    private String cgstTax;
    @c_2("cgst_tax_amount")
    @a_2
    private String cgstTaxAmount;
    @c_2("discount")
    @a_2
    private String discount;
    /**
     * Stored as given. Nothing here ties its value to which tax group is filled.
     */
    @c_2("gst_type")
    @a_2
    private String gstType;
    @c_2("id")
    @a_2
    private String id;
    @c_2("igst_tax")
    @a_2
    private String igstTax;
    @c_2("igst_tax_amount")
    @a_2
    private String igstTaxAmount;
    /**
     * img1, timg1, prImg, prImgt and productShopcartImg are independent fields. Setting one leaves
     * the others unchanged.
     */
    @c_2("img1")
    @a_2
    private String img1;
    /**
     * Separate from id. The two are set independently, and nothing here checks whether they match
     * or differ.
     */
    @c_2("orderr_id")
    @a_2
    private String orderrId;
    @c_2("pr_img")
    @a_2
    private String prImg;
    @c_2("pr_imgt")
    @a_2
    private String prImgt;
    @c_2("product_additional_parameter_shopcart")
    @a_2
    private String productAdditionalParameterShopcart;
    @c_2("product_id")
    @a_2
    private String productId;
    @c_2("product_name")
    @a_2
    private String productName;
    /**
     * The price, sub price and two unique price fields are not derived from each other or from
     * productQty. Any line total must be computed by the caller.
     */
    @c_2("product_price")
    @a_2
    private String productPrice;
    @c_2("product_price_sub")
    @a_2
    private String productPriceSub;
    @c_2("product_qty")
    @a_2
    private String productQty;
    @c_2("product_shopcart_img")
    @a_2
    private String productShopcartImg;
    @c_2("product_sku")
    @a_2
    private String productSku;
    @c_2("product_unique_price")
    @a_2
    private String productUniquePrice;
    @c_2("purchase_product_unique_price")
    @a_2
    private String purchaseProductUniquePrice;
    @c_2("sgst_tax")
    @a_2
    private String sgstTax;
    @c_2("sgst_tax_amount")
    @a_2
    private String sgstTaxAmount;
    /**
     * This discount and its amount are set separately. Neither is checked against the other or
     * against discount.
     */
    @c_2("special_online_payment_discount")
    @a_2
    private String specialOnlinePaymentDiscount;
    @c_2("special_online_payment_discount_amount")
    @a_2
    private String specialOnlinePaymentDiscountAmount;
    @c_2("timg1")
    @a_2
    private String timg1;
    @c_2("vendor_id")
    @a_2
    private String vendorId;

    /**
     * Getters return the stored value as is, which is null until it is set.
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
     * Setters store the argument unchanged, with no trimming, parsing or null check, so an empty
     * or null value passes through.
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
