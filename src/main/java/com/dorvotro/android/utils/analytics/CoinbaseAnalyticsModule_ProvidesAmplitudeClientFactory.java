/*
 * Stateless factory for the module's client method. One shared instance is returned by every
 * create() call, and each get() calls the static method again. A null result fails immediately
 * instead of reaching the tracker.
 */
package com.dorvotro.android.utils.analytics;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinbaseAnalyticsModule_ProvidesAmplitudeClientFactory implements Factory<AmplitudeClient> {
  private static final CoinbaseAnalyticsModule_ProvidesAmplitudeClientFactory INSTANCE = new CoinbaseAnalyticsModule_ProvidesAmplitudeClientFactory();

  @Override 
  public AmplitudeClient get() {  
    return provideInstance();
  }

  public static AmplitudeClient provideInstance() {    return proxyProvidesAmplitudeClient();
  }

  public static CoinbaseAnalyticsModule_ProvidesAmplitudeClientFactory create() {
    return INSTANCE;
  }

  /**
   * checkNotNull throws a NullPointerException carrying this message if the module method returns
   * null.
   */
  public static AmplitudeClient proxyProvidesAmplitudeClient() {
    return Preconditions.checkNotNull(
        CoinbaseAnalyticsModule.providesAmplitudeClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
