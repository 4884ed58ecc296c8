/*
 * Holds the concrete Data type and its Gson adapter, which maps seven fields to JSON keys such as
 * circulating_supply and volume_24h. Writing emits every key in a fixed order. Reading starts each
 * field from a per-adapter default, overwrites it for each recognised non-null key, and skips
 * anything else. The setDefault methods change those defaults and return the adapter, so calls can
 * be chained before reading. The four primitive doubles default to 0.0, while max_supply is a
 * boxed Double that may stay null.
 */
package com.dorvotro.api.internal.models.assets.stats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Data extends $AutoValue_Data {

  AutoValue_Data(
      String base,
      String currency,
      double circulatingSupply,
      double totalSupply,
      Double maxSupply,
      double dailyVolume,
      double marketCap) {
    super(base, currency, circulatingSupply, totalSupply, maxSupply, dailyVolume, marketCap);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Data> {
    private final TypeAdapter<String> baseAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<Double> circulatingSupplyAdapter;
    private final TypeAdapter<Double> totalSupplyAdapter;
    private final TypeAdapter<Double> maxSupplyAdapter;
    private final TypeAdapter<Double> dailyVolumeAdapter;
    private final TypeAdapter<Double> marketCapAdapter;
    /**
     * The defaults are plain instance fields used by every read through this adapter. Setting one
     * after reads have begun affects only later reads.
     */
    private String defaultBase = null;
    private String defaultCurrency = null;
    private double defaultCirculatingSupply = 0.0;
    private double defaultTotalSupply = 0.0;
    private Double defaultMaxSupply = null;
    private double defaultDailyVolume = 0.0;
    private double defaultMarketCap = 0.0;
    public GsonTypeAdapter(Gson gson) {
      this.baseAdapter = gson.getAdapter(String.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      // Every numeric key goes through Gson's boxed Double adapter, including those stored in
      // primitive fields; the unboxing happens in read.
      this.circulatingSupplyAdapter = gson.getAdapter(Double.class);
      this.totalSupplyAdapter = gson.getAdapter(Double.class);
      this.maxSupplyAdapter = gson.getAdapter(Double.class);
      this.dailyVolumeAdapter = gson.getAdapter(Double.class);
      this.marketCapAdapter = gson.getAdapter(Double.class);
    }

    public GsonTypeAdapter setDefaultBase(String defaultBase) {
      this.defaultBase = defaultBase;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
      this.defaultCurrency = defaultCurrency;
      return this;
    }

    public GsonTypeAdapter setDefaultCirculatingSupply(double defaultCirculatingSupply) {
      this.defaultCirculatingSupply = defaultCirculatingSupply;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalSupply(double defaultTotalSupply) {
      this.defaultTotalSupply = defaultTotalSupply;
      return this;
    }

    public GsonTypeAdapter setDefaultMaxSupply(Double defaultMaxSupply) {
      this.defaultMaxSupply = defaultMaxSupply;
      return this;
    }

    public GsonTypeAdapter setDefaultDailyVolume(double defaultDailyVolume) {
      this.defaultDailyVolume = defaultDailyVolume;
      return this;
    }

    public GsonTypeAdapter setDefaultMarketCap(double defaultMarketCap) {
      this.defaultMarketCap = defaultMarketCap;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("base");
      baseAdapter.write(jsonWriter, object.getBase());
      jsonWriter.name("currency");
      currencyAdapter.write(jsonWriter, object.getCurrency());
      jsonWriter.name("circulating_supply");
      // The primitive getter result is boxed here, so these four keys are never written as null.
      circulatingSupplyAdapter.write(jsonWriter, object.getCirculatingSupply());
      jsonWriter.name("total_supply");
      totalSupplyAdapter.write(jsonWriter, object.getTotalSupply());
      jsonWriter.name("max_supply");
      // max_supply may be null. In that case nullValue writes JSON null or drops the key,
      // depending on the writer's serializeNulls setting.
      maxSupplyAdapter.write(jsonWriter, object.getMaxSupply());
      jsonWriter.name("volume_24h");
      dailyVolumeAdapter.write(jsonWriter, object.getDailyVolume());
      jsonWriter.name("market_cap");
      marketCapAdapter.write(jsonWriter, object.getMarketCap());
      jsonWriter.endObject();
    }

    @Override
    public Data read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null becomes a null Data, not one filled with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String base = defaultBase;
      String currency = defaultCurrency;
      double circulatingSupply = defaultCirculatingSupply;
      double totalSupply = defaultTotalSupply;
      Double maxSupply = defaultMaxSupply;
      double dailyVolume = defaultDailyVolume;
      double marketCap = defaultMarketCap;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch. Example:
        // {"base":"X","max_supply":null,"total_supply":5} gives base X, maxSupply equal to
        // defaultMaxSupply, totalSupply 5.0, and defaults for the rest. With duplicate keys, the
        // last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "base": {
            base = baseAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            currency = currencyAdapter.read(jsonReader);
            break;
          }
          case "circulating_supply": {
            // Unboxes the Double. The null check above keeps a JSON null from ever reaching this
            // unboxing.
            circulatingSupply = circulatingSupplyAdapter.read(jsonReader);
            break;
          }
          case "total_supply": {
            totalSupply = totalSupplyAdapter.read(jsonReader);
            break;
          }
          case "max_supply": {
            maxSupply = maxSupplyAdapter.read(jsonReader);
            break;
          }
          // The JSON key volume_24h feeds the dailyVolume field.
          case "volume_24h": {
            dailyVolume = dailyVolumeAdapter.read(jsonReader);
            break;
          }
          case "market_cap": {
            marketCap = marketCapAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested objects included. This covers keys whose
            // spelling or case differs from the cases above.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values must follow the constructor's parameter order. Swapping two of the doubles here
      // would still compile.
      return new AutoValue_Data(base, currency, circulatingSupply, totalSupply, maxSupply, dailyVolume, marketCap);
    }
  }

}
