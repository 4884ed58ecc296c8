/*
 * Dagger factory for IntroPriceChartPresenter. It keeps one provider per constructor parameter,
 * and on each get() it asks every provider for a value and passes the values to the constructor in
 * order.
 */
package com.dorvotro.android.signin.price;

import com.dorvotro.android.assets.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class IntroPriceChartPresenter_Factory implements Factory<IntroPriceChartPresenter> {
  private final Provider<IntroPriceChartScreen> screenProvider;

  private final Provider<IntroPriceChartPrefs> prefsProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public IntroPriceChartPresenter_Factory(Provider<IntroPriceChartScreen> screenProvider,
      Provider<IntroPriceChartPrefs> prefsProvider, Provider<AssetRepository> assetRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.screenProvider = screenProvider;
    this.prefsProvider = prefsProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public IntroPriceChartPresenter get() {
    // Builds a new presenter on each call; the factory caches nothing, and the screen, prefs,
    // repository and scheduler are whatever the providers return at that moment.
    return new IntroPriceChartPresenter(screenProvider.get(), prefsProvider.get(),
        assetRepositoryProvider.get(), mainSchedulerProvider.get());
  }

  public static IntroPriceChartPresenter_Factory create(Provider<IntroPriceChartScreen> screenProvider,
      Provider<IntroPriceChartPrefs> prefsProvider, Provider<AssetRepository> assetRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new IntroPriceChartPresenter_Factory(screenProvider, prefsProvider, assetRepositoryProvider,
        mainSchedulerProvider);
  }
}
