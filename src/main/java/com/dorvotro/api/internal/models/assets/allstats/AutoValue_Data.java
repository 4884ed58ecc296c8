/*
 * Concrete Data value holding seven strings, plus a Gson TypeAdapter that maps them to and from a
 * flat JSON object keyed id, base, name, currency, market_cap, percent_change and latest. Each
 * field starts from its default, which is null unless a setDefault method was called, and read()
 * overwrites it only for a matching key with a non-null value. Number-like values such as
 * market_cap stay strings and their format is never checked.
 */
package com.dorvotro.api.internal.models.assets.allstats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Data extends $AutoValue_Data {
  AutoValue_Data(
      String id,
      String base,
      String name,
      String currency,
      String market_cap,
      String percent_change,
      String latest) {
    super(id, base, name, currency, market_cap, percent_change, latest);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Data> {
    /**
     * There is one String adapter per field, all taken from the same Gson instance, so any custom
     * String handling registered on that Gson applies to every field.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> baseAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<String> market_capAdapter;
    private final TypeAdapter<String> percent_changeAdapter;
    private final TypeAdapter<String> latestAdapter;
    /**
     * The defaults stay null until a setter changes them; Data.typeAdapter calls none of these
     * setters, so a missing key reads as null.
     */
    private String defaultId = null;
    private String defaultBase = null;
    private String defaultName = null;
    private String defaultCurrency = null;
    private String defaultMarket_cap = null;
    private String defaultPercent_change = null;
    private String defaultLatest = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.baseAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      this.market_capAdapter = gson.getAdapter(String.class);
      this.percent_changeAdapter = gson.getAdapter(String.class);
      this.latestAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setDefault method returns this for chaining and affects only reads made after it is
     * called.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultBase(String defaultBase) {
      this.defaultBase = defaultBase;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
      this.defaultCurrency = defaultCurrency;
      return this;
    }

    /**
     * The method name uses MarketCap while the field keeps market_cap; both refer to the
     * "market_cap" JSON key.
     */
    public GsonTypeAdapter setDefaultMarketCap(String defaultMarket_cap) {
      this.defaultMarket_cap = defaultMarket_cap;
      return this;
    }

    public GsonTypeAdapter setDefaultPercentChange(String defaultPercent_change) {
      this.defaultPercent_change = defaultPercent_change;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest(String defaultLatest) {
      this.defaultLatest = defaultLatest;
      return this;
    }

    /**
     * The key names here must match the cases in read() and the SerializedName values in Data for
     * a write followed by a read to give back the same values.
     */
    @Override public void write(JsonWriter jsonWriter, Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All seven names are written in fixed order; a null value goes to the String adapter, and
      // whether its key then appears depends on the writer's null-serialization setting.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("base");
      baseAdapter.write(jsonWriter, object.getBase());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.getName());
      jsonWriter.name("currency");
      currencyAdapter.write(jsonWriter, object.getCurrency());
      jsonWriter.name("market_cap");
      market_capAdapter.write(jsonWriter, object.getMarketCap());
      jsonWriter.name("percent_change");
      percent_changeAdapter.write(jsonWriter, object.getPercentChange());
      jsonWriter.name("latest");
      latestAdapter.write(jsonWriter, object.getLatest());
      jsonWriter.endObject();
    }

    @Override public Data read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null Data, for example a null element
      // inside the AllAssetStats list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String base = defaultBase;
      String name = defaultName;
      String currency = defaultCurrency;
      String market_cap = defaultMarket_cap;
      String percent_change = defaultPercent_change;
      String latest = defaultLatest;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and the default kept, so {"id": null} and an object with no
        // "id" key read the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively; if a key repeats, the last non-null value
        // wins.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "base": {
            base = baseAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            currency = currencyAdapter.read(jsonReader);
            break;
          }
          case "market_cap": {
            market_cap = market_capAdapter.read(jsonReader);
            break;
          }
          case "percent_change": {
            percent_change = percent_changeAdapter.read(jsonReader);
            break;
          }
          case "latest": {
            latest = latestAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested values included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's parameter order; because all seven are Strings,
      // swapping two would still compile but store values in the wrong fields.
      return new AutoValue_Data(id, base, name, currency, market_cap, percent_change, latest);
    }
  }
}
