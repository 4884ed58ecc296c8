/*
 * Dagger factory that builds a FetchCurrenciesOnCreateListener from five dependencies. The
 * providers are stored at construction. get resolves each of them and passes the values to the
 * static CoinbaseApplicationModule.providesFetchCurrenciesOnCreateListener, which must not return
 * null. Nothing is cached, so every get resolves all five providers again and calls the module
 * method again.
 */
package com.dorvotro.android;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.currencies.FetchCurrenciesOnCreateListener;
import com.dorvotro.android.ui.CurrenciesUpdatedConnector;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class CoinbaseApplicationModule_ProvidesFetchCurrenciesOnCreateListenerFactory implements Factory<FetchCurrenciesOnCreateListener> {
  /**
   * These hold Providers rather than instances, so each dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<AssetRepository> assetRepositoryProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<CoinbaseInternal> coinbaseInternalProvider;
  private final Provider<CurrenciesUpdatedConnector> currenciesUpdatedConnectorProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;

  public CoinbaseApplicationModule_ProvidesFetchCurrenciesOnCreateListenerFactory(Provider<AssetRepository> assetRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<CurrenciesUpdatedConnector> currenciesUpdatedConnectorProvider, Provider<Scheduler> backgroundSchedulerProvider) {  
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.currenciesUpdatedConnectorProvider = currenciesUpdatedConnectorProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public FetchCurrenciesOnCreateListener get() {  
    return provideInstance(assetRepositoryProvider, loginManagerProvider, coinbaseInternalProvider, currenciesUpdatedConnectorProvider, backgroundSchedulerProvider);
  }

  public static FetchCurrenciesOnCreateListener provideInstance(Provider<AssetRepository> assetRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<CurrenciesUpdatedConnector> currenciesUpdatedConnectorProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order and any
    // side effects of their get calls happen in this order too. The values are passed by position,
    // so their order has to match the module method's parameter list.
    return proxyProvidesFetchCurrenciesOnCreateListener(assetRepositoryProvider.get(), loginManagerProvider.get(), coinbaseInternalProvider.get(), currenciesUpdatedConnectorProvider.get(), backgroundSchedulerProvider.get());
  }

  /**
   * Each call returns a new factory instead of a shared INSTANCE, because this factory carries its
   * own set of providers.
   */
  public static CoinbaseApplicationModule_ProvidesFetchCurrenciesOnCreateListenerFactory create(Provider<AssetRepository> assetRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<CoinbaseInternal> coinbaseInternalProvider, Provider<CurrenciesUpdatedConnector> currenciesUpdatedConnectorProvider, Provider<Scheduler> backgroundSchedulerProvider) {  
    return new CoinbaseApplicationModule_ProvidesFetchCurrenciesOnCreateListenerFactory(assetRepositoryProvider, loginManagerProvider, coinbaseInternalProvider, currenciesUpdatedConnectorProvider, backgroundSchedulerProvider);
  }

  /**
   * Takes values that are already resolved, for callers that skip the providers. A null result
   * from the module method throws a NullPointerException with this message.
   */
  public static FetchCurrenciesOnCreateListener proxyProvidesFetchCurrenciesOnCreateListener(AssetRepository assetRepository, LoginManager loginManager, CoinbaseInternal coinbaseInternal, CurrenciesUpdatedConnector currenciesUpdatedConnector, Scheduler backgroundScheduler) {
    return Preconditions.checkNotNull(CoinbaseApplicationModule.providesFetchCurrenciesOnCreateListener(assetRepository, loginManager, coinbaseInternal, currenciesUpdatedConnector, backgroundScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
