/*
 * Copies a bus and a login manager into PriceAlertsAdapter's fields, fetching each from its
 * provider when injection runs rather than when the injector is constructed.
 */
package com.dorvotro.android.notifications.priceAlerts;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PriceAlertsAdapter.
 */
public final class PriceAlertsAdapter_MembersInjector implements MembersInjector<PriceAlertsAdapter> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public PriceAlertsAdapter_MembersInjector(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    // The asserts take effect only when assertions are enabled.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<PriceAlertsAdapter> create(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    return new PriceAlertsAdapter_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(PriceAlertsAdapter instance) {
    // A null adapter fails here with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is set before the login manager; if the bus provider throws, mLoginManager stays
    // unset.
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * The single-field helpers skip the null check, so a null instance fails on the assignment
   * instead.
   */
  public static void injectMBus(PriceAlertsAdapter instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(PriceAlertsAdapter instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
