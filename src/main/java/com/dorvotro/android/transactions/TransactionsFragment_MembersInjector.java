/*
 * Dagger members injector for TransactionsFragment, built from four providers. injectMembers asks
 * each provider once, in a fixed order: login manager, database manager, quickstart manager, bus.
 * It assigns each result directly to the matching fragment field, so those fields cannot be
 * private. The static inject methods set one field from a given provider without an injector
 * instance.
 */
package com.dorvotro.android.transactions;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<DatabaseManager> mDbManagerProvider;

  private final Provider<QuickstartManager> mQuickstartManagerProvider;

  private final Provider<Bus> mBusProvider;

  public TransactionsFragment_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<DatabaseManager> mDbManagerProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider,
      Provider<Bus> mBusProvider) {  
    // The asserts guard the providers only when assertions are enabled at runtime. When they are
    // disabled, a null provider is kept and fails at its first get() during injection.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;  
    assert mDbManagerProvider != null;
    this.mDbManagerProvider = mDbManagerProvider;  
    assert mQuickstartManagerProvider != null;
    this.mQuickstartManagerProvider = mQuickstartManagerProvider;  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<TransactionsFragment> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<DatabaseManager> mDbManagerProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider,
      Provider<Bus> mBusProvider) {  
    return new TransactionsFragment_MembersInjector(mLoginManagerProvider, mDbManagerProvider, mQuickstartManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    // A null fragment throws before any provider is touched, so nothing is left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mDbManager = mDbManagerProvider.get();
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Each static injector calls get() on the passed provider at every call. Calling it twice may
   * therefore assign a different instance, depending on the provider's scope.
   */
  public static void injectMLoginManager(TransactionsFragment instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMDbManager(TransactionsFragment instance, Provider<DatabaseManager> mDbManagerProvider) {
    instance.mDbManager = mDbManagerProvider.get();
  }

  public static void injectMQuickstartManager(TransactionsFragment instance, Provider<QuickstartManager> mQuickstartManagerProvider) {
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
  }

  public static void injectMBus(TransactionsFragment instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
