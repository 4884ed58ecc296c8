/*
 * Builds VerifyAccountPresenter objects from a screen provider and a repository provider, calling
 * both only when a presenter is requested. get() and provideInstance create a new presenter on
 * every call, since the factory caches nothing and the presenter carries no scope annotation.
 */
package com.dorvotro.android.deposits.push.payment.account;

import com.dorvotro.android.deposits.push.payment.barclays.BarclaysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountPresenter_Factory implements Factory<VerifyAccountPresenter> {
  private final Provider<VerifyAccount.Screen> screenProvider;

  private final Provider<BarclaysRepository> repositoryProvider;

  public VerifyAccountPresenter_Factory(
      Provider<VerifyAccount.Screen> screenProvider,
      Provider<BarclaysRepository> repositoryProvider) {
    this.screenProvider = screenProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyAccountPresenter get() {
    return provideInstance(screenProvider, repositoryProvider);
  }

  public static VerifyAccountPresenter provideInstance(
      Provider<VerifyAccount.Screen> screenProvider,
      Provider<BarclaysRepository> repositoryProvider) {
    // The screen is resolved before the repository, matching the constructor's parameter order.
    return new VerifyAccountPresenter(screenProvider.get(), repositoryProvider.get());
  }

  public static VerifyAccountPresenter_Factory create(
      Provider<VerifyAccount.Screen> screenProvider,
      Provider<BarclaysRepository> repositoryProvider) {
    return new VerifyAccountPresenter_Factory(screenProvider, repositoryProvider);
  }

  /**
   * Direct route to the package-private constructor when both dependencies are already at hand.
   */
  public static VerifyAccountPresenter newVerifyAccountPresenter(
      VerifyAccount.Screen screen, BarclaysRepository repository) {
    return new VerifyAccountPresenter(screen, repository);
  }
}
