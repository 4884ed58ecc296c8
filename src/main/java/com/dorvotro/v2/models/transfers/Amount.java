package com.dorvotro.v2.models.transfers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An amount of money; the amount stays the JSON string so no rounding happens on the way.
 */
public class Amount {

    /**
     * Kept as the server's string so every digit arrives unrounded; any parsing is left to the
     * caller.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * The currency code as sent, also kept unparsed.
     */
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
