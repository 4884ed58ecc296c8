/*
 * Gson model of a linked payment method: its id, display name, kind and whether it has been
 * verified. As a Serializable, it can be passed between screens.
 */
package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A linked payment method; passed to other screens as a Serializable extra.
 */
public class PaymentMethod implements Serializable {

    /**
     * Each constant is read from, and written as, the lower-case string in its SerializedName.
     */
    public enum Type {
        @SerializedName("ach_bank_account") ACH_BANK_ACCOUNT,
        @SerializedName("sepa_bank_account") SEPA_BANK_ACCOUNT,
        @SerializedName("sepa_payment_method") SEPA_PAYMENT_METHOD,
        @SerializedName("credit_card") CREDIT_CARD,
        @SerializedName("fiat_account") FIAT_ACCOUNT
    }

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("type")
    private Type mType;

    /**
     * False when verified is missing.
     */
    @SerializedName("verified")
    private boolean mVerified;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Type getType() {
        return mType;
    }

    public boolean getVerified() {
        return mVerified;
    }
}
