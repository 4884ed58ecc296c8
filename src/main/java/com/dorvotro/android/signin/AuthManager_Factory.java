/*
 * Builds AuthManager instances from a login manager provider and an application provider. Each get
 * asks both providers and passes their values to the AuthManager constructor in that order. create
 * is a static shortcut for the constructor.
 */
package com.dorvotro.android.signin;

import android.app.Application;

import com.dorvotro.api.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthManager on each get(); the component's DoubleCheck keeps the one instance.
 */
public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Application> applicationProvider;

  public AuthManager_Factory(
      Provider<LoginManager> loginManagerProvider, Provider<Application> applicationProvider) {
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthManager get() {
    // Nothing is cached here: two get calls give two AuthManagers, even though the class is marked
    // application scoped.
    return new AuthManager(loginManagerProvider.get(), applicationProvider.get());
  }

  public static Factory<AuthManager> create(
      Provider<LoginManager> loginManagerProvider, Provider<Application> applicationProvider) {
    return new AuthManager_Factory(loginManagerProvider, applicationProvider);
  }
}
