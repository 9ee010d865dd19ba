/*
 * Maps one product entry of a product-list JSON payload onto fields through Gson, one field per
 * key. Prices, taxes, quantities, stock flags and dates all arrive as Strings; offprice is the
 * only Integer. Nested arrays become a list of FilterModel items and a list of ImagesListModel
 * records. The class only stores values: getters return what Gson or a setter put in, with no
 * parsing, checks or defaults beyond null.
 */
package com.lanlevio.wholesaletextile.model.productlist;

import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Productlistmodel class
 *****************/
public class ProductListModel {
  /**
   * Gson sets fields by reflection using these keys; any key missing from the JSON leaves its
   * field null, so every getter here can return null.
   */
  @Expose
  @SerializedName("alias")
  private String alias;
  @Expose
  @SerializedName("category")
  private String category;
  /**
   * Tax values are kept as text exactly as received; a caller computing with them must parse them,
   * for example Double.parseDouble("2.5") gives 2.5, while null throws NullPointerException and
   * "abc" throws NumberFormatException.
   */
  @Expose
  @SerializedName("cgst_tax")
  private String cgstTax;
  /**
   * Declared as ArrayList rather than List, so Gson builds an ArrayList of FilterModel; the
   * explicit null initializer means an absent "filter_array" key yields null, not an empty list.
   */
  @Expose
  @SerializedName("filter_array")
  private ArrayList<FilterModel> filterArray = null;
  @Expose
  @SerializedName("hsn_code")
  private String hsnCode;
  @Expose
  @SerializedName("id")
  private String id;
  @Expose
  @SerializedName("img1")
  private String img1;
  /**
   * Flags such as is_favourite and is_stock are Strings, so a check compares text rather than a
   * boolean; the allowed values are not fixed by this class.
   */
  @Expose
  @SerializedName("is_favourite")
  private String isFavourite;
  @Expose
  @SerializedName("is_stock")
  private String isStock;
  @Expose
  @SerializedName("longd")
  private String longd;
  @Expose
  @SerializedName("moq")
  private String moq;
  @Expose
  @SerializedName("mrpprice")
  private String mrpprice;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * offprice is the only numeric field and is boxed, so a missing key gives null and unboxing it
   * into an int throws NullPointerException.
   */
  @Expose
  @SerializedName("offprice")
  private Integer offprice;
  @Expose
  @SerializedName("product_img_id")
  private String productImgId;
  @Expose
  @SerializedName("product_qty")
  private String productQty;
  @Expose
  @SerializedName("product_secondary")
  private String productSecondary;
  @Expose
  @SerializedName("product_secondary_thumb")
  private String productSecondaryThumb;
  @Expose
  @SerializedName("product_type")
  private String productType;
  /**
   * The upcoming date is stored as raw text; no date parsing happens here.
   */
  @Expose
  @SerializedName("product_upcoming_date")
  private String productUpcomingDate;
  @Expose
  @SerializedName("product_upcoming_status")
  private String productUpcomingStatus;
  @Expose
  @SerializedName("reseller_discount")
  private String resellerDiscount;
  @Expose
  @SerializedName("sellprice")
  private String sellprice;
  @Expose
  @SerializedName("sgst_tax")
  private String sgstTax;
  @Expose
  @SerializedName("shipping_type")
  private String shippingType;
  @Expose
  @SerializedName("sku")
  private String sku;
  @Expose
  @SerializedName("stockstatus")
  private String stockstatus;
  @Expose
  @SerializedName("subcategory")
  private String subcategory;
  @Expose
  @SerializedName("timg1")
  private String timg1;
  @Expose
  @SerializedName("total_pcs_inside")
  private String totalPcsInside;
  /**
   * The JSON key "imgeslist" is matched through the annotation, so renaming the field is harmless
   * but changing the key string stops Gson from filling the list.
   */
  @Expose
  @SerializedName("imgeslist")
  private List<ImagesListModel> imgeslist = null;
  @Expose
  @SerializedName("weight")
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
   * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
   * model.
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
   * The accessor name differs in case from the field, which Gson ignores since it binds fields
   * directly; it also returns the live list.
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
   * Stores the given reference; passing null clears the filters and getFilterArray then returns
   * null.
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
   * Stores the reference as is, so the caller and this model share the same list afterwards.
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
   * Accepts null, which getOffprice then returns.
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
