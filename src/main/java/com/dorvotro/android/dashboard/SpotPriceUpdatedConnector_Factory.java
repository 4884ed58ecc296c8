/*
 * Creates spot price connectors from an API client provider and a background scheduler provider.
 * get(), provideInstance() and newSpotPriceUpdatedConnector() each make a new connector on every
 * call; the first two read both providers at that moment, while the last takes the values
 * directly.
 */
package com.dorvotro.android.dashboard;

import com.dorvotro.api.internal.CoinbaseInternal;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class SpotPriceUpdatedConnector_Factory implements Factory<SpotPriceUpdatedConnector> {
  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  /**
   * The providers are stored without a null check; a null provider fails only when get() calls it.
   */
  public SpotPriceUpdatedConnector_Factory(Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public SpotPriceUpdatedConnector get() {
    return provideInstance(coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  public static SpotPriceUpdatedConnector provideInstance(Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    // Both providers are read anew here, so an unscoped scheduler or client may be a different
    // object for each connector.
    return new SpotPriceUpdatedConnector(coinbaseInternalProvider.get(), backgroundSchedulerProvider.get());
  }

  public static SpotPriceUpdatedConnector_Factory create(Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    // create() only wraps the constructor.
    return new SpotPriceUpdatedConnector_Factory(coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  public static SpotPriceUpdatedConnector newSpotPriceUpdatedConnector(CoinbaseInternal coinbaseInternal, Scheduler backgroundScheduler) {
    // Skips the providers for callers that already hold the client and the scheduler.
    return new SpotPriceUpdatedConnector(coinbaseInternal, backgroundScheduler);
  }
}
