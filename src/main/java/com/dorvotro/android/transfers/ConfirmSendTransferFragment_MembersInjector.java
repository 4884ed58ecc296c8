/*
 * Fills ConfirmSendTransferFragment's login manager and bus fields from providers. The
 * constructor, or create, keeps the two providers. injectMembers asks each provider for a value on
 * every call and writes the login manager before the bus. The static inject methods set a single
 * field from a provider passed in.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ConfirmSendTransferFragment.
 */
public final class ConfirmSendTransferFragment_MembersInjector implements MembersInjector<ConfirmSendTransferFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public ConfirmSendTransferFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // Java asserts are checked only when assertions are enabled. Otherwise a null provider is
    // stored and fails at its first get.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ConfirmSendTransferFragment> create(Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new ConfirmSendTransferFragment_MembersInjector(mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(ConfirmSendTransferFragment instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one object
    // depends on how the provider is bound.
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only this field, with no null check, so a null instance throws a NullPointerException
   * when the field is written.
   */
  public static void injectMLoginManager(ConfirmSendTransferFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(ConfirmSendTransferFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
