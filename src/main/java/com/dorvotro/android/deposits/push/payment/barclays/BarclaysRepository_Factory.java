/*
 * Supplies a repository to Dagger injection. Each get() takes the application, the API dependency
 * and the background scheduler from their providers and passes them to the repository constructor.
 * Nothing is cached here, so every get() builds a new repository.
 */
package com.dorvotro.android.deposits.push.payment.barclays;

import android.app.Application;

import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class BarclaysRepository_Factory implements Factory<BarclaysRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  public BarclaysRepository_Factory(
      Provider<Application> contextProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public BarclaysRepository get() {
    // Goes through the static path, so calls made for injection and direct static calls build the
    // repository the same way.
    return provideInstance(contextProvider, coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  public static BarclaysRepository provideInstance(
      Provider<Application> contextProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    // The providers are resolved in constructor order: application, then API dependency, then
    // scheduler. Each is resolved once per repository built.
    return new BarclaysRepository(
        contextProvider.get(), coinbaseInternalProvider.get(), backgroundSchedulerProvider.get());
  }

  /**
   * Only wraps the three providers and does not call them, so no dependency is resolved until
   * get() runs.
   */
  public static BarclaysRepository_Factory create(
      Provider<Application> contextProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new BarclaysRepository_Factory(
        contextProvider, coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all three dependencies.
   */
  public static BarclaysRepository newBarclaysRepository(
      Application context, CoinbaseInternal coinbaseInternal, Scheduler backgroundScheduler) {
    return new BarclaysRepository(context, coinbaseInternal, backgroundScheduler);
  }
}
