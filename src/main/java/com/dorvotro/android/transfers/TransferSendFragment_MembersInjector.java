/*
 * Fills TransferSendFragment's PIN manager, login manager and bus fields from three providers. The
 * constructor, or create, keeps the providers. injectMembers rejects a null fragment, then sets
 * the PIN manager, the login manager and the bus in that order, calling get on each once per
 * injection. Each static method assigns one field from a provider passed in, leaving the other
 * fields as they were.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for TransferSendFragment.
 */
public final class TransferSendFragment_MembersInjector implements MembersInjector<TransferSendFragment> {
  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public TransferSendFragment_MembersInjector(Provider<PINManager> mPinManagerProvider, Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // Java evaluates these asserts only when assertions are enabled. Otherwise a null provider is
    // stored and fails at its first get.
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<TransferSendFragment> create(Provider<PINManager> mPinManagerProvider, Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new TransferSendFragment_MembersInjector(mPinManagerProvider, mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(TransferSendFragment instance) {
    if (instance == null) {
      // The check runs before any get, so a null fragment leaves every provider untouched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A second injection of the same fragment calls every get again and overwrites all three
    // fields.
    instance.mPinManager = mPinManagerProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * No null check here, so a null fragment throws a NullPointerException when the field is
   * written.
   */
  public static void injectMPinManager(TransferSendFragment instance, Provider<PINManager> mPinManagerProvider) {
    instance.mPinManager = mPinManagerProvider.get();
  }

  public static void injectMLoginManager(TransferSendFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMBus(TransferSendFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
