/*
 * Wraps a subcategory reply as a code, a message and a list of SubcategoryModel items, each bound
 * by Gson to its JSON key.
 */
package com.lanlevio.wholesaletextile.model.subcategory;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**************
 * SubcategoryResponceModel***********/
public class SubcategoryResponceModel {
  @Expose
  @SerializedName("code")
  private Integer code;
  /**
   * data stays null when the key is missing, so callers check it before iterating; getData hands
   * back the same list instance.
   */
  @Expose
  @SerializedName("data")
  private List<SubcategoryModel> data = null;
  @Expose
  @SerializedName("message")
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
