package com.dorvotro.api.internal.models.proofofaddress;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class for one verification entry; the constructor only forwards all eight fields
 * to the parent.
 */
final class AutoValue_OnboardingVerifications_Data extends $AutoValue_OnboardingVerifications_Data {

  AutoValue_OnboardingVerifications_Data(
      String id,
      OnboardingVerifications.Data.VerificationType verificationType,
      String type,
      String label,
      OnboardingVerifications.Data.Status status,
      String message,
      String imagesUrl,
      String error) {
    super(id, verificationType, type, label, status, message, imagesUrl, error);
  }

  /** The {@link TypeAdapter} for {@link OnboardingVerifications.Data}. */
  public static final class GsonTypeAdapter extends TypeAdapter<OnboardingVerifications.Data> {
    /**
     * Each field has its own adapter even when the type repeats, so every field resolves through
     * the Gson instance on its own.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<OnboardingVerifications.Data.VerificationType> verificationTypeAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> labelAdapter;
    private final TypeAdapter<OnboardingVerifications.Data.Status> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> imagesUrlAdapter;
    private final TypeAdapter<String> errorAdapter;

    /**
     * Every default starts as null and stays null unless its setter is called; nothing shown calls
     * any of them.
     */
    private String defaultId = null;
    private OnboardingVerifications.Data.VerificationType defaultVerificationType = null;
    private String defaultType = null;
    private String defaultLabel = null;
    private OnboardingVerifications.Data.Status defaultStatus = null;
    private String defaultMessage = null;
    private String defaultImagesUrl = null;
    private String defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      // Enum fields are read with Gson's enum handling, which matches the SerializedName strings
      // on each constant.
      this.verificationTypeAdapter =
          gson.getAdapter(OnboardingVerifications.Data.VerificationType.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.labelAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(OnboardingVerifications.Data.Status.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.imagesUrlAdapter = gson.getAdapter(String.class);
      this.errorAdapter = gson.getAdapter(String.class);
    }

    /** Sets the default value for id if one is not present in the json object when deserializing. */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    /**
     * Sets the default value for verificationType if one is not present in the json object when
     * deserializing.
     */
    public GsonTypeAdapter setDefaultVerificationType(
        OnboardingVerifications.Data.VerificationType defaultVerificationType) {
      this.defaultVerificationType = defaultVerificationType;
      return this;
    }

    /**
     * Sets the default value for type if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    /**
     * Sets the default value for label if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultLabel(String defaultLabel) {
      this.defaultLabel = defaultLabel;
      return this;
    }

    /**
     * Sets the default value for status if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultStatus(OnboardingVerifications.Data.Status defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    /**
     * Sets the default value for message if one is not present in the json object when
     * deserializing.
     */
    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    /**
     * Sets the default value for imagesUrl if one is not present in the json object when
     * deserializing.
     */
    public GsonTypeAdapter setDefaultImagesUrl(String defaultImagesUrl) {
      this.defaultImagesUrl = defaultImagesUrl;
      return this;
    }

    /**
     * Sets the default value for error if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultError(String defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, OnboardingVerifications.Data object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Keys are written in snake_case to match the names read back below, and a null field is
      // written as an explicit JSON null.
      out.beginObject();
      out.name("id");
      idAdapter.write(out, object.getId());
      out.name("verification_type");
      verificationTypeAdapter.write(out, object.getVerificationType());
      out.name("type");
      typeAdapter.write(out, object.getType());
      out.name("label");
      labelAdapter.write(out, object.getLabel());
      out.name("status");
      statusAdapter.write(out, object.getStatus());
      out.name("message");
      messageAdapter.write(out, object.getMessage());
      out.name("images_url");
      imagesUrlAdapter.write(out, object.getImagesUrl());
      out.name("error");
      errorAdapter.write(out, object.getError());
      out.endObject();
    }

    @Override
    public OnboardingVerifications.Data read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Each local starts at its default so any key that is missing or explicitly null keeps that
      // default.
      String id = defaultId;
      OnboardingVerifications.Data.VerificationType verificationType = defaultVerificationType;
      String type = defaultType;
      String label = defaultLabel;
      OnboardingVerifications.Data.Status status = defaultStatus;
      String message = defaultMessage;
      String imagesUrl = defaultImagesUrl;
      String error = defaultError;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Nulls are consumed here before the switch, so no field adapter ever sees a JSON null
        // token.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys are matched exactly and by case; a key given twice takes the later value.
        switch (_name) {
          case "id":
            {
              id = idAdapter.read(in);
              break;
            }
          case "verification_type":
            {
              // The UNKNOW constants carry no SerializedName, so a string that matches no other
              // constant does not map to a listed constant here.
              verificationType = verificationTypeAdapter.read(in);
              break;
            }
          case "type":
            {
              type = typeAdapter.read(in);
              break;
            }
          case "label":
            {
              label = labelAdapter.read(in);
              break;
            }
          case "status":
            {
              status = statusAdapter.read(in);
              break;
            }
          case "message":
            {
              message = messageAdapter.read(in);
              break;
            }
          case "images_url":
            {
              imagesUrl = imagesUrlAdapter.read(in);
              break;
            }
          case "error":
            {
              error = errorAdapter.read(in);
              break;
            }
          default:
            {
              // Any unrecognized key has its whole value skipped, including nested objects, so the
              // reader stays aligned.
              in.skipValue();
            }
        }
      }
      in.endObject();
      // No field is checked for presence, so any field may reach the constructor as null.
      return new AutoValue_OnboardingVerifications_Data(
          id, verificationType, type, label, status, message, imagesUrl, error);
    }
  }
}
