/*
 * Fills SyncAccountsTask's two own injected fields and the login manager it inherits from ApiTask,
 * using one provider per field.
 */
package com.dorvotro.android.task;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SyncAccountsTask.
 */
public final class SyncAccountsTask_MembersInjector implements MembersInjector<SyncAccountsTask> {
  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public SyncAccountsTask_MembersInjector(Provider<DatabaseManager> dbManagerProvider, Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    // Each assert runs only when Java assertions are enabled; without them, a null provider
    // surfaces at injection time instead.
    assert dbManagerProvider != null;
    this.dbManagerProvider = dbManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<SyncAccountsTask> create(Provider<DatabaseManager> dbManagerProvider, Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    return new SyncAccountsTask_MembersInjector(dbManagerProvider, mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(SyncAccountsTask instance) {
    // A null task fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, the task's own fields first and then the inherited one;
    // none of them depends on another.
    instance.dbManager = dbManagerProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Each static helper sets a single field from the provider passed in, without the null check.
   */
  public static void injectDbManager(SyncAccountsTask instance, Provider<DatabaseManager> dbManagerProvider) {
    instance.dbManager = dbManagerProvider.get();
  }

  public static void injectMBus(SyncAccountsTask instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(SyncAccountsTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
