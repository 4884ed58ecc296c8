/*
 * Dagger factory for the Amplitude tracker. Each get() pulls a client, an AnalyticsTracking and
 * the Application from their providers and passes them to the constructor. Every call therefore
 * repeats the client initialization and event-tracking setup that the constructor performs. The
 * factory keeps no instance of its own, so any single-instance behaviour depends on how it is
 * scoped where it is used.
 */
package com.dorvotro.android.utils.analytics;

import android.app.Application;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeAttributionTracker_Factory implements Factory<AmplitudeAttributionTracker> {
  /**
   * Providers are held instead of values, so dependencies are resolved only when get() runs, and
   * again on each call.
   */
  private final Provider<AmplitudeClient> amplitudeClientProvider;
  
  private final Provider<AnalyticsTracking> analyticsTrackingProvider;
  
  private final Provider<Application> appProvider;

  public AmplitudeAttributionTracker_Factory(Provider<AmplitudeClient> amplitudeClientProvider, 
      Provider<AnalyticsTracking> analyticsTrackingProvider, 
      Provider<Application> appProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.appProvider = appProvider;
  }

  @Override 
  public AmplitudeAttributionTracker get() {  
    return provideInstance(amplitudeClientProvider, analyticsTrackingProvider, appProvider);
  }

  /**
   * Reads the providers in constructor order: client, then tracking, then application. If any
   * provider throws, the tracker is never constructed.
   */
  public static AmplitudeAttributionTracker provideInstance(Provider<AmplitudeClient> amplitudeClientProvider, Provider<AnalyticsTracking> analyticsTrackingProvider, Provider<Application> appProvider) {    return new AmplitudeAttributionTracker(amplitudeClientProvider.get(), analyticsTrackingProvider.get(), appProvider.get());
  }

  /**
   * Only captures the three providers; nothing is read or initialized until get().
   */
  public static AmplitudeAttributionTracker_Factory create(Provider<AmplitudeClient> amplitudeClientProvider, Provider<AnalyticsTracking> analyticsTrackingProvider, Provider<Application> appProvider) {    return new AmplitudeAttributionTracker_Factory(amplitudeClientProvider, analyticsTrackingProvider, appProvider);
  }

  /**
   * Builds from ready values without providers, but still runs the constructor's initialization
   * side effects.
   */
  public static AmplitudeAttributionTracker newAmplitudeAttributionTracker(AmplitudeClient amplitudeClient, AnalyticsTracking analyticsTracking, Application app) {    return new AmplitudeAttributionTracker(amplitudeClient, analyticsTracking, app);
  }
}
