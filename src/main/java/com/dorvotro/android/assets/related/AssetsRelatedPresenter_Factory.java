/*
 * Builds AssetsRelatedPresenter instances for Dagger from six providers, which it stores until
 * get() is called. get() passes the stored providers to provideInstance. provideInstance pulls one
 * value from each provider and passes them to the presenter in constructor order. create() wires
 * the factory from providers. newAssetsRelatedPresenter() takes values that are already resolved
 * and skips providers altogether.
 */
package com.dorvotro.android.assets.related;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.dashboard.SpotPriceUpdatedConnector;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AssetsRelatedPresenter_Factory implements Factory<AssetsRelatedPresenter> {
  /**
   * Each provider is kept unresolved, so no dependency is created until a presenter is actually
   * requested.
   */
  private final Provider<AssetsRelatedScreen> assetsRelatedScreenProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SpotPriceUpdatedConnector> spotPriceUpdatedConnectorProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  /**
   * Supplies the scheduler that is passed as the presenter's last constructor argument.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public AssetsRelatedPresenter_Factory(
      Provider<AssetsRelatedScreen> assetsRelatedScreenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SpotPriceUpdatedConnector> spotPriceUpdatedConnectorProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.assetsRelatedScreenProvider = assetsRelatedScreenProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.spotPriceUpdatedConnectorProvider = spotPriceUpdatedConnectorProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider for a value again, so any reuse
   * across calls depends only on what the providers themselves return.
   */
  @Override
  public AssetsRelatedPresenter get() {
    return provideInstance(
        assetsRelatedScreenProvider,
        loginManagerProvider,
        spotPriceUpdatedConnectorProvider,
        assetRepositoryProvider,
        analyticsTrackingProvider,
        mainSchedulerProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory instance. Each provider
   * is resolved exactly once, left to right, so any side effects of resolution happen in parameter
   * order.
   */
  public static AssetsRelatedPresenter provideInstance(
      Provider<AssetsRelatedScreen> assetsRelatedScreenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SpotPriceUpdatedConnector> spotPriceUpdatedConnectorProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AssetsRelatedPresenter(
        assetsRelatedScreenProvider.get(),
        loginManagerProvider.get(),
        spotPriceUpdatedConnectorProvider.get(),
        assetRepositoryProvider.get(),
        analyticsTrackingProvider.get(),
        mainSchedulerProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing. Providers that are not ready at wiring time are
   * fine as long as they are ready by the time get() runs.
   */
  public static AssetsRelatedPresenter_Factory create(
      Provider<AssetsRelatedScreen> assetsRelatedScreenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SpotPriceUpdatedConnector> spotPriceUpdatedConnectorProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AssetsRelatedPresenter_Factory(
        assetsRelatedScreenProvider,
        loginManagerProvider,
        spotPriceUpdatedConnectorProvider,
        assetRepositoryProvider,
        analyticsTrackingProvider,
        mainSchedulerProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies finished dependencies and the presenter
   * constructor is called directly with them.
   */
  public static AssetsRelatedPresenter newAssetsRelatedPresenter(
      AssetsRelatedScreen assetsRelatedScreen,
      LoginManager loginManager,
      SpotPriceUpdatedConnector spotPriceUpdatedConnector,
      AssetRepository assetRepository,
      AnalyticsTracking analyticsTracking,
      Scheduler mainScheduler) {
    return new AssetsRelatedPresenter(
        assetsRelatedScreen,
        loginManager,
        spotPriceUpdatedConnector,
        assetRepository,
        analyticsTracking,
        mainScheduler);
  }
}
