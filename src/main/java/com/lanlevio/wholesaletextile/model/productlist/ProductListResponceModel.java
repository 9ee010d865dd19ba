package com.lanlevio.wholesaletextile.model.productlist;

import com.lanlevio.wholesaletextile.model.GlobalvarsModel;

import java.util.List;

import t6.Exposed;
import t6.JsonKey;

/**
 * ProductListResponceModel*********/
public class ProductListResponceModel {
  /**
   * code and totalPage are Integers and may be null when absent, so unbox them only after a null
   * check.
   */
  @Exposed
  @JsonKey("code")
  private Integer code;
  @Exposed
  @JsonKey("globalvars")
  private GlobalvarsModel globalvars;
  /**
   * Both lists start null rather than empty, so getData and getMaxmumMinimumProductprice return
   * null until they are set.
   */
  @Exposed
  @JsonKey("data")
  private List<ProductListModel> data = null;
  /**
   * The key keeps its spelling and mixed case, "maxmum_minimum_Productprice", and must stay
   * exactly as written. The value is a list, not a single pair.
   */
  @Exposed
  @JsonKey("maxmum_minimum_Productprice")
  private List<MaxmumMinimumProductpriceModel> maxmumMinimumProductprice = null;
  @Exposed
  @JsonKey("message")
  private String message;
  @Exposed
  @JsonKey("total_page")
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

  /**
   * Stores the caller's list, not a copy.
   */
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
