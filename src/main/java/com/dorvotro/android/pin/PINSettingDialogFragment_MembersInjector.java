/*
 * Injects the three fields of PINSettingDialogFragment from their own providers: the login
 * manager, the bus and the PIN manager. injectMembers writes them in that order, and each of the
 * three static methods writes a single field.
 */
package com.dorvotro.android.pin;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PINSettingDialogFragment.
 */
public final class PINSettingDialogFragment_MembersInjector implements MembersInjector<PINSettingDialogFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<PINManager> mPinManagerProvider;

  public PINSettingDialogFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider, Provider<PINManager> mPinManagerProvider) {
    // The provider checks are Java assertions, so they run only when assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
  }

  public static MembersInjector<PINSettingDialogFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider, Provider<PINManager> mPinManagerProvider) {
    return new PINSettingDialogFragment_MembersInjector(mLoginManagerProvider, mBusProvider, mPinManagerProvider);
  }

  @Override
  public void injectMembers(PINSettingDialogFragment instance) {
    if (instance == null) {
      // Stops with a NullPointerException before any field is set when the fragment is null.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
    // The PIN hash a PINManager writes lives in the preferences, but its unlock time is held in
    // the object itself, so sharing that state depends on the provider's scope.
    instance.mPinManager = mPinManagerProvider.get();
  }

  public static void injectMLoginManager(PINSettingDialogFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Takes a fresh value from the provider on every call.
   */
  public static void injectMBus(PINSettingDialogFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMPinManager(PINSettingDialogFragment instance, Provider<PINManager> mPinManagerProvider) {
    instance.mPinManager = mPinManagerProvider.get();
  }
}
