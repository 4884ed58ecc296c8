package com.dorvotro.api.internal.models.proofofaddress;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class for one response record; all five fields are plain strings.
 */
final class AutoValue_ProofOfAddressResponse_Data extends $AutoValue_ProofOfAddressResponse_Data {

  AutoValue_ProofOfAddressResponse_Data(
      String id, String status, String category, String createdAt, String updatedAt) {
    super(id, status, category, createdAt, updatedAt);
  }

  /** The {@link TypeAdapter} for {@link ProofOfAddressResponse.Data}. */
  public static final class GsonTypeAdapter extends TypeAdapter<ProofOfAddressResponse.Data> {
    /**
     * Status and timestamps are kept as raw strings; nothing here parses or checks them.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> categoryAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<String> updatedAtAdapter;

    /**
     * All defaults are null unless a setter is called, so missing keys give null fields.
     */
    private String defaultId = null;
    private String defaultStatus = null;
    private String defaultCategory = null;
    private String defaultCreatedAt = null;
    private String defaultUpdatedAt = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.categoryAdapter = gson.getAdapter(String.class);
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.updatedAtAdapter = gson.getAdapter(String.class);
    }

    /** Sets the default value for id if one is not present in the json object when deserializing. */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    /**
     * Sets the default value for status if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    /**
     * Sets the default value for category if one is not present in the json object when
     * deserializing.
     */
    public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    /**
     * Sets the default value for createdAt if one is not present in the json object when
     * deserializing.
     */
    public GsonTypeAdapter setDefaultCreatedAt(String defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    /**
     * Sets the default value for updatedAt if one is not present in the json object when
     * deserializing.
     */
    public GsonTypeAdapter setDefaultUpdatedAt(String defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, ProofOfAddressResponse.Data object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Write order follows the field order; names are snake_case to match read.
      out.beginObject();
      out.name("id");
      idAdapter.write(out, object.getId());
      out.name("status");
      statusAdapter.write(out, object.getStatus());
      out.name("category");
      categoryAdapter.write(out, object.getCategory());
      out.name("created_at");
      createdAtAdapter.write(out, object.getCreatedAt());
      out.name("updated_at");
      updatedAtAdapter.write(out, object.getUpdatedAt());
      out.endObject();
    }

    @Override
    public ProofOfAddressResponse.Data read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Each local starts from its default so absent or null keys keep it.
      String id = defaultId;
      String status = defaultStatus;
      String category = defaultCategory;
      String createdAt = defaultCreatedAt;
      String updatedAt = defaultUpdatedAt;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Explicit nulls are consumed here and never overwrite a default.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys are matched exactly; if a key repeats, the last value wins.
        switch (_name) {
          case "id":
            {
              id = idAdapter.read(in);
              break;
            }
          case "status":
            {
              status = statusAdapter.read(in);
              break;
            }
          case "category":
            {
              category = categoryAdapter.read(in);
              break;
            }
          case "created_at":
            {
              createdAt = createdAtAdapter.read(in);
              break;
            }
          case "updated_at":
            {
              updatedAt = updatedAtAdapter.read(in);
              break;
            }
          default:
            {
              // Whole values of unknown keys are skipped so reading stays aligned.
              in.skipValue();
            }
        }
      }
      in.endObject();
      // No field is required; any of them may be null here.
      return new AutoValue_ProofOfAddressResponse_Data(id, status, category, createdAt, updatedAt);
    }
  }
}
