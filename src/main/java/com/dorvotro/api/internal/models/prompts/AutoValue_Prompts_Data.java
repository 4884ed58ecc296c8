/*
 * Holds the concrete Prompts.Data type and its Gson adapter, which maps seven fields to JSON keys
 * of the same names: five strings, a boxed Boolean is_blocking and a list of Action. Reading
 * starts each field from a per-adapter default, takes each recognised key whose value is not null,
 * and skips the rest. Writing passes all seven values, nulls included, to the writer in
 * declaration order. The actions list uses Gson's adapter for List<Action>.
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

final class AutoValue_Prompts_Data extends $AutoValue_Prompts_Data {

  AutoValue_Prompts_Data(
      String id,
      String type,
      String title,
      String body,
      String display_mode,
      Boolean is_blocking,
      List<Action> actions) {
    super(id, type, title, body, display_mode, is_blocking, actions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Prompts.Data> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> bodyAdapter;
    private final TypeAdapter<String> display_modeAdapter;
    /**
     * A boxed Boolean, so a missing is_blocking stays null unless a default is set.
     */
    private final TypeAdapter<Boolean> is_blockingAdapter;
    private final TypeAdapter<List<Action>> actionsAdapter;
    private String defaultId = null;
    private String defaultType = null;
    private String defaultTitle = null;
    private String defaultBody = null;
    private String defaultDisplay_mode = null;
    private Boolean defaultIs_blocking = null;
    private List<Action> defaultActions = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.bodyAdapter = gson.getAdapter(String.class);
      this.display_modeAdapter = gson.getAdapter(String.class);
      this.is_blockingAdapter = gson.getAdapter(Boolean.class);
      // Built from a runtime List<Action> type token. The cast is unchecked because getAdapter
      // returns a wildcard-typed adapter.
      this.actionsAdapter = (TypeAdapter<List<Action>>) gson.getAdapter(TypeToken.getParameterized(List.class, Action.class));
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultBody(String defaultBody) {
      this.defaultBody = defaultBody;
      return this;
    }

    public GsonTypeAdapter setDefaultDisplay_mode(String defaultDisplay_mode) {
      this.defaultDisplay_mode = defaultDisplay_mode;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_blocking(Boolean defaultIs_blocking) {
      this.defaultIs_blocking = defaultIs_blocking;
      return this;
    }

    /**
     * Prompts.Data.typeAdapter sets this to an empty ArrayList. Each prompt read without actions
     * then receives that same list object instead of null.
     */
    public GsonTypeAdapter setDefaultActions(List<Action> defaultActions) {
      this.defaultActions = defaultActions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Prompts.Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("body");
      bodyAdapter.write(jsonWriter, object.body());
      jsonWriter.name("display_mode");
      display_modeAdapter.write(jsonWriter, object.display_mode());
      jsonWriter.name("is_blocking");
      // When is_blocking is null, it is written as JSON null or dropped, per the writer's
      // serializeNulls setting.
      is_blockingAdapter.write(jsonWriter, object.is_blocking());
      jsonWriter.name("actions");
      actionsAdapter.write(jsonWriter, object.actions());
      jsonWriter.endObject();
    }

    @Override
    public Prompts.Data read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole prompt yields null, not an instance filled with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String type = defaultType;
      String title = defaultTitle;
      String body = defaultBody;
      String display_mode = defaultDisplay_mode;
      Boolean is_blocking = defaultIs_blocking;
      List<Action> actions = defaultActions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"id":"p1","actions":null,"is_blocking":true,"extra":1} gives id p1 and
        // is_blocking true. actions keeps its default, and the extra key is skipped below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "body": {
            body = bodyAdapter.read(jsonReader);
            break;
          }
          case "display_mode": {
            display_mode = display_modeAdapter.read(jsonReader);
            break;
          }
          case "is_blocking": {
            is_blocking = is_blockingAdapter.read(jsonReader);
            break;
          }
          case "actions": {
            // Each array element is read by the element adapter Gson supplies for Action. A null
            // element inside the array is left to that adapter, not to the null check above.
            actions = actionsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor, where display_mode and is_blocking come fifth
      // and sixth.
      return new AutoValue_Prompts_Data(id, type, title, body, display_mode, is_blocking, actions);
    }
  }

}
