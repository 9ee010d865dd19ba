/*
 * Holds one cart row as Gson fills it: product ids and name, several price and discount figures,
 * quantity, size, images and tax fields. Every field is a String, so callers parse the values
 * before doing any arithmetic with them.
 */
package com.lanlevio.wholesaletextile.model.cart;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart row from get_cart_list. Serializable, as the list goes to CreateOrderActivity as an extra.
 * Amounts and quantity are number text; sellprice and quantity are whole numbers.
 */
public class CartModel implements Serializable {

    /**
     * Serializing works because every field is a String. A field of a type that is not
     * Serializable would make putting the list into an Intent fail at run time.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("product_image_id")
    private String productImageId;
    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Whole-number text such as "450" suits Integer.parseInt. A figure with decimals such as
     * "450.50" makes it throw NumberFormatException, and so does null when the key is absent.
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
    /**
     * Amount text that may carry decimals suits Double.parseDouble, so "12.5" gives 12.5; a null
     * value has to be checked first.
     */
    @Expose
    @SerializedName("special_online_payment_discount_amount")
    private String specialOnlinePaymentDiscountAmount;
    @Expose
    @SerializedName("additional_work_amount")
    private String additionalWorkAmount;
    /**
     * "3" parses to 3, but an empty string or null throws on parse, so callers check it before
     * use.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("product_size")
    private String productSize;
    @Expose
    @SerializedName("prod_img")
    private String prodImg;
    @Expose
    @SerializedName("timg1")
    private String timg1;
    @Expose
    @SerializedName("hsn_code")
    private String hsnCode;
    @Expose
    @SerializedName("cgst_tax")
    private String cgstTax;
    @Expose
    @SerializedName("sgst_tax")
    private String sgstTax;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImageId() {
        return productImageId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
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

    public String getSpecialOnlinePaymentDiscountAmount() {
        return specialOnlinePaymentDiscountAmount;
    }

    public String getAdditionalWorkAmount() {
        return additionalWorkAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getProductSize() {
        return productSize;
    }

    public String getProdImg() {
        return prodImg;
    }

    public String getTimg1() {
        return timg1;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getCgstTax() {
        return cgstTax;
    }

    public String getSgstTax() {
        return sgstTax;
    }
}
