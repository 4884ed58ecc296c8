/*
 * Reads Data.Type values through whatever adapter Gson would otherwise have used, and maps a null
 * result to Data.Type.UNKNOWN. Gson's built-in enum adapter returns null both for JSON null and
 * for a name it does not recognise. Writing passes through unchanged.
 */
package com.dorvotro;

import com.dorvotro.v2.models.paymentMethods.Data;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class PaymentDataEnumFallbackAdapter extends TypeAdapter<Data.Type> {
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // The match is exact, not isAssignableFrom, so the unchecked casts hold because T is exactly
      // Data.Type here. Any other type gets null and falls through to later factories.
      return (type.getRawType() == Data.Type.class)
          ? (TypeAdapter<T>) new PaymentDataEnumFallbackAdapter(gson, (TypeToken<Data.Type>) type)
          : null;
    }
  };

  private final Gson gson;
  private final TypeToken<Data.Type> typeToken;

  private PaymentDataEnumFallbackAdapter(Gson gson, TypeToken<Data.Type> type) {
    this.gson = gson;
    this.typeToken = type;
  }

  @Override public void write(JsonWriter jsonWriter, Data.Type type) throws IOException {
    // getDelegateAdapter skips FACTORY and every factory registered before it, so the lookup never
    // returns this adapter again. The delegate is looked up on every call, not cached.
    gson.getDelegateAdapter(FACTORY, typeToken).write(jsonWriter, type);
  }

  @Override public Data.Type read(JsonReader reader) throws IOException {
      Data.Type token = gson.getDelegateAdapter(FACTORY, typeToken).read(reader);
      // For example, an unrecognised type string or a JSON null both come back as null from the
      // delegate and become UNKNOWN.
      return token == null ? Data.Type.UNKNOWN : token;
  }
}
