/*
 * Sets the login manager and bus fields of a TransferBitcoinFragment, which is a dialog fragment.
 * injectMembers uses the providers captured when the injector is made, through create or the
 * constructor. The static single-field methods instead take a provider with each call.
 */
package com.dorvotro.android.accounts;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for TransferBitcoinFragment.
 */
public final class TransferBitcoinFragment_MembersInjector implements MembersInjector<TransferBitcoinFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  /**
   * Null providers are rejected here only if Java assertions are enabled.
   */
  public TransferBitcoinFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<TransferBitcoinFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new TransferBitcoinFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(TransferBitcoinFragment instance) {
    // A null dialog fails fast with a descriptive NullPointerException, rather than when its first
    // field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(TransferBitcoinFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(TransferBitcoinFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
