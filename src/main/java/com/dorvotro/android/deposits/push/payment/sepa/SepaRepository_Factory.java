/*
 * Supplies a repository to Dagger injection. get() resolves the application, API dependency and
 * background scheduler providers and hands their values to the repository constructor. No instance
 * is kept, so each request yields a fresh repository.
 */
package com.dorvotro.android.deposits.push.payment.sepa;

import android.app.Application;

import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SepaRepository_Factory implements Factory<SepaRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  public SepaRepository_Factory(
      Provider<Application> contextProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public SepaRepository get() {
    // Shares the static path, so injected and direct builds behave alike.
    return provideInstance(contextProvider, coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  public static SepaRepository provideInstance(
      Provider<Application> contextProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    // The argument order must match the constructor: application, API dependency, scheduler.
    return new SepaRepository(
        contextProvider.get(), coinbaseInternalProvider.get(), backgroundSchedulerProvider.get());
  }

  /**
   * Stores the providers without resolving them, so resolution waits until the first get().
   */
  public static SepaRepository_Factory create(
      Provider<Application> contextProvider,
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new SepaRepository_Factory(
        contextProvider, coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, without any provider.
   */
  public static SepaRepository newSepaRepository(
      Application context, CoinbaseInternal coinbaseInternal, Scheduler backgroundScheduler) {
    return new SepaRepository(context, coinbaseInternal, backgroundScheduler);
  }
}
