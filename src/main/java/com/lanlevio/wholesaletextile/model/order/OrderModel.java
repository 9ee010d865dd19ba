/*
 * Carries the values of one order as decoded from JSON by Gson, together with its line items under
 * the "order" key. Each field is bound to one snake_case JSON key through @SerializedName, and
 * @Expose keeps it in play when Gson is built to skip fields without that annotation. Almost every
 * value, money and dates included, is kept as text, and a few date fields and bank_id are plain
 * Object, so no parsing or validation happens in this class. Every getter returns its field as
 * stored, and every setter assigns the argument directly without copying or checking it.
 */
package com.lanlevio.wholesaletextile.model.order;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so Gson creates instances through it, and
 * field initializers such as order = null run before any JSON key is read.
 */
public class OrderModel {

    /**
     * The order key is held as text. A JSON number here such as 42 is still accepted by Gson and
     * stored as "42", so compare ids as strings, not as numbers.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * This id and the next few are references held as text. Nothing here resolves them to other
     * records, and a missing key leaves the field null rather than empty.
     */
    @SerializedName("customer_reseller_id")
    @Expose
    private String customerResellerId;
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("order_resources_id")
    @Expose
    private String orderResourcesId;
    @SerializedName("currency_id")
    @Expose
    private String currencyId;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("cmobile")
    @Expose
    private String cmobile;
    @SerializedName("cmobile_secondary")
    @Expose
    private String cmobileSecondary;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    /**
     * The JSON keys address_1 and address_2 contain an underscore that the Java names drop.
     * Renaming the field is harmless, but changing the annotation value breaks the mapping for
     * existing input.
     */
    @SerializedName("address_1")
    @Expose
    private String address1;
    @SerializedName("address_2")
    @Expose
    private String address2;
    /**
     * These ids and the country, state and city name fields further down are separate keys.
     * Nothing keeps an id and its name in step, so each reflects only what the input held.
     */
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    /**
     * Kept as text, so a code such as "040001" keeps its leading zero, which an int field would
     * lose.
     */
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("landmark_1")
    @Expose
    private String landmark1;
    @SerializedName("landmark_2")
    @Expose
    private String landmark2;
    /**
     * Both values are raw text. This class does not interpret them or tie them to the tax rate and
     * amount fields below.
     */
    @SerializedName("gst_type")
    @Expose
    private String gstType;
    @SerializedName("gst_charge_by_seperate_product")
    @Expose
    private String gstChargeBySeperateProduct;
    /**
     * Money values arrive as text. JSON 1250.50 is stored as the literal "1250.50", so parsing it
     * with new BigDecimal keeps scale 2, while Double.parseDouble gives 1250.5.
     */
    @SerializedName("subtotal")
    @Expose
    private String subtotal;
    @SerializedName("scharge")
    @Expose
    private String scharge;
    @SerializedName("scharge_cod")
    @Expose
    private String schargeCod;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("special_online_payment_discount_amount")
    @Expose
    private String specialOnlinePaymentDiscountAmount;
    /**
     * No field here is computed from the others. net_total and grandtotal are each the input's own
     * figure, so they can disagree with subtotal, discount and charges if the input does.
     */
    @SerializedName("net_total")
    @Expose
    private String netTotal;
    /**
     * Each rate and its amount are stored independently as text. Nothing checks that the amount
     * matches the rate applied to any total.
     */
    @SerializedName("cgst_tax")
    @Expose
    private String cgstTax;
    @SerializedName("cgst_tax_amount")
    @Expose
    private String cgstTaxAmount;
    @SerializedName("sgst_tax")
    @Expose
    private String sgstTax;
    @SerializedName("sgst_tax_amount")
    @Expose
    private String sgstTaxAmount;
    @SerializedName("igst_tax")
    @Expose
    private String igstTax;
    @SerializedName("igst_tax_amount")
    @Expose
    private String igstTaxAmount;
    /**
     * These purchase figures form a second set of totals, separate from the selling totals above.
     * The two sets are never compared or derived from each other here.
     */
    @SerializedName("purchase_subtotal")
    @Expose
    private String purchaseSubtotal;
    @SerializedName("purchase_scharge")
    @Expose
    private String purchaseScharge;
    @SerializedName("purchase_scharge_cod")
    @Expose
    private String purchaseSchargeCod;
    @SerializedName("purchase_gst_amount")
    @Expose
    private String purchaseGstAmount;
    @SerializedName("grandtotal")
    @Expose
    private String grandtotal;
    @SerializedName("total_weight")
    @Expose
    private String totalWeight;
    @SerializedName("employee_order_id")
    @Expose
    private String employeeOrderId;
    @SerializedName("purchase_grandtotal")
    @Expose
    private String purchaseGrandtotal;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("txnid")
    @Expose
    private String txnid;
    /**
     * "datee", "date" and "created_date" are three distinct keys, each stored exactly as sent. No
     * date parsing or time zone handling happens, so the format is whatever the input used.
     */
    @SerializedName("datee")
    @Expose
    private String datee;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Status is free text with no enum mapping. Any value, including an unexpected one, passes
     * through unchanged.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;
    @SerializedName("invoice_idd")
    @Expose
    private String invoiceIdd;
    /**
     * As an Object field, Gson's default handling decides the runtime type from the JSON token:
     * null stays null, a string becomes String, a number becomes Double, an object becomes a Map
     * and an array becomes a List.
     */
    @SerializedName("order_confirmed_process_date")
    @Expose
    private Object orderConfirmedProcessDate;
    @SerializedName("cod_paid_amount")
    @Expose
    private String codPaidAmount;
    /**
     * This field uses the same Object decoding. A date sent as a string stays a String, so cast it
     * only after an instanceof check.
     */
    @SerializedName("payment_received_date")
    @Expose
    private Object paymentReceivedDate;
    @SerializedName("cod_collectable_amount")
    @Expose
    private String codCollectableAmount;
    @SerializedName("order_dispatch_date")
    @Expose
    private Object orderDispatchDate;
    @SerializedName("courier_name")
    @Expose
    private String courierName;
    @SerializedName("courier_name_id")
    @Expose
    private String courierNameId;
    @SerializedName("courier_tracking_link")
    @Expose
    private String courierTrackingLink;
    @SerializedName("courier_rate")
    @Expose
    private String courierRate;
    @SerializedName("order_dispatch_label_print")
    @Expose
    private String orderDispatchLabelPrint;
    @SerializedName("order_dispatch_menifest_no")
    @Expose
    private String orderDispatchMenifestNo;
    @SerializedName("current_currency_in_rs")
    @Expose
    private String currentCurrencyInRs;
    @SerializedName("address_type")
    @Expose
    private String addressType;
    @SerializedName("userip")
    @Expose
    private String userip;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("remark_by_visitor")
    @Expose
    private String remarkByVisitor;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_token")
    @Expose
    private String deviceToken;
    @SerializedName("courier_web")
    @Expose
    private String courierWeb;
    @SerializedName("payment_gateway_company_id")
    @Expose
    private String paymentGatewayCompanyId;
    @SerializedName("payment_gateway_success_status")
    @Expose
    private String paymentGatewaySuccessStatus;
    /**
     * This field is a String, so the value under this key must be a JSON scalar or null. An object
     * or array here makes the whole decode fail with JsonSyntaxException.
     */
    @SerializedName("payment_gateway_history")
    @Expose
    private String paymentGatewayHistory;
    @SerializedName("return_order_status")
    @Expose
    private String returnOrderStatus;
    /**
     * This field uses the same Object decoding as the other date fields typed Object, so its
     * runtime type depends on the token the input carried.
     */
    @SerializedName("return_order_date")
    @Expose
    private Object returnOrderDate;
    @SerializedName("referance_id")
    @Expose
    private String referanceId;
    @SerializedName("uid_manage_order")
    @Expose
    private String uidManageOrder;
    @SerializedName("tracking_docket")
    @Expose
    private String trackingDocket;
    @SerializedName("order_reject_by_frontside_by_user")
    @Expose
    private String orderRejectByFrontsideByUser;
    /**
     * bank_id is typed Object. With Gson's default handling a JSON 7 becomes the Double 7.0, so
     * toString gives "7.0", not "7".
     */
    @SerializedName("bank_id")
    @Expose
    private Object bankId;
    /**
     * These hold names as text, alongside the separate *_id fields above. Either set can be null
     * while the other is present.
     */
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Stored as a string, so a JSON number such as 9876543210, which exceeds int's maximum of
     * 2147483647, still arrives intact as "9876543210".
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("courier_services_provider_id")
    @Expose
    private String courierServicesProviderId;
    /**
     * Like the other history text, this must be a JSON scalar or null. A nested object under this
     * key fails the decode.
     */
    @SerializedName("tracking_promotion_history")
    @Expose
    private String trackingPromotionHistory;
    /**
     * Each element of the JSON array is decoded into an OrderProductModel. An empty array gives an
     * empty list, while a missing or null key leaves this field null.
     */
    @SerializedName("order")
    @Expose
    private List<OrderProductModel> order = null;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddressType() {
        return addressType;
    }

