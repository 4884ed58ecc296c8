/*
 * Sets the two injected fields of an IAVLoginFragment, the login manager and then the bus, from
 * providers kept since construction. create is a static shortcut for the constructor.
 * injectMembers sets both fields after rejecting a null fragment, and injectMLoginManager and
 * injectMBus each set one field from a provider passed in on that call.
 */
package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for IAVLoginFragment.
 */
public final class IAVLoginFragment_MembersInjector implements MembersInjector<IAVLoginFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public IAVLoginFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // Both asserts only run with assertions enabled, so a null provider can be kept and then fail
    // at its first get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<IAVLoginFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new IAVLoginFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(IAVLoginFragment instance) {
    // A null fragment is rejected with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is a separate request, so the two fields come from independent providers.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(IAVLoginFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Touches only mBus, which lets the bus be replaced without injecting the login manager again.
   */
  public static void injectMBus(IAVLoginFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
