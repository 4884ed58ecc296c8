/*
 * Sets RegistrationIntentService's login manager field from a provider, through either
 * injectMembers or the static injectMLoginManager helper.
 */
package com.dorvotro.android.notifications.gcm;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for RegistrationIntentService.
 */
public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public RegistrationIntentService_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(Provider<LoginManager> mLoginManagerProvider) {
    return new RegistrationIntentService_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    // Unlike the static helper below, this entry point rejects a null instance with an explicit
    // message before it calls the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(RegistrationIntentService instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
