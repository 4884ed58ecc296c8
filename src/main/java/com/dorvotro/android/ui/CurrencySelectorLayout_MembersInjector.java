/*
 * Fills the bus field of a CurrencySelectorLayout from a Provider<Bus>, through either
 * injectMembers or the static helper. injectMembers throws NullPointerException for a null layout.
 * Each injection calls get on the provider, so whether layouts share one bus depends on that
 * provider.
 */
package com.dorvotro.android.ui;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencySelectorLayout_MembersInjector
    implements MembersInjector<CurrencySelectorLayout> {
  private final Provider<Bus> mBusProvider;

  public CurrencySelectorLayout_MembersInjector(Provider<Bus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<CurrencySelectorLayout> create(Provider<Bus> mBusProvider) {  
      return new CurrencySelectorLayout_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(CurrencySelectorLayout instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(CurrencySelectorLayout instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }
}
