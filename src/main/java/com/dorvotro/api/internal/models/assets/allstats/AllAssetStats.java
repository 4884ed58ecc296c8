/*
 * Wraps the list of Data entries found under the JSON "data" key.
 */
package com.dorvotro.api.internal.models.assets.allstats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class AllAssetStats {
  @SerializedName("data")
  public abstract List<Data> getData();

  public static TypeAdapter<AllAssetStats> typeAdapter(Gson gson) {
    // An empty list is set as the default, so a missing or null "data" key reads as an empty list,
    // not null.
    return new AutoValue_AllAssetStats.GsonTypeAdapter(gson)
      .setDefaultData(new ArrayList<Data>());
  }
}
