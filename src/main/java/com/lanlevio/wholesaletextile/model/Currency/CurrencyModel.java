/*
 * Holds one currency entry parsed by Gson from JSON. Each @SerializedName key maps onto a private
 * String field, read and written through plain getters and setters. Price, id and status all stay
 * text, so callers must parse them before doing any arithmetic.
 */
package com.lanlevio.wholesaletextile.model.Currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyModel {
    /**
     * The JSON keys are snake_case and the fields camelCase, so the annotation string, not the
     * field name, decides which key is read.
     */
    @Expose
    @SerializedName("currency_name")
    private String currencyName;
    @Expose
    @SerializedName("currency_price_in_rs")
    private String currencyPriceInRs;
    @Expose
    @SerializedName("currency_readonly_status")
    private String currencyReadonlyStatus;
    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @Expose
    @SerializedName("id")
    private String id;

    public Boolean is_checked;
    @Expose
    @SerializedName("status")
    private String status;

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyPriceInRs() {
        return currencyPriceInRs;
    }

    public String getCurrencyReadonlyStatus() {
        return currencyReadonlyStatus;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyPriceInRs(String currencyPriceInRs) {
        this.currencyPriceInRs = currencyPriceInRs;
    }

    public void setCurrencyReadonlyStatus(String currencyReadonlyStatus) {
        this.currencyReadonlyStatus = currencyReadonlyStatus;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
