/*
 * Sets the mLoginManager field of an AddPlaidAccountFragment from a provider kept since
 * construction. create is a static shortcut for the constructor, injectMembers writes the field
 * after a null check, and injectMLoginManager writes it from a provider passed in on each call.
 */
package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AddPlaidAccountFragment.
 */
public final class AddPlaidAccountFragment_MembersInjector implements MembersInjector<AddPlaidAccountFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public AddPlaidAccountFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // This assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at the first get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<AddPlaidAccountFragment> create(Provider<LoginManager> mLoginManagerProvider) {
    return new AddPlaidAccountFragment_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(AddPlaidAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on every injection, so the fragment gets whatever it returns at
    // that moment.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(AddPlaidAccountFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    // There is no explicit null check here, unlike injectMembers; a null fragment fails on the
    // field write instead.
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
