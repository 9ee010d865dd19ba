package com.lanlevio.wholesaletextile.model.subcategory;

import java.util.List;

import t6.Exposed;
import t6.JsonKey;

/**************
 * SubcategoryResponceModel***********/
public class SubcategoryResponceModel {
  /**
   * code is an Integer and may be null, so unbox it only after a null check.
   */
  @Exposed
  @JsonKey("code")
  private Integer code;
  /**
   * Starts null rather than empty. getData returns null until setData is called.
   */
  @Exposed
  @JsonKey("data")
  private List<SubcategoryModel> data = null;
  @Exposed
  @JsonKey("message")
  private String message;

  public Integer getCode() {
    return code;
  }

  public List<SubcategoryModel> getData() {
    return this.data;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(List<SubcategoryModel> data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
