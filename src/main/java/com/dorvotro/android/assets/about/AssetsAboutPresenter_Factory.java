/*
 * Dagger factory for AssetsAboutPresenter. get passes its four providers to provideInstance, which
 * takes one value from each and calls the package-private constructor, so every call builds a
 * fresh presenter. The screen provider is how the layout bound in the subcomponent builder reaches
 * the presenter. create builds the factory from providers, and newAssetsAboutPresenter builds a
 * presenter from values the caller already holds.
 */
package com.dorvotro.android.assets.about;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AssetsAboutPresenter_Factory
    implements Factory<AssetsAboutPresenter> {
  private final Provider<AssetsAboutScreen> screenProvider;
  private final Provider<AssetRepository> assetRepositoryProvider;
  private final Provider<AnalyticsTracking> analyticsTrackingProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public AssetsAboutPresenter_Factory(
      Provider<AssetsAboutScreen> screenProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.screenProvider = screenProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public AssetsAboutPresenter get() {
    return provideInstance(
        screenProvider, assetRepositoryProvider, analyticsTrackingProvider, mainSchedulerProvider);
  }

  public static AssetsAboutPresenter provideInstance(
      Provider<AssetsAboutScreen> screenProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Values follow constructor order: screen, repository, analytics, then main scheduler. All
    // four parameter types differ, so a misordered call would not compile.
    return new AssetsAboutPresenter(
        screenProvider.get(),
        assetRepositoryProvider.get(),
        analyticsTrackingProvider.get(),
        mainSchedulerProvider.get());
  }

  public static AssetsAboutPresenter_Factory create(
      Provider<AssetsAboutScreen> screenProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AssetsAboutPresenter_Factory(
        screenProvider, assetRepositoryProvider, analyticsTrackingProvider, mainSchedulerProvider);
  }

  /**
   * Bypasses providers for callers that already hold all four dependencies.
   */
  public static AssetsAboutPresenter newAssetsAboutPresenter(
      AssetsAboutScreen screen,
      AssetRepository assetRepository,
      AnalyticsTracking analyticsTracking,
      Scheduler mainScheduler) {
    return new AssetsAboutPresenter(screen, assetRepository, analyticsTracking, mainScheduler);
  }
}
