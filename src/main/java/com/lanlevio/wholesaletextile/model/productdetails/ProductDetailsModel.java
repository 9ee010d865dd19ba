/*
 * Maps one product's JSON object onto plain Java fields through Gson, which matches each JSON key
 * to the field whose SerializedName carries it and reads or writes that field by reflection.
 * ProductDetailsResponceModel carries a list of these records under the key "data". Values stay in
 * the form the JSON gives them: every field is a String except offprice (an Integer),
 * productUpcomingDate (an untyped Object), and imges and filterArray, which hold nested
 * ImagesListModel and FilterModel records. The getters and setters only pass values through, share
 * no state beyond their own field and need no call order.
 */
package com.lanlevio.wholesaletextile.model.productdetails;

import com.lanlevio.wholesaletextile.model.productlist.ImagesListModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one product record. Every field is nullable and nothing is validated or defaulted, so any
 * getter can return null when its value was never set. The string inside SerializedName often differs from
 * the Java field name. Renaming a field leaves that string unchanged, and editing the string does
 * not rename the field.
 */
public class ProductDetailsModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("m_product_hsncode_id")
    private String mProductHsncodeId;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("subcategory_id")
    private String subcategoryId;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("product_type")
    private String productType;
    @Expose
    @SerializedName("product_secondary")
    private String productSecondary;
    @Expose
    @SerializedName("product_secondary_thumb")
    private String productSecondaryThumb;
    @Expose
    @SerializedName("brand_id")
    private String brandId;
    @Expose
    @SerializedName("vendor_id")
    private String vendorId;
    /**
     * Held as text even when the JSON sends a number: Gson turns 450 into "450". Arithmetic needs
     * a parse first, e.g. Double.parseDouble("450") gives 450.0, while parsing null throws
     * NullPointerException and parsing "" throws NumberFormatException.
     */
    @Expose
    @SerializedName("sellprice")
    private String sellprice;
    /**
     * offprice is the only Integer among the scalar fields. Gson accepts 20 or the string "20"
     * here, but 20.5, "abc" or any other value that is not a whole number makes the whole fromJson
     * call throw JsonSyntaxException, so one bad value fails the entire parse, not just this
     * field.
     */
    @Expose
    @SerializedName("offprice")
    private Integer offprice;
    @Expose
    @SerializedName("reseller_discount")
    private String resellerDiscount;
    @Expose
    @SerializedName("additional_work_extra_type")
    private String additionalWorkExtraType;
    @Expose
    @SerializedName("additional_work_extra_parameter")
    private String additionalWorkExtraParameter;
    @Expose
    @SerializedName("additional_work_amount")
    private String additionalWorkAmount;
    /**
     * mrpprice, singlepcspricemrp and singlepcsprice are three separate strings; none is computed
     * from another or from sellprice here, so changing one leaves the others as they were.
     */
    @Expose
    @SerializedName("mrpprice")
    private String mrpprice;
    @Expose
    @SerializedName("singlepcspricemrp")
    private String singlepcspricemrp;
    @Expose
    @SerializedName("singlepcsprice")
    private String singlepcsprice;
    /**
     * moq and totalPcsInside are text, so comparing them as Strings orders by characters, not
     * size: "10".compareTo("9") is negative because '1' sorts before '9'. Parse to a number before
     * any range or minimum check.
     */
    @Expose
    @SerializedName("moq")
    private String moq;
    @Expose
    @SerializedName("total_pcs_inside")
    private String totalPcsInside;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("shipping_type")
    private String shippingType;
    @Expose
    @SerializedName("special_online_payment_discount_amount")
    private String specialOnlinePaymentDiscountAmount;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("product_unit")
    private String productUnit;
    @Expose
    @SerializedName("material_type")
    private String materialType;
    /**
     * sgstTax and cgstTax are separate strings; joining them with + concatenates, so "2.5" + "2.5"
     * gives "2.52.5", while parsing each first gives 2.5 + 2.5 = 5.0.
     */
    @Expose
    @SerializedName("sgst_tax")
    private String sgstTax;
    @Expose
    @SerializedName("cgst_tax")
    private String cgstTax;
    @Expose
    @SerializedName("sortd")
    private String sortd;
    @Expose
    @SerializedName("longd")
    private String longd;
    /**
     * mKeyword, mDesc and mTitle pair with SerializedName strings starting "m_". Their accessors keep the
     * capital M (getMKeyword, getMDesc, getMTitle), as getMProductHsncodeId does. JavaBeans
     * introspection therefore names the property "MKeyword", not "mKeyword", because the first two
     * letters after "get" are both upper case.
     */
    @Expose
    @SerializedName("m_keyword")
    private String mKeyword;
    @Expose
    @SerializedName("m_desc")
    private String mDesc;
    @Expose
    @SerializedName("m_title")
    private String mTitle;
    /**
     * nproduct, fproduct, hotProduct, status, stockstatus and isStock keep the JSON value as text:
     * a JSON true arrives as "true" and a JSON 1 as "1". Tests on them must use equals, since ==
     * compares String references and can fail for equal text.
     */
    @Expose
    @SerializedName("nproduct")
    private String nproduct;
    @Expose
    @SerializedName("fproduct")
    private String fproduct;
    @Expose
    @SerializedName("hot_product")
    private String hotProduct;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("stockstatus")
    private String stockstatus;
    @Expose
    @SerializedName("is_stock")
    private String isStock;
    @Expose
    @SerializedName("product_score")
    private String productScore;
    /**
     * productQty is text as well; a JSON 0 arrives as "0", which is not empty, so an emptiness
     * check does not catch a zero value and a parse is needed.
     */
    @Expose
    @SerializedName("product_qty")
    private String productQty;
    @Expose
    @SerializedName("uid_manage_product")
    private String uidManageProduct;
    /**
     * Kept as raw text; nothing here parses it into a date, so its format is whatever the JSON
     * sends.
     */
    @Expose
    @SerializedName("update_date")
    private String updateDate;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token: null stays null, a
     * string becomes a String, a number becomes a Double, an object becomes a Map and an array
     * becomes a List. Code reading it must check the type with instanceof before casting.
     */
    @Expose
    @SerializedName("product_upcoming_date")
    private Object productUpcomingDate;
    @Expose
    @SerializedName("product_upcoming_status")
    private String productUpcomingStatus;
    @Expose
    @SerializedName("alias")
    private String alias;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("category_alias")
    private String categoryAlias;
    @Expose
    @SerializedName("category_whatsapp_mobile")
    private String categorywhatsappmobile;
    @Expose
    @SerializedName("cataloguepcs")
    private String cataloguepcs;
    @Expose
    @SerializedName("subcategory")
    private String subcategory;
    @Expose
    @SerializedName("subcategory_name")
    private String subcategoryName;
    @Expose
    @SerializedName("subcategory_alias")
    private String subcategoryAlias;
    @Expose
    @SerializedName("subcategory_whatsapp_mobile")
    private String subcategorywhatsappmobile;
    @Expose
    @SerializedName("brand")
    private String brand;
    /**
     * img1 to img4 and timg1 to timg4 are eight independent slots filled only from their own keys;
     * nothing here links img1 to timg1 or to entries of imges, so each must be null-checked on its
     * own.
     */
    @Expose
    @SerializedName("img1")
    private String img1;
    @Expose
    @SerializedName("img2")
    private String img2;
    @Expose
    @SerializedName("img3")
    private String img3;
    @Expose
    @SerializedName("img4")
    private String img4;
    @Expose
    @SerializedName("timg1")
    private String timg1;
    @Expose
    @SerializedName("timg2")
    private String timg2;
    @Expose
    @SerializedName("timg3")
    private String timg3;
    @Expose
    @SerializedName("timg4")
    private String timg4;
    @Expose
    @SerializedName("is_favourite")
    private String isFavourite;
    /**
     * filter1 to filter3 are plain strings with no tie to filterArray; setting one does not change
     * the list.
     */
    @Expose
    @SerializedName("filter1")
    private String filter1;
    @Expose
    @SerializedName("filter2")
    private String filter2;
    @Expose
    @SerializedName("filter3")
    private String filter3;
    @Expose
    @SerializedName("product_img_id")
    private String productImgId;
    /**
     * Gson assigns this only when the key is present: an absent key or a JSON null leaves it null,
     * and an empty JSON array gives an empty list. The explicit null initializer matches the
     * default the field would have anyway.
     */
    @Expose
    @SerializedName("imges")
    private List<ImagesListModel> imges = null;
    /**
     * Same rules as imges: null when the key is missing or null, so iterate only after a null
     * check.
     */
    @Expose
    @SerializedName("filter_array")
    private List<FilterModel> filterArray = null;

    /**
     * Gson reads and writes the fields by reflection and never calls these getters and setters, so
     * logic added to any accessor runs only for callers in the app, not during parsing or
     * serialization.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMProductHsncodeId() {
        return mProductHsncodeId;
    }

    public void setMProductHsncodeId(String mProductHsncodeId) {
        this.mProductHsncodeId = mProductHsncodeId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductSecondary() {
        return productSecondary;
    }

    public void setProductSecondary(String productSecondary) {
        this.productSecondary = productSecondary;
    }

    public String getProductSecondaryThumb() {
        return productSecondaryThumb;
    }

    public void setProductSecondaryThumb(String productSecondaryThumb) {
        this.productSecondaryThumb = productSecondaryThumb;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    /**
     * Returns the boxed Integer; assigning it to an int unboxes it and throws NullPointerException
     * when offprice was never set.
     */
    public Integer getOffprice() {
        return offprice;
    }

    public void setOffprice(Integer offprice) {
        this.offprice = offprice;
    }

    public String getResellerDiscount() {
        return resellerDiscount;
    }

    public void setResellerDiscount(String resellerDiscount) {
        this.resellerDiscount = resellerDiscount;
    }

    public String getAdditionalWorkExtraType() {
        return additionalWorkExtraType;
    }

    public void setAdditionalWorkExtraType(String additionalWorkExtraType) {
        this.additionalWorkExtraType = additionalWorkExtraType;
    }

    public String getAdditionalWorkExtraParameter() {
        return additionalWorkExtraParameter;
    }

    public void setAdditionalWorkExtraParameter(String additionalWorkExtraParameter) {
        this.additionalWorkExtraParameter = additionalWorkExtraParameter;
    }

    public String getAdditionalWorkAmount() {
        return additionalWorkAmount;
    }

    public void setAdditionalWorkAmount(String additionalWorkAmount) {
        this.additionalWorkAmount = additionalWorkAmount;
    }

    public String getMrpprice() {
        return mrpprice;
    }

    public void setMrpprice(String mrpprice) {
        this.mrpprice = mrpprice;
    }

    public String getSinglepcspricemrp() {
        return singlepcspricemrp;
    }

    public void setSinglepcspricemrp(String singlepcspricemrp) {
        this.singlepcspricemrp = singlepcspricemrp;
    }

    public String getSinglepcsprice() {
        return singlepcsprice;
    }

    public void setSinglepcsprice(String singlepcsprice) {
        this.singlepcsprice = singlepcsprice;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }

    public String getTotalPcsInside() {
        return totalPcsInside;
    }

    public void setTotalPcsInside(String totalPcsInside) {
        this.totalPcsInside = totalPcsInside;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getSpecialOnlinePaymentDiscountAmount() {
        return specialOnlinePaymentDiscountAmount;
    }

    public void setSpecialOnlinePaymentDiscountAmount(String specialOnlinePaymentDiscountAmount) {
        this.specialOnlinePaymentDiscountAmount = specialOnlinePaymentDiscountAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getSgstTax() {
        return sgstTax;
    }

    public void setSgstTax(String sgstTax) {
        this.sgstTax = sgstTax;
    }

    public String getCgstTax() {
        return cgstTax;
    }

    public void setCgstTax(String cgstTax) {
        this.cgstTax = cgstTax;
    }

    public String getSortd() {
        return sortd;
    }

    public void setSortd(String sortd) {
        this.sortd = sortd;
    }

    public String getLongd() {
        return longd;
    }

    public void setLongd(String longd) {
        this.longd = longd;
    }

    public String getMKeyword() {
        return mKeyword;
    }

    public void setMKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    public String getMDesc() {
        return mDesc;
    }

    public void setMDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getMTitle() {
        return mTitle;
    }

    public void setMTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getNproduct() {
        return nproduct;
    }

    public void setNproduct(String nproduct) {
        this.nproduct = nproduct;
    }

    public String getFproduct() {
        return fproduct;
    }

    public void setFproduct(String fproduct) {
        this.fproduct = fproduct;
    }

    public String getHotProduct() {
        return hotProduct;
    }

    public void setHotProduct(String hotProduct) {
        this.hotProduct = hotProduct;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStockstatus() {
        return stockstatus;
    }

    public void setStockstatus(String stockstatus) {
        this.stockstatus = stockstatus;
    }

    public String getIsStock() {
        return isStock;
    }

    public void setIsStock(String isStock) {
        this.isStock = isStock;
    }

    public String getProductScore() {
        return productScore;
    }

    public void setProductScore(String productScore) {
        this.productScore = productScore;
    }

    public String getProductQty() {
        return productQty;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public String getUidManageProduct() {
        return uidManageProduct;
    }

    public void setUidManageProduct(String uidManageProduct) {
        this.uidManageProduct = uidManageProduct;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns whatever runtime type Gson chose for productUpcomingDate; a direct cast to String
     * throws ClassCastException when the JSON held a number.
     */
    public Object getProductUpcomingDate() {
        return productUpcomingDate;
    }

    public void setProductUpcomingDate(Object productUpcomingDate) {
        this.productUpcomingDate = productUpcomingDate;
    }

    public String getProductUpcomingStatus() {
        return productUpcomingStatus;
    }

    public void setProductUpcomingStatus(String productUpcomingStatus) {
        this.productUpcomingStatus = productUpcomingStatus;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryAlias() {
        return categoryAlias;
    }

    public void setCategoryAlias(String categoryAlias) {
        this.categoryAlias = categoryAlias;
    }

    public String getCategorywhatsappmobile() {
        return categorywhatsappmobile;
    }

    public void setCategorywhatsappmobile(String categorywhatsappmobile) {
        this.categorywhatsappmobile = categorywhatsappmobile;
    }

    public String getCataloguepcs() {
        return cataloguepcs;
    }

    public void setCataloguepcs(String cataloguepcs) {
        this.cataloguepcs = cataloguepcs;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getSubcategoryAlias() {
        return subcategoryAlias;
    }

    public void setSubcategoryAlias(String subcategoryAlias) {
        this.subcategoryAlias = subcategoryAlias;
    }

    public String getSubcategorywhatsappmobile() {
        return subcategorywhatsappmobile;
    }

    public void setSubcategorywhatsappmobile(String subcategorywhatsappmobile) {
        this.subcategorywhatsappmobile = subcategorywhatsappmobile;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public String getTimg1() {
        return timg1;
    }

    public void setTimg1(String timg1) {
        this.timg1 = timg1;
    }

    public String getTimg2() {
        return timg2;
    }

    public void setTimg2(String timg2) {
        this.timg2 = timg2;
    }

    public String getTimg3() {
        return timg3;
    }

    public void setTimg3(String timg3) {
        this.timg3 = timg3;
    }

    public String getTimg4() {
        return timg4;
    }

    public void setTimg4(String timg4) {
        this.timg4 = timg4;
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getFilter1() {
        return filter1;
    }

    public void setFilter1(String filter1) {
        this.filter1 = filter1;
    }

    public String getFilter2() {
        return filter2;
    }

    public void setFilter2(String filter2) {
        this.filter2 = filter2;
    }

    public String getFilter3() {
        return filter3;
    }

    public void setFilter3(String filter3) {
        this.filter3 = filter3;
    }

    public String getProductImgId() {
        return productImgId;
    }

    public void setProductImgId(String productImgId) {
        this.productImgId = productImgId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this model.
     */
    public List<ImagesListModel> getImges() {
        return imges;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setImges(List<ImagesListModel> imges) {
        this.imges = imges;
    }

    public List<FilterModel> getFilterArray() {
        return filterArray;
    }

    /**
     * Passing null makes getFilterArray return null again; there is no empty-list fallback.
     */
    public void setFilterArray(List<FilterModel> filterArray) {
        this.filterArray = filterArray;
    }

}
