/*
 * Fills the injected bus field of a ChangeNativeCurrencyDialogFragment from a provider. The
 * provider is given once, at construction, and each injectMembers call asks it for a bus, so
 * whether fragments share one bus depends on how the provider is bound.
 */
package com.dorvotro.android.settings;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ChangeNativeCurrencyDialogFragment.
 */
public final class ChangeNativeCurrencyDialogFragment_MembersInjector implements MembersInjector<ChangeNativeCurrencyDialogFragment> {
  private final Provider<Bus> mBusProvider;

  public ChangeNativeCurrencyDialogFragment_MembersInjector(Provider<Bus> mBusProvider) {
    // This is checked only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first injection.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ChangeNativeCurrencyDialogFragment> create(Provider<Bus> mBusProvider) {
    return new ChangeNativeCurrencyDialogFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ChangeNativeCurrencyDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(ChangeNativeCurrencyDialogFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
