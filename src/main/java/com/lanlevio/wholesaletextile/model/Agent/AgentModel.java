package com.lanlevio.wholesaletextile.model.Agent;

import java.io.Serializable;

import t6.a_2;
import t6.c_2;

/**
 * There is no explicit serialVersionUID, so a default one is computed from the class structure.
 * Adding, removing or retyping any field makes instances serialized before the change fail to
 * deserialize with InvalidClassException.
 */
public class AgentModel implements Serializable {

    /**
     * All ids here are Strings, so compare them with equals rather than ==. Two equal ids read
     * separately can be different objects.
     */
    @a_2
    @c_2("agent_id")
    private String agentId;
    @a_2
    @c_2("uid_manage_registration")
    private String uidManageRegistration;
    @a_2
    @c_2("uid")
    private String uid;
    @a_2
    @c_2("username")
    private String username;
    @a_2
    @c_2("password")
    private String password;
    @a_2
    @c_2("company_name")
    private String companyName;
    @a_2
    @c_2("fullname")
    private String fullname;
    @a_2
    @c_2("email")
    private String email;
    @a_2
    @c_2("phone")
    private String phone;
    @a_2
    @c_2("address_1")
    private String address1;
    @a_2
    @c_2("address_2")
    private String address2;
    @a_2
    @c_2("landmark_1")
    private String landmark1;
    @a_2
    @c_2("landmark_2")
    private String landmark2;
    @a_2
    @c_2("city")
    private String city;
    @a_2
    @c_2("state")
    private String state;
    @a_2
    @c_2("country")
    private String country;
    @a_2
    @c_2("zipcode")
    private String zipcode;
    @a_2
    @c_2("cmobile")
    private String cmobile;
    @a_2
    @c_2("cmobile_secondary")
    private String cmobileSecondary;
    /**
     * This is kept as text. Parse it where it is used: Integer.parseInt throws
     * NumberFormatException on null, empty or non-numeric text, and Double.parseDouble throws
     * NullPointerException on null.
     */
    @a_2
    @c_2("wallet_balance")
    private String walletBalance;
    @a_2
    @c_2("remark")
    private String remark;
    @a_2
    @c_2("userip")
    private String userip;
    @a_2
    @c_2("datee")
    private String datee;
    @a_2
    @c_2("status")
    private String status;
    @a_2
    @c_2("user_type")
    private String userType;
    /**
     * Like walletBalance, this is text rather than a number. Arithmetic on it needs parsing and a
     * fallback for null or empty values.
     */
    @a_2
    @c_2("user_discount")
    private String userDiscount;
    @a_2
    @c_2("tracking_promotion_history")
    private String trackingPromotionHistory;
    @a_2
    @c_2("device_token")
    private String deviceToken;
    @a_2
    @c_2("device_type")
    private String deviceType;
    /**
     * id and agentId are separate fields that nothing here links. Setting one leaves the other
     * unchanged.
     */
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("address_type")
    private String addressType;
    /**
     * countryId, stateId and cityId are stored independently of the country, state and city names.
     * Setting an id does not update its matching name, and the reverse is also true.
     */
    @a_2
    @c_2("country_id")
    private String countryId;
    @a_2
    @c_2("state_id")
    private String stateId;
    @a_2
    @c_2("city_id")
    private String cityId;
    @a_2
    @c_2("verified_status")
    private String verifiedStatus;
    /**
     * Because this is typed as Object, it holds whatever the setter is given. Serializing this
     * model throws NotSerializableException if that value does not implement Serializable.
     */
    @a_2
    @c_2("last_update_date")
    private Object lastUpdateDate;

    /**
     * There is no constructor, so every field is null until its setter runs. Each getter can
     * return null.
     */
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
     * This accepts any object, including null, without a type check.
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
