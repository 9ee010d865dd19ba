/*
 * Holds a flat set of settings read from one JSON object, each private field bound to one
 * snake_case key by @SerializedName and reached through a plain getter and setter pair. Nothing
 * here checks, converts or combines the values; callers read each setting on its own. Every field
 * is boxed, so a key missing from the JSON leaves its field null, and unboxing that null into an
 * int or double throws a NullPointerException.
 */
package com.lanlevio.wholesaletextile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalvarsModel {

    /**
     * The key string, not the Java field name, controls the mapping. Renaming the field is
     * harmless, but editing the quoted key stops that value from loading.
     */
    @SerializedName("define_gst_product_hsncode_module")
    @Expose
    private Integer defineGstProductHsncodeModule;
    @SerializedName("define_gst_type_by_stateid_default")
    @Expose
    private Integer defineGstTypeByStateidDefault;
    /**
     * Integer, as are 25 of the 27 fields. Gson reads 1 or 1.0 into it but rejects 1.5 with a
     * parse error that fails the whole object.
     */
    @SerializedName("define_moq_activation")
    @Expose
    private Integer defineMoqActivation;
    @SerializedName("define_navigation_shipping_cod_per_state_option_activation")
    @Expose
    private Integer defineNavigationShippingCodPerStateOptionActivation;
    @SerializedName("define_navigation_shipping_mng_module")
    @Expose
    private Integer defineNavigationShippingMngModule;
    /**
     * The type is Integer, not Boolean, so a JSON true or false under this key fails to parse.
     */
    @SerializedName("define_product_out_of_stock_buycart_activation")
    @Expose
    private Integer defineProductOutOfStockBuycartActivation;
    @SerializedName("define_product_qty_activation")
    @Expose
    private Integer defineProductQtyActivation;
    @SerializedName("define_product_score_activation")
    @Expose
    private Integer defineProductScoreActivation;
    @SerializedName("define_product_stockstatus_activation")
    @Expose
    private Integer defineProductStockstatusActivation;
    @SerializedName("define_reseller_discount_activation")
    @Expose
    private Integer defineResellerDiscountActivation;
    @SerializedName("define_reseller_discount_by_user_seperate_activation")
    @Expose
    private Integer defineResellerDiscountByUserSeperateActivation;
    @SerializedName("define_reseller_module_activation")
    @Expose
    private Integer defineResellerModuleActivation;
    @SerializedName("define_shipping_type_free_paid_activation")
    @Expose
    private Integer defineShippingTypeFreePaidActivation;
    @SerializedName("define_skucode_activation")
    @Expose
    private Integer defineSkucodeActivation;
    /**
     * Holds whatever number the JSON sends; nothing in this class maps that number to anything
     * else.
     */
    @SerializedName("dis_bydefault_payment_method")
    @Expose
    private Integer disBydefaultPaymentMethod;
    @SerializedName("dis_cod_charge_apply")
    @Expose
    private Integer disCodChargeApply;
    /**
     * Stored as Integer: 50 or 50.0 loads, but 49.5 makes Gson fail the parse, unlike the two
     * Double fields below.
     */
    @SerializedName("dis_cod_charge_fixed_rate_amount")
    @Expose
    private Integer disCodChargeFixedRateAmount;
    /**
     * Read separately from the amount above; nothing here ties one value to the other.
     */
    @SerializedName("dis_cod_charge_fixed_rate_apply")
    @Expose
    private Integer disCodChargeFixedRateApply;
    @SerializedName("dis_cod_charge_partialy_advanced_payment_apply")
    @Expose
    private Integer disCodChargePartialyAdvancedPaymentApply;
    /**
     * A whole number: 12 loads, 12.5 fails the parse, and 12 / 100 in int arithmetic gives 0.
     */
    @SerializedName("dis_cod_charge_partialy_advanced_payment_in_percentage")
    @Expose
    private Integer disCodChargePartialyAdvancedPaymentInPercentage;
    @SerializedName("dis_gst_charge_apply")
    @Expose
    private Integer disGstChargeApply;
    /**
     * One of only two Double fields, so a fractional value such as 2.5 loads here; the field is
     * null when the key is absent.
     */
    @SerializedName("dis_gst_charge_by_cgst")
    @Expose
    private Double disGstChargeByCgst;
    /**
     * Integer, though it sits between the two Double fields, so a fractional value fails here
     * while the same value loads in the CGST or SGST field.
     */
    @SerializedName("dis_gst_charge_by_default_fixed")
    @Expose
    private Integer disGstChargeByDefaultFixed;
    /**
     * Shares its type with disGstChargeByCgst; summing the two through their getters unboxes both,
     * so a missing key on either side throws a NullPointerException.
     */
    @SerializedName("dis_gst_charge_by_sgst")
    @Expose
    private Double disGstChargeBySgst;
    @SerializedName("dis_shipping_charge_apply")
    @Expose
    private Integer disShippingChargeApply;
    /**
     * Integer, with the same whole-number limit as
     * dis_cod_charge_partialy_advanced_payment_in_percentage.
     */
    @SerializedName("dis_special_online_payment_discount_in_percentage_in_subtotal")
    @Expose
    private Integer disSpecialOnlinePaymentDiscountInPercentageInSubtotal;
    /**
     * Also Integer, so a value with a fractional part fails to parse.
     */
    @SerializedName("dis_special_online_payment_discount_in_product_flatprice_in_subtotal")
    @Expose
    private Integer disSpecialOnlinePaymentDiscountInProductFlatpriceInSubtotal;

    /**
     * Getters hand back the boxed object itself, null included. Compare with equals, because ==
     * between Integers matches by value only from -128 to 127 through the Integer cache, so 200 ==
     * 200 can be false.
     */
    public Integer getDefineGstProductHsncodeModule() {
        return defineGstProductHsncodeModule;
    }

    /**
     * Setters store the argument as given, with no range or null check, and touch no other field.
     */
    public void setDefineGstProductHsncodeModule(Integer defineGstProductHsncodeModule) {
        this.defineGstProductHsncodeModule = defineGstProductHsncodeModule;
    }

    public Integer getDefineGstTypeByStateidDefault() {
        return defineGstTypeByStateidDefault;
    }

    public void setDefineGstTypeByStateidDefault(Integer defineGstTypeByStateidDefault) {
        this.defineGstTypeByStateidDefault = defineGstTypeByStateidDefault;
    }

    public Integer getDefineMoqActivation() {
        return defineMoqActivation;
    }

    public void setDefineMoqActivation(Integer defineMoqActivation) {
        this.defineMoqActivation = defineMoqActivation;
    }

    public Integer getDefineNavigationShippingCodPerStateOptionActivation() {
        return defineNavigationShippingCodPerStateOptionActivation;
    }

    public void setDefineNavigationShippingCodPerStateOptionActivation(Integer defineNavigationShippingCodPerStateOptionActivation) {
        this.defineNavigationShippingCodPerStateOptionActivation = defineNavigationShippingCodPerStateOptionActivation;
    }

    public Integer getDefineNavigationShippingMngModule() {
        return defineNavigationShippingMngModule;
    }

    public void setDefineNavigationShippingMngModule(Integer defineNavigationShippingMngModule) {
        this.defineNavigationShippingMngModule = defineNavigationShippingMngModule;
    }

    public Integer getDefineProductOutOfStockBuycartActivation() {
        return defineProductOutOfStockBuycartActivation;
    }

    public void setDefineProductOutOfStockBuycartActivation(Integer defineProductOutOfStockBuycartActivation) {
        this.defineProductOutOfStockBuycartActivation = defineProductOutOfStockBuycartActivation;
    }

    public Integer getDefineProductQtyActivation() {
        return defineProductQtyActivation;
    }

    public void setDefineProductQtyActivation(Integer defineProductQtyActivation) {
        this.defineProductQtyActivation = defineProductQtyActivation;
    }

    public Integer getDefineProductScoreActivation() {
        return defineProductScoreActivation;
    }

    public void setDefineProductScoreActivation(Integer defineProductScoreActivation) {
        this.defineProductScoreActivation = defineProductScoreActivation;
    }

    public Integer getDefineProductStockstatusActivation() {
        return defineProductStockstatusActivation;
    }

    public void setDefineProductStockstatusActivation(Integer defineProductStockstatusActivation) {
        this.defineProductStockstatusActivation = defineProductStockstatusActivation;
    }

    public Integer getDefineResellerDiscountActivation() {
        return defineResellerDiscountActivation;
    }

    public void setDefineResellerDiscountActivation(Integer defineResellerDiscountActivation) {
        this.defineResellerDiscountActivation = defineResellerDiscountActivation;
    }

    public Integer getDefineResellerDiscountByUserSeperateActivation() {
        return defineResellerDiscountByUserSeperateActivation;
    }

    public void setDefineResellerDiscountByUserSeperateActivation(Integer defineResellerDiscountByUserSeperateActivation) {
        this.defineResellerDiscountByUserSeperateActivation = defineResellerDiscountByUserSeperateActivation;
    }

    public Integer getDefineResellerModuleActivation() {
        return defineResellerModuleActivation;
    }

    public void setDefineResellerModuleActivation(Integer defineResellerModuleActivation) {
        this.defineResellerModuleActivation = defineResellerModuleActivation;
    }

    public Integer getDefineShippingTypeFreePaidActivation() {
        return defineShippingTypeFreePaidActivation;
    }

    public void setDefineShippingTypeFreePaidActivation(Integer defineShippingTypeFreePaidActivation) {
        this.defineShippingTypeFreePaidActivation = defineShippingTypeFreePaidActivation;
    }

    public Integer getDefineSkucodeActivation() {
        return defineSkucodeActivation;
    }

    public void setDefineSkucodeActivation(Integer defineSkucodeActivation) {
        this.defineSkucodeActivation = defineSkucodeActivation;
    }

    public Integer getDisBydefaultPaymentMethod() {
        return disBydefaultPaymentMethod;
    }

    public void setDisBydefaultPaymentMethod(Integer disBydefaultPaymentMethod) {
        this.disBydefaultPaymentMethod = disBydefaultPaymentMethod;
    }

    /**
     * As with every getter, a JSON null and an absent key both come back as null, and the two
     * cases cannot be told apart after loading.
     */
    public Integer getDisCodChargeApply() {
        return disCodChargeApply;
    }

    public void setDisCodChargeApply(Integer disCodChargeApply) {
        this.disCodChargeApply = disCodChargeApply;
    }

    public Integer getDisCodChargeFixedRateAmount() {
        return disCodChargeFixedRateAmount;
    }

    public void setDisCodChargeFixedRateAmount(Integer disCodChargeFixedRateAmount) {
        this.disCodChargeFixedRateAmount = disCodChargeFixedRateAmount;
    }

    public Integer getDisCodChargeFixedRateApply() {
        return disCodChargeFixedRateApply;
    }

    public void setDisCodChargeFixedRateApply(Integer disCodChargeFixedRateApply) {
        this.disCodChargeFixedRateApply = disCodChargeFixedRateApply;
    }

    public Integer getDisCodChargePartialyAdvancedPaymentApply() {
        return disCodChargePartialyAdvancedPaymentApply;
    }

    public void setDisCodChargePartialyAdvancedPaymentApply(Integer disCodChargePartialyAdvancedPaymentApply) {
        this.disCodChargePartialyAdvancedPaymentApply = disCodChargePartialyAdvancedPaymentApply;
    }

    public Integer getDisCodChargePartialyAdvancedPaymentInPercentage() {
        return disCodChargePartialyAdvancedPaymentInPercentage;
    }

    public void setDisCodChargePartialyAdvancedPaymentInPercentage(Integer disCodChargePartialyAdvancedPaymentInPercentage) {
        this.disCodChargePartialyAdvancedPaymentInPercentage = disCodChargePartialyAdvancedPaymentInPercentage;
    }

    public Integer getDisGstChargeApply() {
        return disGstChargeApply;
    }

    public void setDisGstChargeApply(Integer disGstChargeApply) {
        this.disGstChargeApply = disGstChargeApply;
    }

    /**
     * Returns the stored Double, which is null when the key was absent.
     */
    public Double getDisGstChargeByCgst() {
        return disGstChargeByCgst;
    }

    public void setDisGstChargeByCgst(Double disGstChargeByCgst) {
        this.disGstChargeByCgst = disGstChargeByCgst;
    }

    public Integer getDisGstChargeByDefaultFixed() {
        return disGstChargeByDefaultFixed;
    }

    public void setDisGstChargeByDefaultFixed(Integer disGstChargeByDefaultFixed) {
        this.disGstChargeByDefaultFixed = disGstChargeByDefaultFixed;
    }

    public Double getDisGstChargeBySgst() {
        return disGstChargeBySgst;
    }

    public void setDisGstChargeBySgst(Double disGstChargeBySgst) {
        this.disGstChargeBySgst = disGstChargeBySgst;
    }

    public Integer getDisShippingChargeApply() {
        return disShippingChargeApply;
    }

    public void setDisShippingChargeApply(Integer disShippingChargeApply) {
        this.disShippingChargeApply = disShippingChargeApply;
    }

    public Integer getDisSpecialOnlinePaymentDiscountInPercentageInSubtotal() {
        return disSpecialOnlinePaymentDiscountInPercentageInSubtotal;
    }

    public void setDisSpecialOnlinePaymentDiscountInPercentageInSubtotal(Integer disSpecialOnlinePaymentDiscountInPercentageInSubtotal) {
        this.disSpecialOnlinePaymentDiscountInPercentageInSubtotal = disSpecialOnlinePaymentDiscountInPercentageInSubtotal;
    }

    public Integer getDisSpecialOnlinePaymentDiscountInProductFlatpriceInSubtotal() {
        return disSpecialOnlinePaymentDiscountInProductFlatpriceInSubtotal;
    }

    /**
     * Writing null clears the value, and Gson leaves null fields out when serializing unless
     * serializeNulls is set.
     */
    public void setDisSpecialOnlinePaymentDiscountInProductFlatpriceInSubtotal(Integer disSpecialOnlinePaymentDiscountInProductFlatpriceInSubtotal) {
        this.disSpecialOnlinePaymentDiscountInProductFlatpriceInSubtotal = disSpecialOnlinePaymentDiscountInProductFlatpriceInSubtotal;
    }

}
