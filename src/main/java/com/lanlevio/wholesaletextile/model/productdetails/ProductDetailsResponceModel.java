/*
 * Top-level JSON reply that Gson maps field by field: message, code and total_page sit beside a
 * list of ProductDetailsModel under "data", a list of RelatedProductModel under "related_product"
 * and a GlobalvarsModel under "globalvars". An absent or null list key leaves that list null and
 * an empty JSON array gives an empty list, so callers must check both before calling get(0).
 */
package com.lanlevio.wholesaletextile.model.productdetails;

import com.lanlevio.wholesaletextile.model.GlobalvarsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailsResponceModel {

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Boxed Integer: comparing getCode() to an int unboxes it and throws NullPointerException when
     * the reply had no code.
     */
    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * total_page is text, not a number, so it must be parsed before it is used as a count.
     */
    @Expose
    @SerializedName("total_page")
    private String totalPage;
    @Expose
    @SerializedName("data")
    private List<ProductDetailsModel> data = null;
    @Expose
    @SerializedName("related_product")
    private List<RelatedProductModel> relatedProduct = null;
    @Expose
    @SerializedName("globalvars")
    private GlobalvarsModel globalvars;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<ProductDetailsModel> getData() {
        return data;
    }

    public void setData(List<ProductDetailsModel> data) {
        this.data = data;
    }

    public List<RelatedProductModel> getRelatedProduct() {
        return relatedProduct;
    }

    public void setRelatedProduct(List<RelatedProductModel> relatedProduct) {
        this.relatedProduct = relatedProduct;
    }

    public GlobalvarsModel getGlobalvars() {
        return globalvars;
    }

    public void setGlobalvars(GlobalvarsModel globalvars) {
        this.globalvars = globalvars;
    }

}
