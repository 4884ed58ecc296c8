package com.dorvotro.api.internal.models.priceCharts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The price history of one currency over a period, read from a top-level "data" object; the
 * prices come newest first.
 */
public class PriceChart {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Newest first, so index 0 is the latest price. No default list: a missing prices key
         * leaves null.
         */
        @SerializedName("prices")
        @Expose
        private List<Price> prices;

        public List<Price> getPrices() {
            return prices;
        }
    }
}
