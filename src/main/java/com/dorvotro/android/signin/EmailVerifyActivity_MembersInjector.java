/*
 * Injects a login manager and a bus into an EmailVerifyActivity, asking the providers passed at
 * construction each time injectMembers runs. create takes the providers in the same order as the
 * constructor, login manager first and then bus, and the static injectM methods set one field
 * each.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for EmailVerifyActivity.
 */
public final class EmailVerifyActivity_MembersInjector implements MembersInjector<EmailVerifyActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public EmailVerifyActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<EmailVerifyActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new EmailVerifyActivity_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(EmailVerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The login manager is set before the bus, so a provider that throws stops injection with the
    // earlier field already written.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(EmailVerifyActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(EmailVerifyActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
