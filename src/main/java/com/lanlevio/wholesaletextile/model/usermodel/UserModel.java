/*
 * Maps a user account record from JSON onto fields, covering identity, contact numbers, two
 * address lines with landmarks, location names with their ids, tax number, device details and
 * account flags. Gson fills each field by its key, and setters let code build or change a record
 * that Gson can write back under the same keys. Every field is a String except lastUpdateDate, so
 * ids, dates and discounts arrive as text. No field is validated or defaulted here.
 */
package com.lanlevio.wholesaletextile.model.usermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User model
 *********************/
public class UserModel {
  /**
   * Address data comes in numbered pairs, address_1/address_2 and landmark_1/landmark_2; either
   * may be null when the JSON omits it.
   */
  @Expose
  @SerializedName ("address_1")
  private String address1;
  @Expose
  @SerializedName ("address_2")
  private String address2;
  @Expose
  @SerializedName ("address_type")
  private String addressType;
  /**
   * Each location appears twice, as a display name and a separate id string, and nothing here
   * keeps the two consistent; setting city does not change cityId.
   */
  @Expose
  @SerializedName ("city")
  private String city;
  @Expose
  @SerializedName ("city_id")
  private String cityId;
  /**
   * Keys differ from field names in places, such as cmobile and gst_no; the annotation value, not
   * the field name, is what Gson reads and writes.
   */
  @Expose
  @SerializedName ("cmobile")
  private String cmobile;
  @Expose
  @SerializedName ("cmobile_secondary")
  private String cmobileSecondary;
  @Expose
  @SerializedName ("company_name")
  private String companyName;
  @Expose
  @SerializedName ("country")
  private String country;
  @Expose
  @SerializedName ("country_id")
  private String countryId;
  /**
   * datee holds the date as unparsed text; the key spelling "datee" must be kept for Gson to match
   * it.
   */
  @Expose
  @SerializedName ("datee")
  private String datee;
  @Expose
  @SerializedName ("device_token")
  private String deviceToken;
  @Expose
  @SerializedName ("device_type")
  private String deviceType;
  @Expose
  @SerializedName ("email")
  private String email;
  @Expose
  @SerializedName ("fullname")
  private String fullname;
  @Expose
  @SerializedName ("gst_no")
  private String gstNo;
  /**
   * id, uid and uid_manage_registration are three separate keys, and the class does not relate
   * them.
   */
  @Expose
  @SerializedName ("id")
  private String id;
  @Expose
  @SerializedName ("landmark_1")
  private String landmark1;
  @Expose
  @SerializedName ("landmark_2")
  private String landmark2;
  /**
   * Typed as Object, so Gson picks the Java type from the JSON value: null stays null, a string
   * gives String, a number gives Double, an object a map and an array a list; callers check the
   * type before casting.
   */
  @Expose
  @SerializedName ("last_update_date")
  private Object lastUpdateDate;
  /**
   * The password is held as received, like every other field, and is written out again if this
   * object is serialized with Gson.
   */
  @Expose
  @SerializedName ("password")
  private String password;
  @Expose
  @SerializedName ("phone")
  private String phone;
  @Expose
  @SerializedName ("state")
  private String state;
  @Expose
  @SerializedName ("state_id")
  private String stateId;
  @Expose
  @SerializedName ("status")
  private String status;
  @Expose
  @SerializedName ("tracking_promotion_history")
  private String trackingPromotionHistory;
  @Expose
  @SerializedName ("uid")
  private String uid;
  @Expose
  @SerializedName ("uid_manage_registration")
  private String uidManageRegistration;
  /**
   * user_discount is text; a caller computing a price must parse it and handle null.
   */
  @Expose
  @SerializedName ("user_discount")
  private String userDiscount;
  @Expose
  @SerializedName ("user_type")
  private String userType;
  @Expose
  @SerializedName ("userip")
  private String userip;
  @Expose
  @SerializedName ("username")
  private String username;
  @Expose
  @SerializedName ("zipcode")
  private String zipcode;

  public String getAddress1() {
    return address1;
  }

  public String getAddress2() {
    return address2;
  }

  public String getAddressType() {
    return addressType;
  }

  public String getCity() {
    return city;
  }

  public String getCityId() {
    return cityId;
  }

  public String getCmobile() {
    return cmobile;
  }

  public String getCmobileSecondary() {
    return cmobileSecondary;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getCountry() {
    return country;
  }

  public String getCountryId() {
    return countryId;
  }

  public String getDatee() {
    return datee;
  }

  public String getDeviceToken() {
    return deviceToken;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getEmail() {
    return email;
  }

  public String getFullname() {
    return fullname;
  }

  public String getGstNo() {
    return gstNo;
  }

  public String getId() {
    return id;
  }

  public String getLandmark1() {
    return landmark1;
  }

  public String getLandmark2() {
    return landmark2;
  }

  /**
   * Returns whatever Gson built, so a cast such as (String) fails with ClassCastException when the
   * JSON held a number.
   */
  public Object getLastUpdateDate() {
    return lastUpdateDate;
  }

  public String getPassword() {
    return password;
  }

  public String getPhone() {
    return phone;
  }

  public String getState() {
    return state;
  }

  public String getStateId() {
    return stateId;
  }

  public String getStatus() {
    return status;
  }

  public String getTrackingPromotionHistory() {
    return trackingPromotionHistory;
  }

  public String getUid() {
    return uid;
  }

  public String getUidManageRegistration() {
    return uidManageRegistration;
  }

  public String getUserDiscount() {
    return userDiscount;
  }

  public String getUserType() {
    return userType;
  }

  public String getUserip() {
    return userip;
  }

  public String getUsername() {
    return username;
  }

  public String getZipcode() {
    return zipcode;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  public void setAddress2(String address2) {
    this.address2 = address2;
  }

  public void setAddressType(String addressType) {
    this.addressType = addressType;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public void setCmobile(String cmobile) {
    this.cmobile = cmobile;
  }

  public void setCmobileSecondary(String cmobileSecondary) {
    this.cmobileSecondary = cmobileSecondary;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public void setDatee(String datee) {
    this.datee = datee;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFullname(String fullname) {
    this.fullname = fullname;
  }

  public void setGstNo(String gstNo) {
    this.gstNo = gstNo;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLandmark1(String landmark1) {
    this.landmark1 = landmark1;
  }

  public void setLandmark2(String landmark2) {
    this.landmark2 = landmark2;
  }

  /**
   * Any object is accepted; Gson serializing it later writes it according to its runtime type.
   */
  public void setLastUpdateDate(Object lastUpdateDate) {
    this.lastUpdateDate = lastUpdateDate;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setStateId(String stateId) {
    this.stateId = stateId;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTrackingPromotionHistory(String trackingPromotionHistory) {
    this.trackingPromotionHistory = trackingPromotionHistory;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUidManageRegistration(String uidManageRegistration) {
    this.uidManageRegistration = uidManageRegistration;
  }

  public void setUserDiscount(String userDiscount) {
    this.userDiscount = userDiscount;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  public void setUserip(String userip) {
    this.userip = userip;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setZipcode(String zipcode) {
    this.zipcode = zipcode;
  }
}
