/*
 * Dagger factory for Gson. Each get calls the static CoinbaseNetworkModule.providesGson again,
 * with no arguments, and rejects a null result. create returns one shared, stateless factory.
 */
package com.dorvotro.android;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinbaseNetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  private static final CoinbaseNetworkModule_ProvidesGsonFactory INSTANCE = new CoinbaseNetworkModule_ProvidesGsonFactory();

  @Override
  public Gson get() {  
    return provideInstance();
  }

  public static Gson provideInstance() {
    return proxyProvidesGson();
  }

  public static CoinbaseNetworkModule_ProvidesGsonFactory create() {
    return INSTANCE;
  }

  public static Gson proxyProvidesGson() {
    // A null from providesGson throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CoinbaseNetworkModule.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
