/*
 * Sets the login manager and bus fields of a BillingAddressListFragment. injectMembers reads the
 * two providers held since construction, login manager first and then bus. injectMLoginManager and
 * injectMBus are static and each set a single field from a provider handed over with the call.
 */
package com.dorvotro.android.billing;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for BillingAddressListFragment.
 */
public final class BillingAddressListFragment_MembersInjector implements MembersInjector<BillingAddressListFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  /**
   * Null providers are refused here only when the runtime runs with assertions enabled.
   */
  public BillingAddressListFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BillingAddressListFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new BillingAddressListFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(BillingAddressListFragment instance) {
    // The null check turns a missing fragment into an immediate failure with an explanation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(BillingAddressListFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(BillingAddressListFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
