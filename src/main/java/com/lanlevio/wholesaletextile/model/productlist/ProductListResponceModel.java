/*
 * Models the envelope of a product-list reply: a status code and message, a global-settings
 * object, the page of ProductListModel items, price bounds and a page count. Gson fills each field
 * from its JSON key and the class adds no logic.
 */
package com.lanlevio.wholesaletextile.model.productlist;

import com.lanlevio.wholesaletextile.model.GlobalvarsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ProductListResponceModel*********/
public class ProductListResponceModel {
  /**
   * code and totalPage are boxed Integers; if their keys are absent they stay null, and unboxing
   * them, for example comparing to an int, throws NullPointerException.
   */
  @Expose
  @SerializedName("code")
  private Integer code;
  @Expose
  @SerializedName("globalvars")
  private GlobalvarsModel globalvars;
  @Expose
  @SerializedName("data")
  private List<ProductListModel> data = null;
  /**
   * The key has a capital P mid-word and Gson matches names case-sensitively, so it must be kept
   * exactly; the value is read as a list even when it holds one min/max pair.
   */
  @Expose
  @SerializedName("maxmum_minimum_Productprice")
  private List<MaxmumMinimumProductpriceModel> maxmumMinimumProductprice = null;
  @Expose
  @SerializedName("message")
  private String message;
  @Expose
  @SerializedName("total_page")
  private Integer totalPage;

  public Integer getCode() {
    return code;
  }

  public List<ProductListModel> getData() {
    return this.data;
  }

  public GlobalvarsModel getGlobalvars() {
    return globalvars;
  }

  public List<MaxmumMinimumProductpriceModel> getMaxmumMinimumProductprice() {
    return this.maxmumMinimumProductprice;
  }

  public String getMessage() {
    return message;
  }

  public Integer getTotalPage() {
    return totalPage;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(List<ProductListModel> data) {
    this.data = data;
  }

  public void setGlobalvars(GlobalvarsModel globalvars) {
    this.globalvars = globalvars;
  }

  public void setMaxmumMinimumProductprice(List<MaxmumMinimumProductpriceModel> maxmumMinimumProductprice) {
    this.maxmumMinimumProductprice = maxmumMinimumProductprice;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTotalPage(Integer totalPage) {
    this.totalPage = totalPage;
  }
}
