package com.lanlevio.wholesaletextile.model.productlist;

import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;

import java.util.ArrayList;
import java.util.List;

import t6.Exposed;
import t6.JsonKey;

/**
 * Productlistmodel class
 *****************/
public class ProductListModel {
  @Exposed
  @JsonKey("alias")
  private String alias;
  @Exposed
  @JsonKey("category")
  private String category;
  @Exposed
  @JsonKey("cgst_tax")
  private String cgstTax;
  /**
   * Declared as ArrayList, not List, so setFilterArray accepts only that class. It starts null,
   * not empty, so check it before iterating.
   */
  @Exposed
  @JsonKey("filter_array")
  private ArrayList<FilterModel> filterArray = null;
  @Exposed
  @JsonKey("hsn_code")
  private String hsnCode;
  @Exposed
  @JsonKey("id")
  private String id;
  @Exposed
  @JsonKey("img1")
  private String img1;
  /**
   * isFavourite and isStock are Strings, not booleans, so compare their text instead of treating
   * them as true or false.
   */
  @Exposed
  @JsonKey("is_favourite")
  private String isFavourite;
  @Exposed
  @JsonKey("is_stock")
  private String isStock;
  @Exposed
  @JsonKey("longd")
  private String longd;
  /**
   * Quantities and prices such as moq, mrpprice and sellprice are Strings. Parse them before doing
   * arithmetic, and expect parsing to throw NumberFormatException on empty or non-numeric text.
   */
  @Exposed
  @JsonKey("moq")
  private String moq;
  @Exposed
  @JsonKey("mrpprice")
  private String mrpprice;
  @Exposed
  @JsonKey("name")
  private String name;
  /**
   * offprice is the only numeric field here. It is an Integer that may be null, and unboxing it to
   * int while null throws NullPointerException.
   */
  @Exposed
  @JsonKey("offprice")
  private Integer offprice;
  @Exposed
  @JsonKey("product_img_id")
  private String productImgId;
  @Exposed
  @JsonKey("product_qty")
  private String productQty;
  @Exposed
  @JsonKey("product_secondary")
  private String productSecondary;
  @Exposed
  @JsonKey("product_secondary_thumb")
  private String productSecondaryThumb;
  @Exposed
  @JsonKey("product_type")
  private String productType;
  @Exposed
  @JsonKey("product_upcoming_date")
  private String productUpcomingDate;
  @Exposed
  @JsonKey("product_upcoming_status")
  private String productUpcomingStatus;
  /**
   * Tax and discount values are Strings as well and need the same parsing as the prices.
   */
  @Exposed
  @JsonKey("reseller_discount")
  private String resellerDiscount;
  @Exposed
  @JsonKey("sellprice")
  private String sellprice;
  @Exposed
  @JsonKey("sgst_tax")
  private String sgstTax;
  @Exposed
  @JsonKey("shipping_type")
  private String shippingType;
  @Exposed
  @JsonKey("sku")
  private String sku;
  @Exposed
  @JsonKey("stockstatus")
  private String stockstatus;
  @Exposed
  @JsonKey("subcategory")
  private String subcategory;
  @Exposed
  @JsonKey("timg1")
  private String timg1;
  @Exposed
  @JsonKey("total_pcs_inside")
  private String totalPcsInside;
  /**
   * The key "imgeslist" is all lower case, while the accessors are getImgesList and setImgesList.
   * Keep the key exactly as written. It starts null.
   */
  @Exposed
  @JsonKey("imgeslist")
  private List<ImagesListModel> imgeslist = null;
  @Exposed
  @JsonKey("weight")
  private String weight;

  public String getAlias() {
    return alias;
  }

  public String getCategory() {
    return category;
  }

  public String getCgstTax() {
    return cgstTax;
  }

  /**
   * Returns the stored list itself, so changes the caller makes show up in this model.
   */
  public ArrayList<FilterModel> getFilterArray() {
    return filterArray;
  }

  public String getHsnCode() {
    return hsnCode;
  }

  public String getId() {
    return id;
  }

  public String getImg1() {
    return img1;
  }

