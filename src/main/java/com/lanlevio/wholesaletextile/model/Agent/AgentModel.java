/*
 * Holds one agent record as Gson reads it from JSON or writes it back, with each field bound to
 * the snake_case key in its @SerializedName. Renaming a Java field leaves the mapping intact, but
 * changing an annotation string breaks it. Every field is a String except lastUpdateDate. The
 * getters and setters only read and write the fields, with no checks or conversions.
 * AgentResponceModel carries a list of these records under its data key.
 */
package com.lanlevio.wholesaletextile.model.Agent;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field therefore makes bytes written with the earlier shape fail
 * to deserialize.
 */
public class AgentModel implements Serializable {

    @Expose
    @SerializedName("agent_id")
    private String agentId;
    /**
     * uidManageRegistration, uid, agentId and id are four separate keys, and nothing here derives
     * one from another.
     */
    @Expose
    @SerializedName("uid_manage_registration")
    private String uidManageRegistration;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("username")
    private String username;
    /**
     * Like every other field, password is included whenever an instance is serialized to JSON, so
     * any JSON produced from this object contains it.
     */
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("company_name")
    private String companyName;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("address_1")
    private String address1;
    @Expose
    @SerializedName("address_2")
    private String address2;
    @Expose
    @SerializedName("landmark_1")
    private String landmark1;
    @Expose
    @SerializedName("landmark_2")
    private String landmark2;
    /**
     * city, state and country hold text, while city_id, state_id and country_id further down are
     * separate keys; setting one never updates the other.
     */
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("zipcode")
    private String zipcode;
    @Expose
    @SerializedName("cmobile")
    private String cmobile;
    @Expose
    @SerializedName("cmobile_secondary")
    private String cmobileSecondary;
    /**
     * Gson's String handling also accepts a JSON number, so 250.5 arrives as "250.5". Any
     * arithmetic needs an explicit parse, which throws NumberFormatException on empty or
     * non-numeric text.
     */
    @Expose
    @SerializedName("wallet_balance")
    private String walletBalance;
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("userip")
    private String userip;
    /**
     * datee is kept as the raw JSON string with no date parsing, so its format is whatever the
     * source sends.
     */
    @Expose
    @SerializedName("datee")
    private String datee;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("user_type")
    private String userType;
    /**
     * This is text as well; for example, "10" must be parsed before use in a calculation.
     */
    @Expose
    @SerializedName("user_discount")
    private String userDiscount;
    @Expose
    @SerializedName("tracking_promotion_history")
    private String trackingPromotionHistory;
    @Expose
    @SerializedName("device_token")
    private String deviceToken;
    @Expose
    @SerializedName("device_type")
    private String deviceType;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("address_type")
    private String addressType;
    @Expose
    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("state_id")
    private String stateId;
    @Expose
    @SerializedName("city_id")
    private String cityId;
    @Expose
    @SerializedName("verified_status")
    private String verifiedStatus;
    /**
     * Because the type is Object, Gson picks the runtime type from the JSON value: a string gives
     * a String, a number gives a Double by default, an object gives a map, and null stays null.
     */
    @Expose
    @SerializedName("last_update_date")
    private Object lastUpdateDate;

    public String getAgentId() {
        return agentId;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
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
     * The value is returned unconverted, so a cast throws ClassCastException when the JSON used a
     * different kind of value than the caller expects.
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

    public String getRemark() {
        return remark;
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

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * Setters store values as given, with no trimming or validation. A field set to null is left
     * out of Gson output unless serializeNulls is enabled.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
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
     * Gson serializes this by its runtime type, so a String, a number or a map each produce a
     * different JSON shape under last_update_date.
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

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setVerifiedStatus(String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
