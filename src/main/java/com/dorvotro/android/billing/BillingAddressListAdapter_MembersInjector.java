/*
 * Sets the login manager and bus fields of a BillingAddressListAdapter, which is an adapter object
 * rather than a fragment. injectMembers takes both values from the providers kept since
 * construction. The static injectMLoginManager and injectMBus each set one field from a provider
 * passed in.
 */
package com.dorvotro.android.billing;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for BillingAddressListAdapter.
 */
public final class BillingAddressListAdapter_MembersInjector implements MembersInjector<BillingAddressListAdapter> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  /**
   * Java assertions, when enabled, stop null providers here; without them a null provider fails on
   * first use.
   */
  public BillingAddressListAdapter_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BillingAddressListAdapter> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new BillingAddressListAdapter_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(BillingAddressListAdapter instance) {
    // A null adapter throws a NullPointerException with its own message before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(BillingAddressListAdapter instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(BillingAddressListAdapter instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
