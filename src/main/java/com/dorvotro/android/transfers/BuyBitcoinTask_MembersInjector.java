/*
 * Dagger members injector for BuyBitcoinTask. injectMembers rejects a null task, then writes a
 * value from each of its two providers into the task's login manager and bus fields. The static
 * inject methods set one field from a provider the caller passes in.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyBitcoinTask_MembersInjector implements MembersInjector<BuyBitcoinTask> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public BuyBitcoinTask_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<Bus> mBusProvider) {  
    // The asserts check for null providers only when assertions are enabled at runtime.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BuyBitcoinTask> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<Bus> mBusProvider) {  
    return new BuyBitcoinTask_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(BuyBitcoinTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(BuyBitcoinTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(BuyBitcoinTask instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
