/*
 * Sets the login manager and bus fields of a CreateAccountTask, a plain object rather than a
 * fragment, from two providers. injectMembers fills both fields in order, login manager first. The
 * static injectMLoginManager and injectMBus each fill one field from a provider given with the
 * call.
 */
package com.dorvotro.android.accounts;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CreateAccountTask.
 */
public final class CreateAccountTask_MembersInjector implements MembersInjector<CreateAccountTask> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  /**
   * Null providers are caught here only when Java assertions are enabled.
   */
  public CreateAccountTask_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<CreateAccountTask> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new CreateAccountTask_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(CreateAccountTask instance) {
    // Rejecting a null task up front gives a NullPointerException with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(CreateAccountTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(CreateAccountTask instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
