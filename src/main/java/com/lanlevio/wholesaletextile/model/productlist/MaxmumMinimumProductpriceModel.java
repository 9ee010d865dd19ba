/*
 * Carries a maximum and minimum price pair read from JSON as text; being Serializable, instances
 * can go through Java object serialization, and both fields are Strings.
 */
package com.lanlevio.wholesaletextile.model.productlist;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*** MaxmumMinimumProductpriceModel************/
public class MaxmumMinimumProductpriceModel implements Serializable {
  /**
   * Prices stay Strings, so callers parse them and must handle null or non-numeric text.
   */
  @Expose
  @SerializedName("maximumprice")
  private String maximumprice;
  @Expose
  @SerializedName("minimumprice")
  private String minimumprice;

  public String getMaximumprice() {
    return maximumprice;
  }

  public String getMinimumprice() {
    return minimumprice;
  }

  public void setMaximumprice(String maximumprice) {
    this.maximumprice = maximumprice;
  }

  public void setMinimumprice(String minimumprice) {
    this.minimumprice = minimumprice;
  }
}
