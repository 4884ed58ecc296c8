/*
 * Holds the concrete AssetStats type and the Gson adapter that maps it to and from a JSON object
 * with one key, data. The adapter hands the nested value to whatever adapter Gson supplies for
 * Data. On reading it starts from a configurable default, so a missing or null data key still
 * yields an AssetStats.
 */
package com.dorvotro.api.internal.models.assets.stats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AssetStats extends $AutoValue_AssetStats {

  AutoValue_AssetStats(
      Data data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AssetStats> {
    private final TypeAdapter<Data> dataAdapter;
    /**
     * Stays null unless setDefaultData is called. read returns it when the input has no usable
     * data key.
     */
    private Data defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(Data.class);
    }

    public GsonTypeAdapter setDefaultData(Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssetStats object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.getData());
      jsonWriter.endObject();
    }

    @Override
    public AssetStats read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Data data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key, known or not, is consumed and ignored. So {"data":null} gives
        // the default data rather than an explicit null.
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
            // skipValue discards the whole value of an unknown key, nested parts included, so the
            // reader stays on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AssetStats(data);
    }
  }

}
