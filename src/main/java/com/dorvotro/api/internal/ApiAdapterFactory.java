/*
 * Exposes a Gson TypeAdapterFactory for the API models; create() returns a new
 * AutoValueGson_ApiAdapterFactory on each call.
 */
package com.dorvotro.api.internal;

import com.google.gson.TypeAdapterFactory;

public abstract class ApiAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_ApiAdapterFactory();
  }
}
