/*
 * Dagger factory for SignOutOnCreateListener. It stores three providers, resolves them on each
 * get, and hands the values to the static
 * CoinbaseApplicationModule.providesSignOutOnCreateListener. A null result is rejected. No
 * instance is cached, so every get builds a listener again.
 */
package com.dorvotro.android;

import com.dorvotro.android.ui.SignOutConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

public final class CoinbaseApplicationModule_ProvidesSignOutOnCreateListenerFactory implements Factory<SignOutOnCreateListener> {
  private final Provider<SignOutConnector> signOutConnectorProvider;
  /**
   * The whole Set of ApplicationSignOutListener comes from a single get call and is passed on
   * unchanged. An empty set is passed through as it is.
   */
  private final Provider<Set<ApplicationSignOutListener>> applicationSignOutListenersProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;

  public CoinbaseApplicationModule_ProvidesSignOutOnCreateListenerFactory(Provider<SignOutConnector> signOutConnectorProvider, Provider<Set<ApplicationSignOutListener>> applicationSignOutListenersProvider, Provider<Scheduler> backgroundSchedulerProvider) {  
    this.signOutConnectorProvider = signOutConnectorProvider;
    this.applicationSignOutListenersProvider = applicationSignOutListenersProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public SignOutOnCreateListener get() {  
    return provideInstance(signOutConnectorProvider, applicationSignOutListenersProvider, backgroundSchedulerProvider);
  }

  public static SignOutOnCreateListener provideInstance(Provider<SignOutConnector> signOutConnectorProvider, Provider<Set<ApplicationSignOutListener>> applicationSignOutListenersProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    // The providers are resolved left to right in argument order. The resolved values must line up
    // by position with the module method's parameters.
    return proxyProvidesSignOutOnCreateListener(signOutConnectorProvider.get(), applicationSignOutListenersProvider.get(), backgroundSchedulerProvider.get());
  }

  public static CoinbaseApplicationModule_ProvidesSignOutOnCreateListenerFactory create(Provider<SignOutConnector> signOutConnectorProvider, Provider<Set<ApplicationSignOutListener>> applicationSignOutListenersProvider, Provider<Scheduler> backgroundSchedulerProvider) {  
    // Returns a new factory on each call, because the factory holds its own providers.
    return new CoinbaseApplicationModule_ProvidesSignOutOnCreateListenerFactory(signOutConnectorProvider, applicationSignOutListenersProvider, backgroundSchedulerProvider);
  }

  /**
   * Entry point for values that are already resolved. checkNotNull throws a NullPointerException
   * with this message if the module method returns null.
   */
  public static SignOutOnCreateListener proxyProvidesSignOutOnCreateListener(SignOutConnector signOutConnector, Set<ApplicationSignOutListener> applicationSignOutListeners, Scheduler backgroundScheduler) {
    return Preconditions.checkNotNull(CoinbaseApplicationModule.providesSignOutOnCreateListener(signOutConnector, applicationSignOutListeners, backgroundScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
