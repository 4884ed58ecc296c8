/*
 * Fills the Bus field of the state dialog fragment from a provider; injectMembers pulls a fresh
 * value from that provider on each call.
 */
package com.dorvotro.android.signin;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for StateListDialogFragment.
 */
public final class StateListDialogFragment_MembersInjector implements MembersInjector<StateListDialogFragment> {
  private final Provider<Bus> mBusProvider;

  public StateListDialogFragment_MembersInjector(Provider<Bus> mBusProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails at the first injection.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<StateListDialogFragment> create(Provider<Bus> mBusProvider) {
    return new StateListDialogFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(StateListDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(StateListDialogFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
