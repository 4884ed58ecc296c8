/*
 * Dagger injector that fills seven fields of CoinbaseApplication from providers. injectMembers()
 * writes them in a fixed order and calls each provider's get() once per injection, so scoped
 * providers yield shared objects and unscoped ones new objects. The three static inject methods
 * each set a single field for callers that need only that one.
 */
package com.dorvotro.android;

import com.dorvotro.android.currencies.FetchCurrenciesOnCreateListener;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.utils.RefWatcherWrapper;
import com.dorvotro.android.utils.analytics.Analytics;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CoinbaseApplication.
 */
public final class CoinbaseApplication_MembersInjector implements MembersInjector<CoinbaseApplication> {
  /**
   * Providers are held, not values; nothing is fetched until injectMembers() or a static inject
   * method runs.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<RefWatcherWrapper> mRefWatcherWrapperProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SignOutOnCreateListener> mSignOutOnCreateListenerProvider;

  private final Provider<FetchCurrenciesOnCreateListener> mFetchCurrenciesOnCreateListenerProvider;

  private final Provider<StethoWrapper> mStethoWrapperProvider;

  /**
   * Only the first three providers are asserted non-null, and only with assertions enabled; the
   * other four are stored as given, so a null one fails when injectMembers() calls it.
   */
  public CoinbaseApplication_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<RefWatcherWrapper> mRefWatcherWrapperProvider, Provider<Analytics> mAnalyticsProvider, Provider<SignOutOnCreateListener> mSignOutOnCreateListenerProvider, Provider<FetchCurrenciesOnCreateListener> mFetchCurrenciesOnCreateListenerProvider, Provider<StethoWrapper> mStethoWrapperProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mRefWatcherWrapperProvider != null;
    this.mRefWatcherWrapperProvider = mRefWatcherWrapperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSignOutOnCreateListenerProvider = mSignOutOnCreateListenerProvider;
    this.mFetchCurrenciesOnCreateListenerProvider = mFetchCurrenciesOnCreateListenerProvider;
    this.mStethoWrapperProvider = mStethoWrapperProvider;
  }

  /**
   * Static factory mirroring the constructor; each call returns a new injector.
   */
  public static MembersInjector<CoinbaseApplication> create(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider, Provider<RefWatcherWrapper> mRefWatcherWrapperProvider, Provider<Analytics> mAnalyticsProvider, Provider<SignOutOnCreateListener> mSignOutOnCreateListenerProvider, Provider<FetchCurrenciesOnCreateListener> mFetchCurrenciesOnCreateListenerProvider, Provider<StethoWrapper> mStethoWrapperProvider) {
    return new CoinbaseApplication_MembersInjector(mLoginManagerProvider, mPinManagerProvider, mRefWatcherWrapperProvider, mAnalyticsProvider, mSignOutOnCreateListenerProvider, mFetchCurrenciesOnCreateListenerProvider, mStethoWrapperProvider);
  }

  @Override
  public void injectMembers(CoinbaseApplication instance) {
    // Rejects a null target before any provider is touched, so no provider runs for a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, login manager first and Stetho wrapper last; a
    // provider that throws leaves the fields after it unset.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mPinManager = mPinManagerProvider.get();
    instance.mRefWatcherWrapper = mRefWatcherWrapperProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mSignOutOnCreateListener = mSignOutOnCreateListenerProvider.get();
    instance.mFetchCurrenciesOnCreateListener = mFetchCurrenciesOnCreateListenerProvider.get();
    instance.mStethoWrapper = mStethoWrapperProvider.get();
  }

  /**
   * Sets only mLoginManager with one LoginManager from the provider; neither argument is checked
   * for null.
   */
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
