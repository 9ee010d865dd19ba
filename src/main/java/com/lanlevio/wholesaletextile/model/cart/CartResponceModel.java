/*
 * Holds the whole cart reply: the row list plus three single objects with the shop settings, the
 * cart totals and the shop's bank account. Gson fills each field from the key named in
 * @SerializedName. Any key absent from the reply leaves its field null.
 */
package com.lanlevio.wholesaletextile.model.cart;

import com.lanlevio.wholesaletextile.model.GlobalvarsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_cart_list. master, bank_details and globalvars are single objects that the
 * checkout reads whenever the cart has rows.
 */
public class CartResponceModel {

    /**
     * No code field is declared, so Gson ignores any code key the reply carries.
     */
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is null, not empty, when the reply has no data key; check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<CartModel> data = null;
    @Expose
    @SerializedName("globalvars")
    private GlobalvarsModel globalvars;
    @Expose
    @SerializedName("master")
    private MasterModel master;
    @Expose
    @SerializedName("bank_details")
    private BankDetails bankDetails;

    public String getMessage() {
        return message;
    }

    public List<CartModel> getData() {
        return data;
    }

    public GlobalvarsModel getGlobalvars() {
        return globalvars;
    }

    public MasterModel getMaster() {
        return master;
    }

    public BankDetails getBankDetails() {
        return bankDetails;
    }

    /**
     * The shop's bank account, shown at checkout for bank transfer.
     */
    public static class BankDetails {

        /**
         * BankDetails is static, so Gson can create it without a CartResponceModel instance.
         */
        @Expose
        @SerializedName("bank")
        private String bank;
        @Expose
        @SerializedName("account_type")
        private String accountType;
        @Expose
        @SerializedName("account_name")
        private String accountName;
        /**
         * As text, an account number keeps leading zeros and long digit runs exactly as sent,
         * which a numeric field would not.
         */
        @Expose
        @SerializedName("account_number")
        private String accountNumber;
        @Expose
        @SerializedName("ifsc")
        private String ifsc;
        @Expose
        @SerializedName("branch")
        private String branch;

        public String getBank() {
            return bank;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getBranch() {
            return branch;
        }
    }
}
