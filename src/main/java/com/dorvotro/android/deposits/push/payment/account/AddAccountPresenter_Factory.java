/*
 * Creates AddAccountPresenter instances for Dagger from three providers, resolving each one only
 * when get() is called. get() delegates to provideInstance, create builds the factory, and
 * newAddAccountPresenter builds a presenter from ready-made arguments without any provider.
 */
package com.dorvotro.android.deposits.push.payment.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountPresenter_Factory implements Factory<AddAccountPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<AddAccount.Screen> screenProvider;

  private final Provider<AddAccount.Repository> repositoryProvider;

  public AddAccountPresenter_Factory(
      Provider<Application> applicationProvider,
      Provider<AddAccount.Screen> screenProvider,
      Provider<AddAccount.Repository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.screenProvider = screenProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAccountPresenter get() {
    // Each call builds a new AddAccountPresenter; the factory keeps no instance of its own.
    return provideInstance(applicationProvider, screenProvider, repositoryProvider);
  }

  public static AddAccountPresenter provideInstance(
      Provider<Application> applicationProvider,
      Provider<AddAccount.Screen> screenProvider,
      Provider<AddAccount.Repository> repositoryProvider) {
    // Arguments are resolved in constructor order: application, screen, repository.
    return new AddAccountPresenter(
        applicationProvider.get(), screenProvider.get(), repositoryProvider.get());
  }

  public static AddAccountPresenter_Factory create(
      Provider<Application> applicationProvider,
      Provider<AddAccount.Screen> screenProvider,
      Provider<AddAccount.Repository> repositoryProvider) {
    return new AddAccountPresenter_Factory(
        applicationProvider, screenProvider, repositoryProvider);
  }

  /**
   * Gives direct access to the package-private constructor when the dependencies are already
   * resolved.
   */
  public static AddAccountPresenter newAddAccountPresenter(
      Application application, AddAccount.Screen screen, AddAccount.Repository repository) {
    return new AddAccountPresenter(application, screen, repository);
  }
}
