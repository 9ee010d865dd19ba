/*
 * Holds one review record from the review list reply. Every JSON key is bound by @SerializedName
 * to a private String field and accessed through plain getters and setters. The record mixes
 * reviewer details (name, mobile, email, location), device details, the product and categories it
 * belongs to, and the review text itself. No field is typed as a number or date, so the star
 * rating, the ids and the datee value all arrive as text and need parsing before use.
 */
package com.lanlevio.wholesaletextile.model.ReviewList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewList {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("cmobile")
    private String cmobile;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * device_type and device_token map to camelCase names; the JSON keys, not the field names,
     * must match the incoming JSON.
     */
    @Expose
    @SerializedName("device_type")
    private String deviceType;
    @Expose
    @SerializedName("device_token")
    private String deviceToken;
    /**
     * Both a country_id and a country string are kept, and nothing here checks that they agree.
     */
    @Expose
    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("product_id")
    private String productId;
    /**
     * Kept as a String, so a rating such as "4" must be converted with Integer.parseInt or
     * similar, which throws on an empty or non-numeric value.
     */
    @Expose
    @SerializedName("star_rating")
    private String starRating;
    @Expose
    @SerializedName("review")
    private String review;
    @Expose
    @SerializedName("subcategory_id")
    private String subcategoryId;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("datee")
    private String datee;

    @Expose
    @SerializedName("typee")
    private String typee;
    @Expose
    @SerializedName("ipaddress")
    private String ipaddress;
    /**
     * review_from_page, registration_id and review_popup follow the same snake_case to camelCase
     * mapping; a missing key leaves its field null.
     */
    @Expose
    @SerializedName("review_from_page")
    private String reviewFromPage;
    @Expose
    @SerializedName("registration_id")
    private String registrationId;
    @Expose
    @SerializedName("review_popup")
    private String reviewPopup;

    /**
     * Getters return the stored references as they are, giving null for any key absent from the
     * JSON.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public String getCity() {
        return city;
    }

    public String getCmobile() {
        return cmobile;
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

    public String getIpaddress() {
        return ipaddress;
    }

    public String getProductId() {
        return productId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getReview() {
        return review;
    }

    public String getReviewFromPage() {
        return reviewFromPage;
    }

    public String getReviewPopup() {
        return reviewPopup;
    }

    public String getStarRating() {
        return starRating;
    }

    public String getStatus() {
        return status;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getTypee() {
        return typee;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCmobile(String cmobile) {
        this.cmobile = cmobile;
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

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setReviewFromPage(String reviewFromPage) {
        this.reviewFromPage = reviewFromPage;
    }

    public void setReviewPopup(String reviewPopup) {
        this.reviewPopup = reviewPopup;
    }

    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public void setTypee(String typee) {
        this.typee = typee;
    }
}
