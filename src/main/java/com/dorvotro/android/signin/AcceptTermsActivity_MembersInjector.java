/*
 * Fills the login manager and bus fields of an AcceptTermsActivity from providers. create and the
 * constructor take the same two providers in the same order. injectMembers asks each provider for
 * a value on every call, so injecting the same activity twice replaces both fields with whatever
 * the providers return then.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AcceptTermsActivity.
 */
public final class AcceptTermsActivity_MembersInjector implements MembersInjector<AcceptTermsActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public AcceptTermsActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // Both asserts run only with Java assertions enabled, so in a normal run a null provider is
    // not rejected at construction.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AcceptTermsActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new AcceptTermsActivity_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(AcceptTermsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(AcceptTermsActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(AcceptTermsActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
