/*
 * Sets the login manager and bus fields of an AccountSettingsDialogFragment from providers.
 * injectMembers fills both fields from the providers held since construction. The static per-field
 * methods each set one field from a provider passed in with the call, so no injector instance is
 * needed for them.
 */
package com.dorvotro.android.accounts;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AccountSettingsDialogFragment.
 */
public final class AccountSettingsDialogFragment_MembersInjector implements MembersInjector<AccountSettingsDialogFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, in injectMembers.
   */
  public AccountSettingsDialogFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AccountSettingsDialogFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new AccountSettingsDialogFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(AccountSettingsDialogFragment instance) {
    // A null fragment fails at once with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(AccountSettingsDialogFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(AccountSettingsDialogFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
