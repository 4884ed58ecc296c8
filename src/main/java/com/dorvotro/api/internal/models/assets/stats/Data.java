/*
 * Declares the immutable Data value for asset statistics: base and currency strings, four
 * primitive double figures, and a nullable Double maximum supply. Its adapter factory returns the
 * AutoValue_Data stream adapter with default settings. The SerializedName annotations name the
 * same JSON keys that adapter reads and writes.
 */
package com.dorvotro.api.internal.models.assets.stats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Data {
    public static TypeAdapter<Data> typeAdapter(Gson gson) {
        return new AutoValue_Data.GsonTypeAdapter(gson);
    }

    @SerializedName("base")
    public abstract String getBase();

    @SerializedName("currency")
    public abstract String getCurrency();

    @SerializedName("circulating_supply")
    public abstract double getCirculatingSupply();

    @SerializedName("total_supply")
    public abstract double getTotalSupply();

    /**
     * Boxed, so a missing or null max_supply can stay null instead of becoming 0.0.
     */
    @SerializedName("max_supply")
    public abstract Double getMaxSupply();

    @SerializedName("volume_24h")
    public abstract double getDailyVolume();

    @SerializedName("market_cap")
    public abstract double getMarketCap();

    public abstract static class Builder {
        public abstract Builder setBase(String base);
        public abstract Builder setCurrency(String currency);
        public abstract Builder setCirculatingSupply(double circulatingSupply);
        public abstract Builder setTotalSupply(double totalSupply);
        public abstract Builder setMaxSupply(Double maxSupply);
        public abstract Builder setDailyVolume(double dailyVolume);
        public abstract Builder setMarketCap(double marketCap);
        public abstract Data build();
    }
}
