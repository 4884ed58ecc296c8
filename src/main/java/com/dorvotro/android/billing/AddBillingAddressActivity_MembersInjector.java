/*
 * Injects an AddBillingAddressActivity, which declares no injected fields of its own. It passes
 * the activity to CoinbaseActivity_MembersInjector's static injectors, once with the login manager
 * provider and once with the PIN manager provider, and sets nothing on the activity directly.
 */
package com.dorvotro.android.billing;

import com.dorvotro.android.CoinbaseActivity_MembersInjector;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AddBillingAddressActivity.
 */
public final class AddBillingAddressActivity_MembersInjector implements MembersInjector<AddBillingAddressActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  /**
   * The asserts catch null providers only when Java assertions are enabled.
   */
  public AddBillingAddressActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
  }

  public static MembersInjector<AddBillingAddressActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {
    return new AddBillingAddressActivity_MembersInjector(mLoginManagerProvider, mPinManagerProvider);
  }

  @Override
  public void injectMembers(AddBillingAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The login manager is injected before the PIN manager, and each call reads its provider
    // again.
    CoinbaseActivity_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider);
    CoinbaseActivity_MembersInjector.injectMPinManager(instance, mPinManagerProvider);
  }
}
