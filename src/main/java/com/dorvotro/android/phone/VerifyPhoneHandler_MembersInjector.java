/*
 * Sets the login manager field of a VerifyPhoneHandler from a provider. The bus is not part of
 * this, because the handler takes its bus from the caller.
 */
package com.dorvotro.android.phone;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for VerifyPhoneHandler.
 */
public final class VerifyPhoneHandler_MembersInjector implements MembersInjector<VerifyPhoneHandler> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public VerifyPhoneHandler_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<VerifyPhoneHandler> create(Provider<LoginManager> mLoginManagerProvider) {
    return new VerifyPhoneHandler_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so each handler receives whatever the provider yields at
    // that moment.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(VerifyPhoneHandler instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
