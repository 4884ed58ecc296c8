/*
 * Fills an IntroActivity's login manager and auth manager fields from providers kept since
 * construction. injectMembers rejects a null activity, then asks the login manager provider and
 * then the auth manager provider. injectMLoginManager and injectMAuthManager each do one of these
 * steps alone.
 */
package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for IntroActivity.
 */
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  public IntroActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<AuthManager> mAuthManagerProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mAuthManagerProvider != null;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<IntroActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<AuthManager> mAuthManagerProvider) {
    return new IntroActivity_MembersInjector(mLoginManagerProvider, mAuthManagerProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    // Each injection asks the provider again, so the activity gets whichever AuthManager the
    // provider hands out. With AuthManager_Factory used directly, that is a fresh one every time.
    instance.mAuthManager = mAuthManagerProvider.get();
  }

  public static void injectMLoginManager(IntroActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMAuthManager(IntroActivity instance, Provider<AuthManager> mAuthManagerProvider) {
    instance.mAuthManager = mAuthManagerProvider.get();
  }
}
