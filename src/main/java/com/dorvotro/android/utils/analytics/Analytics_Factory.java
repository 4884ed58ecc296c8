/*
 * Dagger factory for Analytics. It resolves the tracker set and the shared preferences from
 * providers on each get() and passes them to the package-private constructor, which it can reach
 * because it is in the same package. Each get() creates a new Analytics, so sharing one instance
 * depends on how this factory is scoped.
 */
package com.dorvotro.android.utils.analytics;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Set<AttributionTracker>> attributionTrackersProvider;
  
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Analytics_Factory(Provider<Set<AttributionTracker>> attributionTrackersProvider, 
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.attributionTrackersProvider = attributionTrackersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override 
  public Analytics get() {  
    return provideInstance(attributionTrackersProvider, sharedPreferencesProvider);
  }

  /**
   * Reads the tracker set first, then the preferences, matching the constructor's argument order.
   */
  public static Analytics provideInstance(Provider<Set<AttributionTracker>> attributionTrackersProvider, Provider<SharedPreferences> sharedPreferencesProvider) {    return new Analytics(attributionTrackersProvider.get(), sharedPreferencesProvider.get());
  }

  public static Analytics_Factory create(Provider<Set<AttributionTracker>> attributionTrackersProvider, Provider<SharedPreferences> sharedPreferencesProvider) {    return new Analytics_Factory(attributionTrackersProvider, sharedPreferencesProvider);
  }

  /**
   * Constructs directly from ready values, bypassing the providers.
   */
  public static Analytics newAnalytics(Set<AttributionTracker> attributionTrackers, SharedPreferences sharedPreferences) {    return new Analytics(attributionTrackers, sharedPreferences);
  }
}
