/*
 * Carries the order id, currency and amount read-only, as Gson reads them from the reply.
 */
package com.lanlevio.wholesaletextile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment-gateway order from get_order_id_genrate. amount is in the smallest currency unit.
 */
public class OrderIdGenrate {

    @Expose
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * For a two-decimal currency, 1499.50 arrives as 149950, which is divided by 100 to show it.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;

    public String getOrderId() {
        return orderId;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getAmount() {
        return amount;
    }
}
