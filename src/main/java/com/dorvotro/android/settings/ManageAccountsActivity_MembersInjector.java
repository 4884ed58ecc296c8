/*
 * Injects a ManageAccountsActivity. The login manager and PIN manager are set through static
 * helpers of CoinbaseActivity_MembersInjector, and only the bus field is assigned directly here.
 * The providers are held from construction and read again on every injectMembers call.
 */
package com.dorvotro.android.settings;

import com.dorvotro.android.CoinbaseActivity_MembersInjector;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAccountsActivity_MembersInjector
    implements MembersInjector<ManageAccountsActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<Bus> mBusProvider;

  public ManageAccountsActivity_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PINManager> mPinManagerProvider,
      Provider<Bus> mBusProvider) {
    // Checked only when assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ManageAccountsActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PINManager> mPinManagerProvider,
      Provider<Bus> mBusProvider) {
    return new ManageAccountsActivity_MembersInjector(
        mLoginManagerProvider, mPinManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(ManageAccountsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves are passed, not their values, so fetching and assigning these two
    // fields is left to the other injector's helpers.
    CoinbaseActivity_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider);
    CoinbaseActivity_MembersInjector.injectMPinManager(instance, mPinManagerProvider);
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only the bus; the login and PIN manager fields are left to the other injector's helpers.
   */
  public static void injectMBus(ManageAccountsActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
