package com.dorvotro.api.internal.models.proofofaddress;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract value type representing the model for a list of ProofOfAddressCategories. The
 * implementation of this class is in the generated AutoValue_ProofOfAddressCategories class.
 */
public abstract class ProofOfAddressCategories {

  /** Nested class which represents the list of categories. */
  public abstract static class Data {

    // the proof of address category
    @SerializedName("value")
    public abstract String getValue();

    // proof of address label
    @SerializedName("label")
    public abstract String getLabel();

    /**
     * Builder for making Data values directly in code, without JSON.
     */
    public abstract static class Builder {
      public abstract Builder value(String value);

      public abstract Builder label(String label);

      public abstract Data build();
    }

    public static Builder builder() {
      return new $AutoValue_ProofOfAddressCategories_Data.Builder();
    }

    /**
     * No defaults are set, so a missing value or label stays null.
     */
    public static TypeAdapter<Data> typeAdapter(Gson gson) {
      return new AutoValue_ProofOfAddressCategories_Data.GsonTypeAdapter(gson);
    }
  }

  // list of proof of address categories fetched
  @SerializedName("data")
  public abstract List<ProofOfAddressCategories.Data> getData();

  /**
   * Passes the list straight to the constructor; nothing here copies it or checks it for null.
   */
  public static ProofOfAddressCategories create(List<ProofOfAddressCategories.Data> data) {
    return new AutoValue_ProofOfAddressCategories(data);
  }

  public static TypeAdapter<ProofOfAddressCategories> typeAdapter(Gson gson) {
    // An empty default list keeps getData non-null when "data" is missing or null in the JSON.
    return new AutoValue_ProofOfAddressCategories.GsonTypeAdapter(gson)
        .setDefaultData(new ArrayList<ProofOfAddressCategories.Data>());
  }
}
