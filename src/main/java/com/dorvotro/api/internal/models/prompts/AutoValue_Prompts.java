/*
 * Holds the concrete Prompts type and the Gson adapter that maps it to a JSON object with one key,
 * data, which holds a list of Prompts.Data. Each list element goes through whatever adapter Gson
 * has for Prompts.Data. A missing or null data key leaves the configured default in place.
 */
package com.dorvotro.api.internal.models.prompts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Prompts extends $AutoValue_Prompts {

  AutoValue_Prompts(
      List<Prompts.Data> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Prompts> {
    private final TypeAdapter<List<Prompts.Data>> dataAdapter;
    private List<Prompts.Data> defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      // TypeToken.getParameterized builds the List<Prompts.Data> type at runtime. getAdapter
      // returns a wildcard-typed adapter, hence the unchecked cast.
      this.dataAdapter = (TypeAdapter<List<Prompts.Data>>) gson.getAdapter(TypeToken.getParameterized(List.class, Prompts.Data.class));
    }

    public GsonTypeAdapter setDefaultData(List<Prompts.Data> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Prompts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public Prompts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // When the adapter comes from Prompts.typeAdapter, the default is a single ArrayList. That
      // same list object is passed to every Prompts read without usable data.
      List<Prompts.Data> data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for data is consumed here, so it never replaces the default list.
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
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Prompts(data);
    }
  }

}
