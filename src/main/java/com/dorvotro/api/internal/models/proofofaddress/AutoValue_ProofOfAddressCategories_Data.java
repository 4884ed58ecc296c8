/*
 * Maps one proof-of-address category entry, made of a value string and a label string, to and from
 * JSON. write always emits both keys, value first and then label. read accepts the keys in any
 * order and starts each field from its default, then overwrites it from the non-null JSON value.
 * Both defaults can be changed through chained setters before reading.
 */
package com.dorvotro.api.internal.models.proofofaddress;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProofOfAddressCategories_Data extends $AutoValue_ProofOfAddressCategories_Data {

  AutoValue_ProofOfAddressCategories_Data(String value, String label) {
    super(value, label);
  }

  /** The {@link TypeAdapter} for {@link ProofOfAddressCategories.Data}. */
  public static final class GsonTypeAdapter extends TypeAdapter<ProofOfAddressCategories.Data> {
    private final TypeAdapter<String> valueAdapter;
    private final TypeAdapter<String> labelAdapter;

    /**
     * These are the fallbacks for absent or null keys; both stay null unless a setter changes
     * them.
     */
    private String defaultValue = null;
    private String defaultLabel = null;

    public GsonTypeAdapter(Gson gson) {
      // Each field asks Gson for its String adapter, so a custom String adapter registered on the
      // Gson instance applies to both fields.
      this.valueAdapter = gson.getAdapter(String.class);
      this.labelAdapter = gson.getAdapter(String.class);
    }

    /** Sets the default value for value if one is not present in the json object when deserializing. */
    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    /** Sets the default value for label if one is not present in the json object when deserializing. */
    public GsonTypeAdapter setDefaultLabel(String defaultLabel) {
      this.defaultLabel = defaultLabel;
      return this;
    }

    @Override
    public void write(JsonWriter out, ProofOfAddressCategories.Data object) throws IOException {
      // A null entry becomes a JSON null, so a list holding null elements can still be written.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("value");
      valueAdapter.write(out, object.getValue());
      out.name("label");
      // A null label is handed to the String adapter as is; the key is still named before the
      // value.
      labelAdapter.write(out, object.getLabel());
      out.endObject();
    }

    @Override
    public ProofOfAddressCategories.Data read(JsonReader in) throws IOException {
      // Consumes the null token so the enclosing list reader can move past this element.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Example: with no defaults set, {"label":"Bill"} yields value null and label "Bill".
      String value = defaultValue;
      String label = defaultLabel;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping nulls means "value": null leaves defaultValue in place instead of clearing it.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "value":
            {
              value = valueAdapter.read(in);
              break;
            }
          case "label":
            {
              label = labelAdapter.read(in);
              break;
            }
          default:
            {
              // Unknown keys are discarded whole; a key that repeats overwrites the earlier value.
              in.skipValue();
            }
        }
      }
      in.endObject();
      // The constructor gets whatever was read or defaulted, nulls included.
      return new AutoValue_ProofOfAddressCategories_Data(value, label);
    }
  }
}
