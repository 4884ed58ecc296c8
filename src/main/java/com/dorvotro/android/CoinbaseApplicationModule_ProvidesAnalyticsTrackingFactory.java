/*
 * Dagger factory for AnalyticsTracking. get passes through provideInstance to the static,
 * argument-free CoinbaseApplicationModule.providesAnalyticsTracking. Because the factory holds no
 * state, create hands back one shared INSTANCE.
 */
package com.dorvotro.android;

import com.dorvotro.android.utils.analytics.AnalyticsTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinbaseApplicationModule_ProvidesAnalyticsTrackingFactory implements Factory<AnalyticsTracking> {
  private static final CoinbaseApplicationModule_ProvidesAnalyticsTrackingFactory INSTANCE = new CoinbaseApplicationModule_ProvidesAnalyticsTrackingFactory();

  @Override
  public AnalyticsTracking get() {  
    return provideInstance();
  }

  public static AnalyticsTracking provideInstance() {
    return proxyProvidesAnalyticsTracking();
  }

  public static CoinbaseApplicationModule_ProvidesAnalyticsTrackingFactory create() {
    return INSTANCE;
  }

  public static AnalyticsTracking proxyProvidesAnalyticsTracking() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, because the method isn't marked @Nullable.
    return Preconditions.checkNotNull(CoinbaseApplicationModule.providesAnalyticsTracking(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
