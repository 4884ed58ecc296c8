/*
 * Gson model of one linked payment method: its id, kind and display name. Four booleans say
 * whether it can be used to buy or to sell and whether it is the first choice for each, and any
 * that are absent read as false.
 */
package com.dorvotro.v2.models.paymentMethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A linked payment method. A type this app does not know reads as Type.UNKNOWN (see
 * EnumFallbackTypeAdapterFactory).
 */
public class Data {

    public enum Type {
        @SerializedName("ach_bank_account") ACH_BANK_ACCOUNT,
        @SerializedName("sepa_bank_account") SEPA_BANK_ACCOUNT,
        @SerializedName("credit_card") CREDIT_CARD,
        @SerializedName("debit_card") DEBIT_CARD,
        @SerializedName("secure_3ds") SECURE_3DS,
        @SerializedName("fiat_account") FIAT_ACCOUNT,
        /**
         * UNKNOWN has no SerializedName, so Gson's own enum mapping would match it only from the
         * literal string "UNKNOWN".
         */
        UNKNOWN
    }

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private Type type;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("allow_buy")
    @Expose
    private boolean allowBuy;

    @SerializedName("allow_sell")
    @Expose
    private boolean allowSell;

    /**
     * primaryBuy and primarySell are read independently; nothing here keeps a single method
     * primary for each direction.
     */
    @SerializedName("primary_buy")
    @Expose
    private boolean primaryBuy;

    @SerializedName("primary_sell")
    @Expose
    private boolean primarySell;

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean getAllowBuy() {
        return allowBuy;
    }

    public boolean getAllowSell() {
        return allowSell;
    }

    public boolean getPrimaryBuy() {
        return primaryBuy;
    }

    public boolean getPrimarySell() {
        return primarySell;
    }
}
