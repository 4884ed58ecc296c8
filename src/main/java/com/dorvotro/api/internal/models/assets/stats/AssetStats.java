/*
 * Declares the immutable AssetStats value, which holds one Data payload. It has static factories
 * for its Gson stream adapter and for a builder.
 */
package com.dorvotro.api.internal.models.assets.stats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AssetStats {
    /**
     * The adapter reads and writes the single data field under the JSON key data.
     */
    public static TypeAdapter<AssetStats> typeAdapter(Gson gson) {
        return new AutoValue_AssetStats.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_AssetStats.Builder();
    }

    @SerializedName("data")
    public abstract Data getData();

    public abstract static class Builder {
        public abstract Builder setData(Data data);

        public abstract AssetStats build();
    }
}
