package com.dorvotro.android;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MainActivity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<DatabaseManager> mDbManagerProvider;

  public MainActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<Bus> mBusProvider, Provider<DatabaseManager> mDbManagerProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mDbManagerProvider != null;
    this.mDbManagerProvider = mDbManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<Bus> mBusProvider, Provider<DatabaseManager> mDbManagerProvider) {
    return new MainActivity_MembersInjector(mLoginManagerProvider, mPinManagerProvider, mBusProvider, mDbManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CoinbaseActivity_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider);
    CoinbaseActivity_MembersInjector.injectMPinManager(instance, mPinManagerProvider);
    instance.mBus = mBusProvider.get();
    instance.mDbManager = mDbManagerProvider.get();
  }

  public static void injectMBus(MainActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMDbManager(MainActivity instance, Provider<DatabaseManager> mDbManagerProvider) {
    instance.mDbManager = mDbManagerProvider.get();
  }
}
