/*
 * Dagger factory that wraps the application in a new RefWatcherWrapper on each get(), using the
 * module instance it was built with.
 */
package com.dorvotro.android;

import android.app.Application;
import com.dorvotro.android.utils.RefWatcherWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the result of CoinbaseApplicationModule.providesRefWatcherWrapper, refusing a null result.
 */
public final class CoinbaseApplicationModule_ProvidesRefWatcherWrapperFactory implements Factory<RefWatcherWrapper> {
  private final CoinbaseApplicationModule module;

  private final Provider<Application> applicationProvider;

  public CoinbaseApplicationModule_ProvidesRefWatcherWrapperFactory(CoinbaseApplicationModule module, Provider<Application> applicationProvider) {
    // Assertions run only when enabled; without them a null module or provider is stored and fails
    // on the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefWatcherWrapper get() {
    // Fetches the Application first; the module then constructs the wrapper around it, so no two
    // get() calls share a wrapper.
    return Preconditions.checkNotNull(
        module.providesRefWatcherWrapper(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefWatcherWrapper> create(CoinbaseApplicationModule module, Provider<Application> applicationProvider) {
    return new CoinbaseApplicationModule_ProvidesRefWatcherWrapperFactory(module, applicationProvider);
  }
}
