/*
 * Serializes a ProofOfAddressResponse, whose single "data" key holds one nested object rather than
 * a list. Both directions delegate that object to the adapter Gson supplies for
 * ProofOfAddressResponse.Data. read falls back to the configured default when the key is absent or
 * null.
 */
package com.dorvotro.api.internal.models.proofofaddress;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProofOfAddressResponse extends $AutoValue_ProofOfAddressResponse {

  AutoValue_ProofOfAddressResponse(ProofOfAddressResponse.Data data) {
    super(data);
  }

  /** The {@link TypeAdapter} for {@link ProofOfAddressResponse}. */
  public static final class GsonTypeAdapter extends TypeAdapter<ProofOfAddressResponse> {
    private final TypeAdapter<ProofOfAddressResponse.Data> dataAdapter;

    /**
     * No default is set here, so unless setDefaultData is called, a response without "data" reads
     * with null data.
     */
    private ProofOfAddressResponse.Data defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      // The plain class lookup is enough because Data is not a generic type.
      this.dataAdapter = gson.getAdapter(ProofOfAddressResponse.Data.class);
    }

    /**
     * Sets the default value for data if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultData(ProofOfAddressResponse.Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter out, ProofOfAddressResponse object) throws IOException {
      // A null response writes a JSON null instead of an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("data");
      dataAdapter.write(out, object.getData());
      out.endObject();
    }

    @Override
    public ProofOfAddressResponse read(JsonReader in) throws IOException {
      // The null token must be consumed before returning, or the enclosing reader would be left on
      // it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      ProofOfAddressResponse.Data data = defaultData;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A "data": null entry is skipped, which keeps the default rather than storing null from
        // the JSON.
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
              // Any key other than "data" is skipped together with its nested content.
              in.skipValue();
            }
        }
      }
      in.endObject();
      // Holds the last non-null "data" seen, or the default.
      return new AutoValue_ProofOfAddressResponse(data);
    }
  }
}
