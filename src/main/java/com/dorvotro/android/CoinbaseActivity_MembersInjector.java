/*
 * Sets the base activity's login and PIN manager fields from two Dagger providers. create wraps
 * the providers in a new injector. injectMembers asks each provider for a value on every call, so
 * whether two activities share an instance depends on each provider's scope. The two static
 * methods each set one field from a given provider.
 */
package com.dorvotro.android;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CoinbaseActivity.
 */
public final class CoinbaseActivity_MembersInjector implements MembersInjector<CoinbaseActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  public CoinbaseActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when injectMembers calls get on it.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
  }

  public static MembersInjector<CoinbaseActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {
    return new CoinbaseActivity_MembersInjector(mLoginManagerProvider, mPinManagerProvider);
  }

  @Override
  public void injectMembers(CoinbaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mPinManager = mPinManagerProvider.get();
  }

  public static void injectMLoginManager(CoinbaseActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMPinManager(CoinbaseActivity instance, Provider<PINManager> mPinManagerProvider) {
    instance.mPinManager = mPinManagerProvider.get();
  }
}
