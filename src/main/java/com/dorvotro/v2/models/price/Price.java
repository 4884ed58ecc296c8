/*
 * Gson maps an answer shaped as a "data" object holding "amount" and "currency" onto Price and its
 * nested Data.
 */
package com.dorvotro.v2.models.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The spot price of one currency, read from a top-level "data" object.
 */
public class Price {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Kept as the JSON text, so no floating-point rounding happens while reading.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("currency")
        @Expose
        private String currency;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
