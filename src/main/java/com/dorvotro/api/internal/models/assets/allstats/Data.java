/*
 * Abstract value type for one stats entry. It has seven String properties, each mapped to a JSON
 * key by SerializedName, and a static typeAdapter() that creates the Gson adapter with every
 * default null. An abstract Builder sets the same seven properties before build().
 */
package com.dorvotro.api.internal.models.assets.allstats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Data {
  @SerializedName("id")
  public abstract String getId();

  @SerializedName("base")
  public abstract String getBase();

  @SerializedName("name")
  public abstract String getName();

  @SerializedName("currency")
  public abstract String getCurrency();

  /**
   * market_cap, percent_change and latest are kept as strings, so callers must parse any numbers
   * themselves.
   */
  @SerializedName("market_cap")
  public abstract String getMarketCap();

  @SerializedName("percent_change")
  public abstract String getPercentChange();

  @SerializedName("latest")
  public abstract String getLatest();

  public static TypeAdapter<Data> typeAdapter(Gson gson) {
    return new AutoValue_Data.GsonTypeAdapter(gson);
  }

  /**
   * Each setter returns the Builder so calls can be chained; build() produces the Data.
   */
  public abstract static class Builder {

    public abstract Data build();

    public abstract Builder setId(String id);

    public abstract Builder setBase(String base);

    public abstract Builder setName(String name);

    public abstract Builder setCurrency(String currency);

    public abstract Builder setMarketCap(String marketCap);

    public abstract Builder setPercentChange(String percentChange);

    public abstract Builder setLatest(String latest);
  }
}
