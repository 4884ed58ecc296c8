/*
 * Sets AddAchAccountFragment's login manager from one provider, fetched again on every injection.
 */
package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AddAchAccountFragment.
 */
public final class AddAchAccountFragment_MembersInjector implements MembersInjector<AddAchAccountFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public AddAchAccountFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // Checked only when assertions are enabled.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<AddAchAccountFragment> create(Provider<LoginManager> mLoginManagerProvider) {
    return new AddAchAccountFragment_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(AddAchAccountFragment instance) {
    // injectMembers refuses a null fragment with a NullPointerException; the static
    // injectMLoginManager below has no such check and fails on the assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(AddAchAccountFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
