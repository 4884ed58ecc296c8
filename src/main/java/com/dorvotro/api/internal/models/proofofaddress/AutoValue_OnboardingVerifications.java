/*
 * Converts an OnboardingVerifications to and from JSON. write emits one "data" key and hands the
 * list to a Gson list adapter. read walks every key of the object and keeps the configured default
 * for data unless a non-null "data" value appears. An adapter is built from a Gson instance and
 * can be configured by chaining setDefaultData before it is used.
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

final class AutoValue_OnboardingVerifications extends $AutoValue_OnboardingVerifications {

  AutoValue_OnboardingVerifications(List<OnboardingVerifications.Data> data) {
    super(data);
  }

  /** The {@link TypeAdapter} for {@link OnboardingVerifications}. */
  public static final class GsonTypeAdapter extends TypeAdapter<OnboardingVerifications> {
    private final TypeAdapter<List<OnboardingVerifications.Data>> dataAdapter;

    /**
     * Stays null unless setDefaultData is called; read returns it whenever "data" is absent or
     * JSON null.
     */
    private List<OnboardingVerifications.Data> defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      // The parameterized token makes each element go through Gson's adapter for Data. The cast is
      // needed because the wildcard token yields a wildcard adapter.
      this.dataAdapter =
          (TypeAdapter<List<OnboardingVerifications.Data>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, OnboardingVerifications.Data.class));
    }

    /**
     * Sets the default value for data if one is not present in the json object when deserializing.
     */
    public GsonTypeAdapter setDefaultData(List<OnboardingVerifications.Data> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, OnboardingVerifications object) throws IOException {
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
    public OnboardingVerifications read(JsonReader in) throws IOException {
      // A top-level JSON null gives a null object, not an instance holding the default list.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      List<OnboardingVerifications.Data> data = defaultData;
      while (in.hasNext()) {
        String _name = in.nextName();
        // "data": null is consumed and skipped, so the default survives instead of being replaced
        // by null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "data":
            {
              // If "data" appears more than once, the last occurrence wins.
              data = dataAdapter.read(in);
              break;
            }
          default:
            {
              // Unknown keys are consumed whole, nested values included, so the reader stays
              // aligned on the next name.
              in.skipValue();
            }
        }
      }
      in.endObject();
      return new AutoValue_OnboardingVerifications(data);
    }
  }
}
