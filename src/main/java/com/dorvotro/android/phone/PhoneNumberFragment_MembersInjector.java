/*
 * Sets the bus and login manager fields of a PhoneNumberFragment from two providers kept since
 * construction. injectMembers checks the fragment for null and then writes mBus followed by
 * mLoginManager. The static injectMBus and injectMLoginManager each write one field from a
 * provider passed in on that call. create is a static shortcut for the constructor.
 */
package com.dorvotro.android.phone;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PhoneNumberFragment.
 */
public final class PhoneNumberFragment_MembersInjector implements MembersInjector<PhoneNumberFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public PhoneNumberFragment_MembersInjector(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    // Active only when Java assertions are enabled; a null provider otherwise fails at its first
    // get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<PhoneNumberFragment> create(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    return new PhoneNumberFragment_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(PhoneNumberFragment instance) {
    // A null fragment is refused up front, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks both providers again instead of reusing earlier values.
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(PhoneNumberFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  /**
   * There is no null check here, so a null fragment fails on the field write.
   */
  public static void injectMLoginManager(PhoneNumberFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
