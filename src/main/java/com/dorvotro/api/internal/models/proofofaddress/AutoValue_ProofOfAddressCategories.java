/*
 * Reads and writes a ProofOfAddressCategories as a JSON object whose only known key is "data", a
 * list of category entries. Each entry is delegated to whatever adapter Gson supplies for
 * ProofOfAddressCategories.Data. read begins from the configured default list and replaces it only
 * when a non-null "data" value is present.
 */
package com.dorvotro.api.internal.models.proofofaddress;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProofOfAddressCategories extends $AutoValue_ProofOfAddressCategories {

  AutoValue_ProofOfAddressCategories(List<ProofOfAddressCategories.Data> data) {
    super(data);
  }

  /** The {@link TypeAdapter} for {@link ProofOfAddressCategories}. */
  public static final class GsonTypeAdapter extends TypeAdapter<ProofOfAddressCategories> {
    private final TypeAdapter<List<ProofOfAddressCategories.Data>> dataAdapter;

    /**
     * Null until setDefaultData is called, so a bare adapter reads a missing list as null.
     */
    private List<ProofOfAddressCategories.Data> defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter =
          (TypeAdapter<List<ProofOfAddressCategories.Data>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, ProofOfAddressCategories.Data.class));
    }

    /**
     * Sets the default value for data if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultData(List<ProofOfAddressCategories.Data> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter out, ProofOfAddressCategories object) throws IOException {
      // The object itself being null is written as a JSON null, and no object is opened.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("data");
      // A null list is still written under the "data" name. Whether the pair appears in the output
      // depends on the writer's serializeNulls setting.
      dataAdapter.write(out, object.getData());
      out.endObject();
    }

    @Override
    public ProofOfAddressCategories read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Example: with an empty default, {"other":1} produces an object whose data is that default
      // list.
      List<ProofOfAddressCategories.Data> data = defaultData;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is dropped here rather than passed to the list adapter, which keeps the
        // default in place.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "data":
            {
              data = dataAdapter.read(in);
              break;
            }
          default:
            {
              // Values under unrecognized names are skipped in full, including nested arrays or
              // objects.
              in.skipValue();
            }
        }
      }
      in.endObject();
      return new AutoValue_ProofOfAddressCategories(data);
    }
  }
}
