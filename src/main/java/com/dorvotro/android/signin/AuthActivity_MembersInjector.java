/*
 * Sets the bus, login manager and auth manager fields of an AuthActivity. The three providers are
 * kept from construction. injectMembers first rejects a null activity, then asks each provider in
 * field order: bus, login manager, auth manager. The static injectM methods each fill one field
 * from a provider handed in with the call.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AuthActivity.
 */
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  /**
   * If this provider is AuthManager_Factory used directly, each injection gets a new AuthManager,
   * since its get builds one on every call.
   */
  private final Provider<AuthManager> mAuthManagerProvider;

  public AuthActivity_MembersInjector(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider, Provider<AuthManager> mAuthManagerProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mAuthManagerProvider != null;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider, Provider<AuthManager> mAuthManagerProvider) {
    return new AuthActivity_MembersInjector(mBusProvider, mLoginManagerProvider, mAuthManagerProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // A null activity throws before any field is set, so no provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mAuthManager = mAuthManagerProvider.get();
  }

  public static void injectMBus(AuthActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(AuthActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMAuthManager(AuthActivity instance, Provider<AuthManager> mAuthManagerProvider) {
    instance.mAuthManager = mAuthManagerProvider.get();
  }
}
