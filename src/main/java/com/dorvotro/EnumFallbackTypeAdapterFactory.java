/*
 * Routes every type assignable to Data.Type to the fallback adapter's factory; for any other type
 * it returns null, which tells Gson to try its remaining factories.
 */
package com.dorvotro;

import com.dorvotro.v2.models.paymentMethods.Data;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class EnumFallbackTypeAdapterFactory implements TypeAdapterFactory {

  public static EnumFallbackTypeAdapterFactory create() {
    return new EnumFallbackTypeAdapterFactory();
  }

  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Data.Type.class.isAssignableFrom(type.getRawType())) {
      return PaymentDataEnumFallbackAdapter.FACTORY.create(gson, type);
    }

    return null;
  }
}
