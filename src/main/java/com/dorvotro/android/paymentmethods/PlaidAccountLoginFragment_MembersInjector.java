/*
 * Writes the login manager and bus fields of a PlaidAccountLoginFragment from two providers kept
 * since construction. injectMembers sets both fields in that order after refusing a null fragment.
 * The static injectMLoginManager and injectMBus each set a single field from a provider passed in
 * on that call. create is a static shortcut for the constructor.
 */
package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PlaidAccountLoginFragment.
 */
public final class PlaidAccountLoginFragment_MembersInjector implements MembersInjector<PlaidAccountLoginFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public PlaidAccountLoginFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and fails at its first get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<PlaidAccountLoginFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new PlaidAccountLoginFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(PlaidAccountLoginFragment instance) {
    // A null fragment is refused with a named cause before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again, so a fragment that is injected twice gets fresh
    // values.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(PlaidAccountLoginFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Sets only mBus; the login manager field is left untouched.
   */
  public static void injectMBus(PlaidAccountLoginFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
