/*
 * Keeps providers for a login manager and a PIN manager and applies them to an AccessGrantActivity
 * when injectMembers runs. Both providers are passed through to CoinbaseActivity's static helpers.
 * The static injectMLoginManager sets the login manager on its own, without the null-instance
 * check.
 */
package com.dorvotro.android.oauth;

import com.dorvotro.android.CoinbaseActivity_MembersInjector;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AccessGrantActivity. It fills the fields declared by CoinbaseActivity
 * first, then the ones declared here.
 */
public final class AccessGrantActivity_MembersInjector
    implements MembersInjector<AccessGrantActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  public AccessGrantActivity_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {  
    // The asserts take effect only when assertions are enabled; otherwise a null provider surfaces
    // on first use.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
  }

  public static MembersInjector<AccessGrantActivity> create(
      Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {  
    return new AccessGrantActivity_MembersInjector(mLoginManagerProvider, mPinManagerProvider);
  }

  @Override
  public void injectMembers(AccessGrantActivity instance) {  
    // A null activity is rejected here before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive the providers themselves rather than fetched values.
    CoinbaseActivity_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider);
    CoinbaseActivity_MembersInjector.injectMPinManager(instance, mPinManagerProvider);
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(
      AccessGrantActivity instance, Provider<LoginManager> mLoginManagerProvider) {  
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
