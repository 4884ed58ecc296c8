/*
 * Sets the login manager field of an AccountsFragment from a provider. injectMembers uses the
 * provider held since construction, while the static injectMLoginManager takes a provider with
 * each call.
 */
package com.dorvotro.android.accounts;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AccountsFragment.
 */
public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  /**
   * The assert checks the provider for null only when Java assertions are enabled.
   */
  public AccountsFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<AccountsFragment> create(Provider<LoginManager> mLoginManagerProvider) {
    return new AccountsFragment_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether fragments share one login manager depends on the
    // provider.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(AccountsFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
