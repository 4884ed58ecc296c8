/*
 * Dagger factory for AssetStatsPresenter that keeps five unresolved providers and resolves them
 * only when a presenter is requested. get() delegates to provideInstance, which calls each
 * provider once in constructor order and builds a new presenter. create() wires the factory from
 * providers, and newAssetStatsPresenter() builds a presenter directly from resolved values. The
 * Application provider supplies the context the presenter keeps for string lookups and number
 * formatting.
 */
package com.dorvotro.android.assets.stats;

import android.app.Application;

import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AssetStatsPresenter_Factory implements Factory<AssetStatsPresenter> {
  private final Provider<Application> appProvider;

  private final Provider<AssetStatsScreen> screenProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public AssetStatsPresenter_Factory(
      Provider<Application> appProvider,
      Provider<AssetStatsScreen> screenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.appProvider = appProvider;
    this.screenProvider = screenProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Returns a new presenter on each call and re-resolves every provider.
   */
  @Override
  public AssetStatsPresenter get() {
    return provideInstance(
        appProvider,
        screenProvider,
        loginManagerProvider,
        coinbaseInternalProvider,
        mainSchedulerProvider);
  }

  /**
   * Static, so providers can be turned into a presenter without a factory instance. Adding a
   * constructor parameter means extending this method, get, create and newAssetStatsPresenter
   * together.
   */
  public static AssetStatsPresenter provideInstance(
      Provider<Application> appProvider,
      Provider<AssetStatsScreen> screenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AssetStatsPresenter(
        appProvider.get(),
        screenProvider.get(),
        loginManagerProvider.get(),
        coinbaseInternalProvider.get(),
        mainSchedulerProvider.get());
  }

  public static AssetStatsPresenter_Factory create(
      Provider<Application> appProvider,
      Provider<AssetStatsScreen> screenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AssetStatsPresenter_Factory(
        appProvider,
        screenProvider,
        loginManagerProvider,
        coinbaseInternalProvider,
        mainSchedulerProvider);
  }

  /**
   * Takes ready values, so no provider is consulted; the Application is used as the presenter's
   * context.
   */
  public static AssetStatsPresenter newAssetStatsPresenter(
      Application context,
      AssetStatsScreen screen,
      LoginManager loginManager,
      CoinbaseInternal coinbaseInternal,
      Scheduler mainScheduler) {
    return new AssetStatsPresenter(
        context, screen, loginManager, coinbaseInternal, mainScheduler);
  }
}
