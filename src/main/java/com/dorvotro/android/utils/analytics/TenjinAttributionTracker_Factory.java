/*
 * Dagger factory that builds a Tenjin tracker from an Application provider. Each get() creates a
 * new tracker, which fetches the SDK instance again; the factory keeps nothing itself.
 */
package com.dorvotro.android.utils.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenjinAttributionTracker_Factory implements Factory<TenjinAttributionTracker> {
  private final Provider<Application> appProvider;

  public TenjinAttributionTracker_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override 
  public TenjinAttributionTracker get() {  
    return provideInstance(appProvider);
  }

  /**
   * Reads the application provider once and hands the result to the constructor.
   */
  public static TenjinAttributionTracker provideInstance(Provider<Application> appProvider) {    return new TenjinAttributionTracker(appProvider.get());
  }

  /**
   * Only captures the provider; nothing is built until get().
   */
  public static TenjinAttributionTracker_Factory create(Provider<Application> appProvider) {    return new TenjinAttributionTracker_Factory(appProvider);
  }

  /**
   * Constructs directly from an Application without going through a provider.
   */
  public static TenjinAttributionTracker newTenjinAttributionTracker(Application app) {    return new TenjinAttributionTracker(app);
  }
}
