/*
 * Builds presenters from five providers, one per constructor argument. get delegates to
 * provideInstance, which pulls a value from each provider and constructs a new presenter on every
 * call, so nothing is cached here. create only wraps the providers, while
 * newAssetsSummaryListPresenter skips providers entirely and takes values that are already
 * resolved.
 */
package com.dorvotro.android.assets.summary;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AssetsSummaryListPresenter_Factory implements Factory<AssetsSummaryListPresenter> {
  private final Provider<AssetsSummaryListScreen> screenProvider;

  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public AssetsSummaryListPresenter_Factory(Provider<AssetsSummaryListScreen> screenProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.screenProvider = screenProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public AssetsSummaryListPresenter get() {
    return provideInstance(screenProvider, coinbaseInternalProvider, loginManagerProvider, assetRepositoryProvider, mainSchedulerProvider);
  }

  public static AssetsSummaryListPresenter provideInstance(
      Provider<AssetsSummaryListScreen> screenProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Arguments are pulled from the providers in constructor order. Each provider's get runs once
    // per presenter, so a provider that creates new objects gives every presenter its own
    // dependencies.
    return new AssetsSummaryListPresenter(screenProvider.get(), coinbaseInternalProvider.get(), loginManagerProvider.get(), assetRepositoryProvider.get(), mainSchedulerProvider.get());
  }

  public static AssetsSummaryListPresenter_Factory create(
      Provider<AssetsSummaryListScreen> screenProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AssetsSummaryListPresenter_Factory(screenProvider, coinbaseInternalProvider, loginManagerProvider, assetRepositoryProvider, mainSchedulerProvider);
  }

  /**
   * Takes already-resolved dependencies, in the same order as the constructor, and returns a new
   * presenter.
   */
  public static AssetsSummaryListPresenter newAssetsSummaryListPresenter(
      AssetsSummaryListScreen screen, CoinbaseInternal coinbaseInternal, LoginManager loginManager,
      AssetRepository assetRepository, Scheduler mainScheduler) {
    return new AssetsSummaryListPresenter(screen, coinbaseInternal, loginManager, assetRepository, mainScheduler);
  }
}
