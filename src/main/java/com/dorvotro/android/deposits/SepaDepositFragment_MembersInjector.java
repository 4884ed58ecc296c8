/*
 * Sets SepaDepositFragment's mLoginManager from a Provider, either through an injector instance or
 * through the static injectMLoginManager. Both read the provider at injection time, so each
 * injection gets whatever the provider returns then.
 */
package com.dorvotro.android.deposits;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SepaDepositFragment.
 */
public final class SepaDepositFragment_MembersInjector implements MembersInjector<SepaDepositFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public SepaDepositFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // This null check runs only when assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<SepaDepositFragment> create(Provider<LoginManager> mLoginManagerProvider) {
    return new SepaDepositFragment_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(SepaDepositFragment instance) {
    // A null fragment fails here with a message; the static injectMLoginManager has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(SepaDepositFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
