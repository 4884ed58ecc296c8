/*
 * Concrete AllAssetStats holding the data list, plus a Gson TypeAdapter that reads and writes it
 * as a JSON object with a single "data" key. Reading starts from the configured default list and
 * replaces it only when a non-null "data" value appears; all other keys are skipped.
 */
package com.dorvotro.api.internal.models.assets.allstats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AllAssetStats extends $AutoValue_AllAssetStats {
  AutoValue_AllAssetStats(List<Data> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AllAssetStats> {
    /**
     * Fetched once through TypeToken.getParameterized because List<Data> cannot be written as a
     * class literal; the unchecked cast restores the generic type.
     */
    private final TypeAdapter<List<Data>> dataAdapter;
    private List<Data> defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = (TypeAdapter<List<Data>>) gson.getAdapter(TypeToken.getParameterized(List.class, Data.class));
    }

    /**
     * Returns this so the call can be chained after the constructor, as AllAssetStats.typeAdapter
     * does.
     */
    public GsonTypeAdapter setDefaultData(List<Data> defaultValue) {
      this.defaultData = defaultValue;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, AllAssetStats object) throws IOException {
      // A null object is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.getData());
      jsonWriter.endObject();
    }

    @Override public AllAssetStats read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Data> data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "data": null entry is consumed and ignored, so data keeps its default (an empty list
        // when the adapter comes from AllAssetStats.typeAdapter) instead of becoming null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects and arrays, so extra fields
            // do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AllAssetStats(data);
    }
  }
}
