/*
 * Sets the login manager and bus fields of a RenameAccountFragment. injectMembers draws both
 * values from the providers given at construction. injectMLoginManager and injectMBus are static
 * and take their provider with each call, so one field can be set without the other.
 */
package com.dorvotro.android.accounts;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for RenameAccountFragment.
 */
public final class RenameAccountFragment_MembersInjector implements MembersInjector<RenameAccountFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  /**
   * The asserts guard these providers against null only when assertions are switched on; otherwise
   * a null provider fails on its first get call.
   */
  public RenameAccountFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<RenameAccountFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new RenameAccountFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(RenameAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever the provider returns at call time, which may be a shared object or
    // a fresh one, as the provider decides.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(RenameAccountFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(RenameAccountFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
