/*
 * Fills the two injected fields of VerifyPhoneDialogFragment, the bus and the login manager, each
 * from its own provider. injectMembers sets both at once, while each static method sets one field
 * from the provider passed in.
 */
package com.dorvotro.android.phone;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for VerifyPhoneDialogFragment.
 */
public final class VerifyPhoneDialogFragment_MembersInjector implements MembersInjector<VerifyPhoneDialogFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public VerifyPhoneDialogFragment_MembersInjector(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled;
    // otherwise a null provider fails later, at injection.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<VerifyPhoneDialogFragment> create(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    return new VerifyPhoneDialogFragment_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneDialogFragment instance) {
    // A null fragment is rejected at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether fragments share a bus or login manager
    // depends on the providers' scope.
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(VerifyPhoneDialogFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(VerifyPhoneDialogFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
