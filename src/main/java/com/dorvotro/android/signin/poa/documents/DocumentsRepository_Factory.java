/*
 * Supplies DocumentsRepository instances to Dagger from an API provider and a background scheduler
 * provider; get() resolves both and constructs a new repository on each call.
 */
package com.dorvotro.android.signin.poa.documents;

import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  private final Provider<CoinbaseInternal> coinbaseInternalProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  public DocumentsRepository_Factory(
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.coinbaseInternalProvider = coinbaseInternalProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public DocumentsRepository get() {
    return provideInstance(coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  public static DocumentsRepository provideInstance(
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    // The API client comes first and the scheduler second, matching the repository constructor's
    // order.
    return new DocumentsRepository(coinbaseInternalProvider.get(), backgroundSchedulerProvider.get());
  }

  public static DocumentsRepository_Factory create(
      Provider<CoinbaseInternal> coinbaseInternalProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new DocumentsRepository_Factory(coinbaseInternalProvider, backgroundSchedulerProvider);
  }

  public static DocumentsRepository newDocumentsRepository(
      CoinbaseInternal api, Scheduler scheduler) {
    // Builds directly from ready instances without touching any provider.
    return new DocumentsRepository(api, scheduler);
  }
}
