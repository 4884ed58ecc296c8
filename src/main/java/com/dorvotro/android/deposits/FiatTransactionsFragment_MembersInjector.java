/*
 * Supplies FiatTransactionsFragment with its database manager, event bus, login manager and
 * quickstart manager. create takes one provider per field. injectMembers then pulls one value from
 * each provider and writes it to the matching field. The four static inject methods each set a
 * single field for callers that inject fields one at a time.
 */
package com.dorvotro.android.deposits;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiatTransactionsFragment_MembersInjector
    implements MembersInjector<FiatTransactionsFragment> {
  /**
   * Each provider is asked once per injectMembers call, so whether the fragment gets a fresh or a
   * shared object depends on that provider's binding.
   */
  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<QuickstartManager> mQuickstartManagerProvider;

  public FiatTransactionsFragment_MembersInjector(
      Provider<DatabaseManager> dbManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider) {  
    // The asserts only fire with assertions enabled. Without them a null provider is stored and
    // fails when injectMembers calls it.
    assert dbManagerProvider != null;
    this.dbManagerProvider = dbManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mQuickstartManagerProvider != null;
    this.mQuickstartManagerProvider = mQuickstartManagerProvider;
  }

  public static MembersInjector<FiatTransactionsFragment> create(
      Provider<DatabaseManager> dbManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<QuickstartManager> mQuickstartManagerProvider) {  
    return new FiatTransactionsFragment_MembersInjector(
        dbManagerProvider, mBusProvider, mLoginManagerProvider, mQuickstartManagerProvider);
  }

  @Override
  public void injectMembers(FiatTransactionsFragment instance) {  
    if (instance == null) {
      // A null fragment is rejected before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order. If a provider throws, the earlier fields stay set and the
    // later ones keep their previous values.
    instance.dbManager = dbManagerProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
  }

  /**
   * These static helpers set one field each and do no null check, so a null instance throws at the
   * field write.
   */
  public static void injectDbManager(
      FiatTransactionsFragment instance, Provider<DatabaseManager> dbManagerProvider) {  
    instance.dbManager = dbManagerProvider.get();
  }

  public static void injectMBus(
      FiatTransactionsFragment instance, Provider<Bus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(
      FiatTransactionsFragment instance, Provider<LoginManager> mLoginManagerProvider) {  
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMQuickstartManager(
      FiatTransactionsFragment instance, Provider<QuickstartManager> mQuickstartManagerProvider) {  
    instance.mQuickstartManager = mQuickstartManagerProvider.get();
  }
}