    /**
     * Returns whatever Gson built for bank_id, so the runtime type follows the JSON token. Check
     * it with instanceof before casting, or a ClassCastException follows.
     */
    public Object getBankId() {
        return bankId;
    }

    public String getCgstTax() {
        return cgstTax;
    }

    public String getCgstTaxAmount() {
        return cgstTaxAmount;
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

    /**
     * Returns text. Compare amounts numerically after parsing, because as strings "100" sorts
     * before "99".
     */
    public String getCodCollectableAmount() {
        return codCollectableAmount;
    }

    public String getCodPaidAmount() {
        return codPaidAmount;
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

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierNameId() {
        return courierNameId;
    }

    public String getCourierRate() {
        return courierRate;
    }

    public String getCourierServicesProviderId() {
        return courierServicesProviderId;
    }

    public String getCourierTrackingLink() {
        return courierTrackingLink;
    }

    public String getCourierWeb() {
        return courierWeb;
    }

    /**
     * Returns the string exactly as received, with no parsing or time zone applied.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrentCurrencyInRs() {
        return currentCurrencyInRs;
    }

    public String getCustomerResellerId() {
        return customerResellerId;
    }

    public String getDate() {
        return date;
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

    public String getDiscount() {
        return discount;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeOrderId() {
        return employeeOrderId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getGrandtotal() {
        return grandtotal;
    }

    public String getGstChargeBySeperateProduct() {
        return gstChargeBySeperateProduct;
    }

    public String getGstType() {
        return gstType;
    }

    public String getId() {
        return id;
    }

    public String getIgstTax() {
        return igstTax;
    }

    public String getIgstTaxAmount() {
        return igstTaxAmount;
    }

    public String getInvoiceIdd() {
        return invoiceIdd;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getLandmark1() {
        return landmark1;
    }

    public String getLandmark2() {
        return landmark2;
    }

    public String getNetTotal() {
        return netTotal;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this order. The result may be null.
     */
    public List<OrderProductModel> getOrder() {
        return order;
    }

    /**
     * The result may be null, a String, a Double, a Map or a List, depending on the JSON token
     * decoded.
     */
    public Object getOrderConfirmedProcessDate() {
        return orderConfirmedProcessDate;
    }

    public Object getOrderDispatchDate() {
        return orderDispatchDate;
    }

    public String getOrderDispatchLabelPrint() {
        return orderDispatchLabelPrint;
    }

    public String getOrderDispatchMenifestNo() {
        return orderDispatchMenifestNo;
    }

    public String getOrderRejectByFrontsideByUser() {
        return orderRejectByFrontsideByUser;
    }

    public String getOrderResourcesId() {
        return orderResourcesId;
    }

    public String getPaymentGatewayCompanyId() {
        return paymentGatewayCompanyId;
    }

    public String getPaymentGatewayHistory() {
        return paymentGatewayHistory;
    }

    public String getPaymentGatewaySuccessStatus() {
        return paymentGatewaySuccessStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Object getPaymentReceivedDate() {
        return paymentReceivedDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getPurchaseGrandtotal() {
        return purchaseGrandtotal;
    }

    public String getPurchaseGstAmount() {
        return purchaseGstAmount;
    }

    public String getPurchaseScharge() {
        return purchaseScharge;
    }

    public String getPurchaseSchargeCod() {
        return purchaseSchargeCod;
    }

    public String getPurchaseSubtotal() {
        return purchaseSubtotal;
    }

    public String getReferanceId() {
        return referanceId;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkByVisitor() {
        return remarkByVisitor;
    }

    public Object getReturnOrderDate() {
        return returnOrderDate;
    }

    public String getReturnOrderStatus() {
        return returnOrderStatus;
    }

    public String getScharge() {
        return scharge;
    }

    public String getSchargeCod() {
        return schargeCod;
    }

    public String getSgstTax() {
        return sgstTax;
    }

    public String getSgstTaxAmount() {
        return sgstTaxAmount;
    }

    public String getSpecialOnlinePaymentDiscountAmount() {
        return specialOnlinePaymentDiscountAmount;
    }

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    /**
     * Compare the result with equals, not ==. Gson builds a new String for each decoded value, so
     * identity checks against a literal fail.
     */
    public String getStatus() {
        return status;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getTrackingDocket() {
        return trackingDocket;
    }

    public String getTrackingPromotionHistory() {
        return trackingPromotionHistory;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getUid() {
        return uid;
    }

    public String getUidManageOrder() {
        return uidManageOrder;
    }

    public String getUserip() {
        return userip;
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

    /**
     * Accepts any object. When Gson writes this model back out, the value is serialized by its
     * runtime type, so a String and a Double give different JSON.
     */
    public void setBankId(Object bankId) {
        this.bankId = bankId;
    }

    public void setCgstTax(String cgstTax) {
        this.cgstTax = cgstTax;
    }

    public void setCgstTaxAmount(String cgstTaxAmount) {
        this.cgstTaxAmount = cgstTaxAmount;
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

    public void setCodCollectableAmount(String codCollectableAmount) {
        this.codCollectableAmount = codCollectableAmount;
    }

    public void setCodPaidAmount(String codPaidAmount) {
        this.codPaidAmount = codPaidAmount;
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

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCourierNameId(String courierNameId) {
        this.courierNameId = courierNameId;
    }

    public void setCourierRate(String courierRate) {
        this.courierRate = courierRate;
    }

    public void setCourierServicesProviderId(String courierServicesProviderId) {
        this.courierServicesProviderId = courierServicesProviderId;
    }

    public void setCourierTrackingLink(String courierTrackingLink) {
        this.courierTrackingLink = courierTrackingLink;
    }

    public void setCourierWeb(String courierWeb) {
        this.courierWeb = courierWeb;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrentCurrencyInRs(String currentCurrencyInRs) {
        this.currentCurrencyInRs = currentCurrencyInRs;
    }

    public void setCustomerResellerId(String customerResellerId) {
        this.customerResellerId = customerResellerId;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeOrderId(String employeeOrderId) {
        this.employeeOrderId = employeeOrderId;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Stores the text as given with no format check. A value such as "12,50" is kept here and only
     * fails later, when something parses it as a number.
     */
    public void setGrandtotal(String grandtotal) {
        this.grandtotal = grandtotal;
    }

    public void setGstChargeBySeperateProduct(String gstChargeBySeperateProduct) {
        this.gstChargeBySeperateProduct = gstChargeBySeperateProduct;
    }

    public void setGstType(String gstType) {
        this.gstType = gstType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgstTax(String igstTax) {
        this.igstTax = igstTax;
    }

    public void setIgstTaxAmount(String igstTaxAmount) {
        this.igstTaxAmount = igstTaxAmount;
    }

    public void setInvoiceIdd(String invoiceIdd) {
        this.invoiceIdd = invoiceIdd;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setLandmark1(String landmark1) {
        this.landmark1 = landmark1;
    }

    public void setLandmark2(String landmark2) {
        this.landmark2 = landmark2;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up in this order.
     * Null is accepted.
     */
    public void setOrder(List<OrderProductModel> order) {
        this.order = order;
    }

    /**
     * Any object is accepted. On serialization Gson uses its runtime type, so a java.util.Date and
     * a String produce differently shaped output.
     */
    public void setOrderConfirmedProcessDate(Object orderConfirmedProcessDate) {
        this.orderConfirmedProcessDate = orderConfirmedProcessDate;
    }

    public void setOrderDispatchDate(Object orderDispatchDate) {
        this.orderDispatchDate = orderDispatchDate;
    }

    public void setOrderDispatchLabelPrint(String orderDispatchLabelPrint) {
        this.orderDispatchLabelPrint = orderDispatchLabelPrint;
    }

    public void setOrderDispatchMenifestNo(String orderDispatchMenifestNo) {
        this.orderDispatchMenifestNo = orderDispatchMenifestNo;
    }

    public void setOrderRejectByFrontsideByUser(String orderRejectByFrontsideByUser) {
        this.orderRejectByFrontsideByUser = orderRejectByFrontsideByUser;
    }

    public void setOrderResourcesId(String orderResourcesId) {
        this.orderResourcesId = orderResourcesId;
    }

    public void setPaymentGatewayCompanyId(String paymentGatewayCompanyId) {
        this.paymentGatewayCompanyId = paymentGatewayCompanyId;
    }

    public void setPaymentGatewayHistory(String paymentGatewayHistory) {
        this.paymentGatewayHistory = paymentGatewayHistory;
    }

    public void setPaymentGatewaySuccessStatus(String paymentGatewaySuccessStatus) {
        this.paymentGatewaySuccessStatus = paymentGatewaySuccessStatus;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentReceivedDate(Object paymentReceivedDate) {
        this.paymentReceivedDate = paymentReceivedDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPurchaseGrandtotal(String purchaseGrandtotal) {
        this.purchaseGrandtotal = purchaseGrandtotal;
    }

    public void setPurchaseGstAmount(String purchaseGstAmount) {
        this.purchaseGstAmount = purchaseGstAmount;
    }

    public void setPurchaseScharge(String purchaseScharge) {
        this.purchaseScharge = purchaseScharge;
    }

    public void setPurchaseSchargeCod(String purchaseSchargeCod) {
        this.purchaseSchargeCod = purchaseSchargeCod;
    }

    public void setPurchaseSubtotal(String purchaseSubtotal) {
        this.purchaseSubtotal = purchaseSubtotal;
    }

    public void setReferanceId(String referanceId) {
        this.referanceId = referanceId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkByVisitor(String remarkByVisitor) {
        this.remarkByVisitor = remarkByVisitor;
    }

    public void setReturnOrderDate(Object returnOrderDate) {
        this.returnOrderDate = returnOrderDate;
    }

    public void setReturnOrderStatus(String returnOrderStatus) {
        this.returnOrderStatus = returnOrderStatus;
    }

    public void setScharge(String scharge) {
        this.scharge = scharge;
    }

    public void setSchargeCod(String schargeCod) {
        this.schargeCod = schargeCod;
    }

    public void setSgstTax(String sgstTax) {
        this.sgstTax = sgstTax;
    }

    public void setSgstTaxAmount(String sgstTaxAmount) {
        this.sgstTaxAmount = sgstTaxAmount;
    }

    public void setSpecialOnlinePaymentDiscountAmount(String specialOnlinePaymentDiscountAmount) {
        this.specialOnlinePaymentDiscountAmount = specialOnlinePaymentDiscountAmount;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    /**
     * Overwrites the status with no check against a fixed set of values, and null clears it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTrackingDocket(String trackingDocket) {
        this.trackingDocket = trackingDocket;
    }

    public void setTrackingPromotionHistory(String trackingPromotionHistory) {
        this.trackingPromotionHistory = trackingPromotionHistory;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUidManageOrder(String uidManageOrder) {
        this.uidManageOrder = uidManageOrder;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }

    /**
     * Accepts any text or null. With Gson's default settings, a null field is left out of the
     * serialized JSON entirely rather than written as null.
     */
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
