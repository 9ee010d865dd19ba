package com.lanlevio.wholesaletextile.model.ReviewList;

import t6.a_2;
import t6.c_2;

/**
 * Every field is a String, including identifiers, the star rating and the date, so callers parse
 * them and must handle null for anything never set. Some facts are stored twice, such as countryId
 * beside country, and nothing here keeps the pair in step.
 */
public class ReviewList {
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("fullname")
    private String fullname;
    @a_2
    @c_2("cmobile")
    private String cmobile;
    @a_2
    @c_2("email")
    private String email;
    /**
     * The annotation strings use underscores while the fields use camelCase, so renaming a field
     * never changes its annotation string, and the reverse also holds.
     */
    @a_2
    @c_2("device_type")
    private String deviceType;
    @a_2
    @c_2("device_token")
    private String deviceToken;
    @a_2
    @c_2("country_id")
    private String countryId;
    @a_2
    @c_2("city")
    private String city;
    @a_2
    @c_2("country")
    private String country;
    @a_2
    @c_2("product_id")
    private String productId;
    /**
     * Stored as text, so comparing or sorting ratings as Strings puts "10" before "9"; parse to a
     * number before comparing.
     */
    @a_2
    @c_2("star_rating")
    private String starRating;
    @a_2
    @c_2("review")
    private String review;
    @a_2
    @c_2("subcategory_id")
    private String subcategoryId;
    @a_2
    @c_2("category_id")
    private String categoryId;
    @a_2
    @c_2("status")
    private String status;
    @a_2
    @c_2("datee")
    private String datee;

    @a_2
    @c_2("typee")
    private String typee;
    @a_2
    @c_2("ipaddress")
    private String ipaddress;
    @a_2
    @c_2("review_from_page")
    private String reviewFromPage;
    @a_2
    @c_2("registration_id")
    private String registrationId;
    @a_2
    @c_2("review_popup")
    private String reviewPopup;

    /**
     * Accessors are plain pass-throughs with no parsing or validation. A setter accepts null or an
     * empty string, and the getter returns it unchanged.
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
