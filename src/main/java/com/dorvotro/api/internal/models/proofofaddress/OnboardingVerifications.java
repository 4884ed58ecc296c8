/*
 * Describes an onboarding verification list: a list of Data entries, each with an id, a
 * verification kind, a status, and text fields. @SerializedName gives the JSON key or enum
 * spelling of each member. The static typeAdapter methods hand out the Gson adapters, and the
 * outer method presets an empty list so that an absent "data" reads as empty.
 */
package com.dorvotro.api.internal.models.proofofaddress;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class OnboardingVerifications {

  @SerializedName("data")
  public abstract List<OnboardingVerifications.Data> getData();

  public abstract static class Data {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("verification_type")
    public abstract Data.VerificationType getVerificationType();

    @SerializedName("type")
    public abstract String getType();

    @SerializedName("label")
    public abstract String getLabel();

    @SerializedName("status")
    public abstract Data.Status getStatus();

    @SerializedName("message")
    public abstract String getMessage();

    @SerializedName("images_url")
    public abstract String getImagesUrl();

    @SerializedName("error")
    public abstract String getError();

    /**
     * No defaults are set, so absent or null fields read as null.
     */
    public static TypeAdapter<Data> typeAdapter(Gson gson) {
      return new AutoValue_OnboardingVerifications_Data.GsonTypeAdapter(gson);
    }

    public enum Status {
      @SerializedName("completed")
      COMPLETED,
      @SerializedName("verified")
      VERIFIED,
      @SerializedName("failed")
      FAILED,
      @SerializedName("pending")
      PENDING,
      @SerializedName("falling_back")
      FALLING_BACK,
      @SerializedName("success_pending_choice")
      SUCCESS_PENDING_CHOICE,
      @SerializedName("new")
      NEW,
      @SerializedName("incomplete")
      INCOMPLETE,
      UNKNOW;

      public String toString() {
        // Locale.US keeps the lowercasing independent of the default locale. For example, VERIFIED
        // gives "verified" and FALLING_BACK gives "falling_back", which match their JSON names.
        return super.toString().toLowerCase(Locale.US);
      }
    }

    public enum VerificationType {
      @SerializedName("ProofOfAddress")
      PROOFOFADDRESS,
      @SerializedName("JumioProfile")
      JUMIOPROFILE,
      UNKNOW;

      public String toString() {
        // Lowercasing does not restore the JSON spelling here; PROOFOFADDRESS gives
        // "proofofaddress", not "ProofOfAddress".
        return super.toString().toLowerCase(Locale.US);
      }
    }
  }

  /**
   * Each call builds a new adapter with its own new empty list as the default for data.
   */
  public static TypeAdapter<OnboardingVerifications> typeAdapter(Gson gson) {
    return new AutoValue_OnboardingVerifications.GsonTypeAdapter(gson)
        .setDefaultData(new ArrayList<OnboardingVerifications.Data>());
  }
}
