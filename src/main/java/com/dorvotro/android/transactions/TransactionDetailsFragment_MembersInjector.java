/*
 * Dagger members injector for TransactionDetailsFragment. It keeps one provider for each of four
 * injected fields. On injectMembers it takes a value from each provider and writes it straight
 * into the fragment's bus, login manager, PIN manager and database manager fields. Because those
 * fields are written directly, they cannot be private in the fragment. The static inject methods
 * set a single field from a provider the caller passes in, with no injector instance needed.
 */
package com.dorvotro.android.transactions;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
  /**
   * Each provider is kept for the injector's lifetime and asked again on every injection. Whether
   * get() returns a shared or a fresh instance depends on the provider.
   */
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PINManager> mPinManagerProvider;

  private final Provider<DatabaseManager> mDbManagerProvider;

  public TransactionDetailsFragment_MembersInjector(
      Provider<Bus> mBusProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PINManager> mPinManagerProvider,
      Provider<DatabaseManager> mDbManagerProvider) {  
    // These asserts run only when the runtime has assertions enabled. Otherwise a null provider is
    // stored and throws a NullPointerException at its first get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;  
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;  
    assert mPinManagerProvider != null;
    this.mPinManagerProvider = mPinManagerProvider;  
    assert mDbManagerProvider != null;
    this.mDbManagerProvider = mDbManagerProvider;
  }

  public static MembersInjector<TransactionDetailsFragment> create(
      Provider<Bus> mBusProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PINManager> mPinManagerProvider,
      Provider<DatabaseManager> mDbManagerProvider) {  
    return new TransactionDetailsFragment_MembersInjector(mBusProvider, mLoginManagerProvider, mPinManagerProvider, mDbManagerProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    // A null target throws before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mPinManager = mPinManagerProvider.get();
    instance.mDbManager = mDbManagerProvider.get();
  }

  public static void injectMBus(TransactionDetailsFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(TransactionDetailsFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMPinManager(TransactionDetailsFragment instance, Provider<PINManager> mPinManagerProvider) {
    instance.mPinManager = mPinManagerProvider.get();
  }

  public static void injectMDbManager(TransactionDetailsFragment instance, Provider<DatabaseManager> mDbManagerProvider) {
    instance.mDbManager = mDbManagerProvider.get();
  }
}