  /**
   * Returns the stored list itself, which may be null.
   */
  public List<ImagesListModel> getImgesList() {
    return this.imgeslist;
  }

  public String getIsFavourite() {
    return isFavourite;
  }

  public String getIsStock() {
    return isStock;
  }

  public String getLongd() {
    return longd;
  }

  public String getMoq() {
    return moq;
  }

  public String getMrpprice() {
    return mrpprice;
  }

  public String getName() {
    return name;
  }

  public Integer getOffprice() {
    return offprice;
  }

  public String getProductImgId() {
    return productImgId;
  }

  public String getProductQty() {
    return productQty;
  }

  public String getProductSecondary() {
    return productSecondary;
  }

  public String getProductSecondaryThumb() {
    return productSecondaryThumb;
  }

  public String getProductType() {
    return productType;
  }

  public String getProductUpcomingDate() {
    return productUpcomingDate;
  }

  public String getProductUpcomingStatus() {
    return productUpcomingStatus;
  }

  public String getResellerDiscount() {
    return resellerDiscount;
  }

  public String getSellprice() {
    return sellprice;
  }

  public String getSgstTax() {
    return sgstTax;
  }

  public String getShippingType() {
    return shippingType;
  }

  public String getSku() {
    return sku;
  }

  public String getStockstatus() {
    return stockstatus;
  }

  public String getSubcategory() {
    return subcategory;
  }

  public String getTimg1() {
    return timg1;
  }

  public String getTotalPcsInside() {
    return totalPcsInside;
  }

  public String getWeight() {
    return weight;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setCgstTax(String cgstTax) {
    this.cgstTax = cgstTax;
  }

  /**
   * Keeps the caller's list, not a copy. Null is accepted and clears the value.
   */
  public void setFilterArray(ArrayList<FilterModel> filterArray) {
    this.filterArray = filterArray;
  }

  public void setHsnCode(String hsnCode) {
    this.hsnCode = hsnCode;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImg1(String img1) {
    this.img1 = img1;
  }

  /**
   * Keeps the caller's list, not a copy. Null is accepted.
   */
  public void setImgesList(List<ImagesListModel> imgeslist) {
    this.imgeslist = imgeslist;
  }

  public void setIsFavourite(String isFavourite) {
    this.isFavourite = isFavourite;
  }

  public void setIsStock(String isStock) {
    this.isStock = isStock;
  }

  public void setLongd(String longd) {
    this.longd = longd;
  }

  public void setMoq(String moq) {
    this.moq = moq;
  }

  public void setMrpprice(String mrpprice) {
    this.mrpprice = mrpprice;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Null is accepted and stays distinct from 0.
   */
  public void setOffprice(Integer offprice) {
    this.offprice = offprice;
  }

  public void setProductImgId(String productImgId) {
    this.productImgId = productImgId;
  }

  public void setProductQty(String productQty) {
    this.productQty = productQty;
  }

  public void setProductSecondary(String productSecondary) {
    this.productSecondary = productSecondary;
  }

  public void setProductSecondaryThumb(String productSecondaryThumb) {
    this.productSecondaryThumb = productSecondaryThumb;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public void setProductUpcomingDate(String productUpcomingDate) {
    this.productUpcomingDate = productUpcomingDate;
  }

  public void setProductUpcomingStatus(String productUpcomingStatus) {
    this.productUpcomingStatus = productUpcomingStatus;
  }

  public void setResellerDiscount(String resellerDiscount) {
    this.resellerDiscount = resellerDiscount;
  }

  public void setSellprice(String sellprice) {
    this.sellprice = sellprice;
  }

  public void setSgstTax(String sgstTax) {
    this.sgstTax = sgstTax;
  }

  public void setShippingType(String shippingType) {
    this.shippingType = shippingType;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public void setStockstatus(String stockstatus) {
    this.stockstatus = stockstatus;
  }

  public void setSubcategory(String subcategory) {
    this.subcategory = subcategory;
  }

  public void setTimg1(String timg1) {
    this.timg1 = timg1;
  }

  public void setTotalPcsInside(String totalPcsInside) {
    this.totalPcsInside = totalPcsInside;
  }

  public void setWeight(String weight) {
    this.weight = weight;
  }
}
