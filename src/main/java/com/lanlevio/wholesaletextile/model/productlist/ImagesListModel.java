/*
 * Holds one product image record parsed by Gson: a full image reference, its id and a thumbnail
 * reference, each bound to a snake_case JSON key.
 */
package com.lanlevio.wholesaletextile.model.productlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*** ImagesListModel class*/
public class ImagesListModel {
  /**
   * Each key must match the JSON exactly, since Gson reads the field and not the accessor; an
   * absent key leaves the field null.
   */
  @Expose
  @SerializedName("product_img")
  private String productImg;
  @Expose
  @SerializedName("product_img_id")
  private String productImgId;
  @Expose
  @SerializedName("product_img_thumb")
  private String productImgThumb;

  public String getProductImg() {
    return productImg;
  }

  public String getProductImgId() {
    return productImgId;
  }

  public String getProductImgThumb() {
    return productImgThumb;
  }

  public void setProductImg(String productImg) {
    this.productImg = productImg;
  }

  public void setProductImgId(String productImgId) {
    this.productImgId = productImgId;
  }

  public void setProductImgThumb(String productImgThumb) {
    this.productImgThumb = productImgThumb;
  }
}
