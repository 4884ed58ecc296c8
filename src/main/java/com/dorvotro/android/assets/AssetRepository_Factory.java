/*
 * Dagger factory that builds AssetRepository from three providers. get delegates to
 * provideInstance, which takes one value from each provider and calls the package-private
 * constructor, so every get returns a new repository. create wraps the providers in a factory, and
 * newAssetRepository constructs from values the caller already holds.
 */
package com.dorvotro.android.assets;

import com.dorvotro.android.db.room.dao.AssetInfoDao;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AssetRepository_Factory implements Factory<AssetRepository> {
  private final Provider<AssetInfoDao> assetInfoDaoProvider;
  private final Provider<CoinbaseInternal> coinbaseInternalProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;

  public AssetRepository_Factory(
      Provider<AssetInfoDao> assetInfoDaoProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.assetInfoDaoProvider = assetInfoDaoProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public AssetRepository get() {
    return provideInstance(
        assetInfoDaoProvider, coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  public static AssetRepository provideInstance(
      Provider<AssetInfoDao> assetInfoDaoProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    // Values are passed in constructor order: DAO, API client, then background scheduler.
    return new AssetRepository(
        assetInfoDaoProvider.get(),
        coinbaseInternalProvider.get(),
        backgroundSchedulerProvider.get());
  }

  public static AssetRepository_Factory create(
      Provider<AssetInfoDao> assetInfoDaoProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new AssetRepository_Factory(
        assetInfoDaoProvider, coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static AssetRepository newAssetRepository(
      AssetInfoDao assetInfoDao, CoinbaseInternal coinbaseInternal, Scheduler backgroundScheduler) {
    return new AssetRepository(assetInfoDao, coinbaseInternal, backgroundScheduler);
  }
}
