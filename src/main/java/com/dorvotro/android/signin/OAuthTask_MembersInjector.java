/*
 * Fills the single login manager field of an OAuthTask from the provider given at construction.
 * injectMembers checks the task for null first, while injectMLoginManager sets the field from a
 * provider passed with the call and has no such check.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for OAuthTask.
 */
public final class OAuthTask_MembersInjector implements MembersInjector<OAuthTask> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public OAuthTask_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // This check runs only when Java assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<OAuthTask> create(Provider<LoginManager> mLoginManagerProvider) {
    return new OAuthTask_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(OAuthTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(OAuthTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
