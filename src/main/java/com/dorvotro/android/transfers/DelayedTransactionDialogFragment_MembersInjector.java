/*
 * Fills DelayedTransactionDialogFragment's database manager, login manager and bus fields from
 * three providers. The constructor, or create, keeps them. injectMembers first rejects a null
 * instance, then calls get on each provider in the order database, login, bus, once per injection.
 * The three static methods each set one field from a provider passed in and can be used one at a
 * time.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for DelayedTransactionDialogFragment.
 */
public final class DelayedTransactionDialogFragment_MembersInjector implements MembersInjector<DelayedTransactionDialogFragment> {
  private final Provider<DatabaseManager> mDbManagerProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<Bus> mBusProvider;

  public DelayedTransactionDialogFragment_MembersInjector(Provider<DatabaseManager> mDbManagerProvider, Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    // These asserts run only with Java assertions enabled. When they are off, a null provider is
    // kept and fails at its first get.
    assert mDbManagerProvider != null;
    this.mDbManagerProvider = mDbManagerProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<DelayedTransactionDialogFragment> create(Provider<DatabaseManager> mDbManagerProvider, Provider<LoginManager> mLoginManagerProvider, Provider<Bus> mBusProvider) {
    return new DelayedTransactionDialogFragment_MembersInjector(mDbManagerProvider, mLoginManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(DelayedTransactionDialogFragment instance) {
    if (instance == null) {
      // Thrown before any field is touched, so a rejected call leaves no field half set.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters only if one provider's get relies on another having run. Each get runs
    // once per call.
    instance.mDbManager = mDbManagerProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * No null check here, so a null instance throws a NullPointerException when the field is
   * assigned.
   */
  public static void injectMDbManager(DelayedTransactionDialogFragment instance, Provider<DatabaseManager> mDbManagerProvider) {
    instance.mDbManager = mDbManagerProvider.get();
  }

  public static void injectMLoginManager(DelayedTransactionDialogFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Sets only the bus. The other two fields keep whatever values they had.
   */
  public static void injectMBus(DelayedTransactionDialogFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
