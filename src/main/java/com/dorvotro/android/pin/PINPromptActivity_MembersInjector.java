/*
 * Sets the login manager and PIN manager fields of a PINPromptActivity from their providers.
 * injectMembers sets both together, while each static method sets one field. The activity asks for
 * injection in onCreate, before either field is read.
 */
package com.dorvotro.android.pin;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PINPromptActivity.
 */
public final class PINPromptActivity_MembersInjector implements MembersInjector<PINPromptActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  public PINPromptActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
  }

  public static MembersInjector<PINPromptActivity> create(Provider<LoginManager> mLoginManagerProvider, Provider<PINManager> mPinManagerProvider) {
    return new PINPromptActivity_MembersInjector(mLoginManagerProvider, mPinManagerProvider);
  }

  @Override
  public void injectMembers(PINPromptActivity instance) {
    // A null activity is turned away with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    // The prompt needs the same PINManager instance the guarded screens consult, because the
    // unlock time lives in that object rather than in the preferences.
    instance.mPinManager = mPinManagerProvider.get();
  }

  public static void injectMLoginManager(PINPromptActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMPinManager(PINPromptActivity instance, Provider<PINManager> mPinManagerProvider) {
    instance.mPinManager = mPinManagerProvider.get();
  }
}
