/*
 * Fills an AccountSettingsFragment's login manager, bus and PIN manager fields from three Dagger
 * providers held since construction. injectMembers sets all three at once after a null check. Each
 * static inject method sets one field from a provider passed as an argument, so it needs no
 * injector instance.
 */
package com.dorvotro.android.settings;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector
    implements MembersInjector<AccountSettingsFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<PINManager> mPINManagerProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<PINManager> mPINManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at injection time.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPINManagerProvider != null;
    this.mPINManagerProvider = mPINManagerProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<PINManager> mPINManagerProvider) {
    return new AccountSettingsFragment_MembersInjector(
        mLoginManagerProvider, mBusProvider, mPINManagerProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // Rejecting null first means no provider is called for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order login manager, bus, PIN manager. If a provider throws, the
    // fields before it stay set and the ones after it stay unset.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mPINManager = mPINManagerProvider.get();
  }

  public static void injectMLoginManager(
      AccountSettingsFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(AccountSettingsFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMPINManager(
      AccountSettingsFragment instance, Provider<PINManager> mPINManagerProvider) {
    instance.mPINManager = mPINManagerProvider.get();
  }
}
