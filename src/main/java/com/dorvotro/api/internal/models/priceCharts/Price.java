package com.dorvotro.api.internal.models.priceCharts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a price chart; both values are kept as the JSON strings.
 */
public class Price {

    /**
     * Kept as a string so a parse, such as with BigDecimal, keeps every digit sent.
     */
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * The time stays the server's string; nothing here parses it.
     */
    @SerializedName("time")
    @Expose
    private String time;

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
