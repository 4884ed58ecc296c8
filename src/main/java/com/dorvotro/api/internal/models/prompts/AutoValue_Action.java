/*
 * Holds the concrete Action type and its Gson adapter, which maps the object to a JSON object with
 * keys text, type and url. Reading begins from per-adapter defaults, replaces each with any
 * non-null value found, and skips unknown keys. Writing passes all three values, nulls included,
 * to the writer in that order.
 */
package com.dorvotro.api.internal.models.prompts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Action extends $AutoValue_Action {

  AutoValue_Action(
      String text,
      String type,
      String url) {
    super(text, type, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Action> {
    private final TypeAdapter<String> textAdapter;
    /**
     * This field reads the JSON key type. It is a String adapter, unrelated to Action.typeAdapter.
     */
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> urlAdapter;
    private String defaultText = null;
    private String defaultType = null;
    private String defaultUrl = null;
    public GsonTypeAdapter(Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns the adapter, so several defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Action object) throws IOException {
      // A null Action is written as JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.endObject();
    }

    @Override
    public Action read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = defaultText;
      String type = defaultType;
      String url = defaultUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and keeps its default. Example:
        // {"text":"Open","url":null} gives text Open and the default url.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue discards the whole value of an unrecognised key, even a nested object or
            // array, so the reader stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Action(text, type, url);
    }
  }

}
