package com.dorvotro.v2.models.transactions;

import com.dorvotro.v2.models.account.Balance;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One transaction of an account: its amount in the account's currency (negative when money left
 * the account) and in the user's native currency, and the words that describe it.
 */
public class Data {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Type and status stay plain strings, so a new value from the server passes through unchanged.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Negative when money left the account: sending 0.5 BTC reads as amount "-0.5" with currency
     * BTC.
     */
    @SerializedName("amount")
    @Expose
    private Balance amount;

    /**
     * The same transaction in the user's native currency, such as USD.
     */
    @SerializedName("native_amount")
    @Expose
    private Balance nativeAmount;

    /**
     * Null when the server sends no details object.
     */
    @SerializedName("details")
    @Expose
    private Details details;

    @SerializedName("from")
    @Expose
    private String from;

    @SerializedName("to")
    @Expose
    private String to;

    /**
     * The server's timestamp string; nothing here parses it.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public Balance getAmount() {
        return amount;
    }

    public Balance getNativeAmount() {
        return nativeAmount;
    }

    public Details getDetails() {
        return details;
    }

    /** The name of the account or payment method the money came from. */
    public String getFrom() {
        return from;
    }

    /** The name of the account or payment method the money went to. */
    public String getTo() {
        return to;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /** What the transaction was ("Bought Bitcoin") and how ("Using USD Wallet"). */
    public static class Details {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("subtitle")
        @Expose
        private String subtitle;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}
