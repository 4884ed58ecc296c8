/*
 * Dagger factory for WorldPayPollingWrapper. get goes through provideInstance to the static,
 * argument-free CoinbaseNetworkModule.providesWorldPayPollingWrapper on every call. create returns
 * one shared, stateless factory.
 */
package com.dorvotro.android;

import com.dorvotro.android.paymentmethods.card.WorldPayPollingWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinbaseNetworkModule_ProvidesWorldPayPollingWrapperFactory implements Factory<WorldPayPollingWrapper> {
  private static final CoinbaseNetworkModule_ProvidesWorldPayPollingWrapperFactory INSTANCE = new CoinbaseNetworkModule_ProvidesWorldPayPollingWrapperFactory();

  @Override
  public WorldPayPollingWrapper get() {  
    return provideInstance();
  }

  public static WorldPayPollingWrapper provideInstance() {
    return proxyProvidesWorldPayPollingWrapper();
  }

  public static CoinbaseNetworkModule_ProvidesWorldPayPollingWrapperFactory create() {
    return INSTANCE;
  }

  public static WorldPayPollingWrapper proxyProvidesWorldPayPollingWrapper() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the method isn't declared @Nullable.
    return Preconditions.checkNotNull(CoinbaseNetworkModule.providesWorldPayPollingWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
