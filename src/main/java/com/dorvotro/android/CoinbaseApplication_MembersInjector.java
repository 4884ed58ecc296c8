package com.dorvotro.android;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.utils.RefWatcherWrapper;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CoinbaseApplication.
 */
public final class CoinbaseApplication_MembersInjector implements MembersInjector<CoinbaseApplication> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<RefWatcherWrapper> mRefWatcherWrapperProvider;

  public CoinbaseApplication_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<RefWatcherWrapper> mRefWatcherWrapperProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mRefWatcherWrapperProvider != null;
    this.mRefWatcherWrapperProvider = mRefWatcherWrapperProvider;
  }

  public static MembersInjector<CoinbaseApplication> create(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<RefWatcherWrapper> mRefWatcherWrapperProvider) {
    return new CoinbaseApplication_MembersInjector(mLoginManagerProvider, mPinManagerProvider, mRefWatcherWrapperProvider);
  }

  @Override
  public void injectMembers(CoinbaseApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mPinManager = mPinManagerProvider.get();
    instance.mRefWatcherWrapper = mRefWatcherWrapperProvider.get();
  }

  public static void injectMLoginManager(CoinbaseApplication instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMPinManager(CoinbaseApplication instance, Provider<PINManager> mPinManagerProvider) {
    instance.mPinManager = mPinManagerProvider.get();
  }

  public static void injectMRefWatcherWrapper(CoinbaseApplication instance, Provider<RefWatcherWrapper> mRefWatcherWrapperProvider) {
    instance.mRefWatcherWrapper = mRefWatcherWrapperProvider.get();
  }
}
