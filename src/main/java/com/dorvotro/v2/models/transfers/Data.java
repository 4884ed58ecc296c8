/*
 * Gson fills one buy or sell from the "data" object of a Transfer answer. It holds four Amount
 * values, each an amount string with its currency, plus two flags and the payout time, which stays
 * the raw JSON string.
 */
package com.dorvotro.v2.models.transfers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A buy or sell. total = subtotal + fee, in the fiat currency; amount is the crypto-currency
 * bought or sold.
 */
public class Data {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("amount")
    @Expose
    private Amount amount;

    @SerializedName("total")
    @Expose
    private Amount total;

    @SerializedName("subtotal")
    @Expose
    private Amount subtotal;

    @SerializedName("fee")
    @Expose
    private Amount fee;

    /**
     * A primitive, so an answer without "instant" reads as false, never null.
     */
    @SerializedName("instant")
    @Expose
    private boolean instant;

    @SerializedName("payout_at")
    @Expose
    private String payoutAt;

    /**
     * Also false when the key is absent.
     */
    @SerializedName("requires_completion_step")
    @Expose
    private boolean requiresCompletionStep;

    public String getId() {
        return id;
    }

    public Amount getAmount() {
        return amount;
    }

    public Amount getTotal() {
        return total;
    }

    public Amount getSubtotal() {
        return subtotal;
    }

    public Amount getFee() {
        return fee;
    }

    public boolean getInstant() {
        return instant;
    }

    public String getPayoutAt() {
        return payoutAt;
    }

    public boolean getRequiresCompletionStep() {
        return requiresCompletionStep;
    }
}
