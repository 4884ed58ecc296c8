/*
 * AutoValue model of the server's reply to a proof of address upload. Gson reads it through the
 * generated type adapters that the two static typeAdapter methods return. The outer object only
 * wraps Data, which holds the record's id, status, category and two timestamps. All of these are
 * kept as raw strings.
 */
package com.dorvotro.api.internal.models.proofofaddress;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the answer to a proof of address upload, read from a top-level "data" object.
 */
@AutoValue
public abstract class ProofOfAddressResponse {

  @SerializedName("data")
  public abstract ProofOfAddressResponse.Data getData();

  /** The uploaded proof of address record. */
  @AutoValue
  public abstract static class Data {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("status")
    public abstract String getStatus();

    @SerializedName("category")
    public abstract String getCategory();

    /**
     * The timestamp stays the string the server sent; if it is ISO 8601, Utils.getDateTimeFrom can
     * turn it into a DateTime.
     */
    @SerializedName("created_at")
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    public abstract String getUpdatedAt();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
      return new AutoValue_ProofOfAddressResponse_Data.GsonTypeAdapter(gson);
    }
  }

  /**
   * Returns the generated Gson adapter, so Gson never needs reflection on the abstract class.
   */
  public static TypeAdapter<ProofOfAddressResponse> typeAdapter(Gson gson) {
    return new AutoValue_ProofOfAddressResponse.GsonTypeAdapter(gson);
  }
}
