/*
 * Fills PriceAlertsActivity's injected fields: the login and PIN managers declared by
 * CoinbaseActivity, then the bus declared by the activity itself. injectMembers passes the
 * base-class providers, not their values, to the base class's helpers and calls the bus provider
 * itself. injectMBus sets only the bus and does not check for a null instance.
 */
package com.dorvotro.android.notifications.priceAlerts;

import com.dorvotro.android.CoinbaseActivity_MembersInjector;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PriceAlertsActivity.
 */
public final class PriceAlertsActivity_MembersInjector implements MembersInjector<PriceAlertsActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<Bus> mBusProvider;

  public PriceAlertsActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<Bus> mBusProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider is kept and fails
    // when it is first used.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<PriceAlertsActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<Bus> mBusProvider) {
    return new PriceAlertsActivity_MembersInjector(mLoginManagerProvider, mPinManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(PriceAlertsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, so a failing base provider leaves mBus unset.
    CoinbaseActivity_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider);
    CoinbaseActivity_MembersInjector.injectMPinManager(instance, mPinManagerProvider);
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(PriceAlertsActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
