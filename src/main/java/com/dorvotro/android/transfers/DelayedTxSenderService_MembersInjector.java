/*
 * Fills DelayedTxSenderService's login manager and database manager fields from two providers. The
 * constructor, or create, stores the providers. injectMembers rejects a null service, then calls
 * get on each provider once, login first. The two static methods each assign a single field from a
 * provider passed in.
 */
package com.dorvotro.android.transfers;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for DelayedTxSenderService.
 */
public final class DelayedTxSenderService_MembersInjector implements MembersInjector<DelayedTxSenderService> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<DatabaseManager> mDbManagerProvider;

  public DelayedTxSenderService_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<DatabaseManager> mDbManagerProvider) {
    // Asserts are evaluated only when Java assertions are enabled. Without them, a null provider
    // surfaces only at get.
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
    assert mDbManagerProvider != null;
    this.mDbManagerProvider = mDbManagerProvider;
  }

  public static MembersInjector<DelayedTxSenderService> create(Provider<LoginManager> mLoginManagerProvider, Provider<DatabaseManager> mDbManagerProvider) {
    return new DelayedTxSenderService_MembersInjector(mLoginManagerProvider, mDbManagerProvider);
  }

  @Override
  public void injectMembers(DelayedTxSenderService instance) {
    if (instance == null) {
      // Rejected before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
    // Each injection asks again, so two services share a database manager only if the provider
    // returns the same one.
    instance.mDbManager = mDbManagerProvider.get();
  }

  public static void injectMLoginManager(DelayedTxSenderService instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Assigns only this field, and a null service throws a NullPointerException.
   */
  public static void injectMDbManager(DelayedTxSenderService instance, Provider<DatabaseManager> mDbManagerProvider) {
    instance.mDbManager = mDbManagerProvider.get();
  }
}
