/*
 * Fills the database manager and login manager fields of a TransactionsRemoteViewsService from two
 * Providers. injectMembers first refuses a null service, then sets the database manager and then
 * the login manager. The static helpers each set one field from a provider passed in per call.
 * Providers are only stored at construction and are asked for a value at each injection, so
 * whether services share these objects depends on the providers.
 */
package com.dorvotro.android.widgets;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsRemoteViewsService_MembersInjector
    implements MembersInjector<TransactionsRemoteViewsService> {
  private final Provider<DatabaseManager> mDbManagerProvider;
  private final Provider<LoginManager> mLoginManagerProvider;

  public TransactionsRemoteViewsService_MembersInjector(
      Provider<DatabaseManager> mDbManagerProvider, Provider<LoginManager> mLoginManagerProvider) {  
    assert mDbManagerProvider != null;
    this.mDbManagerProvider = mDbManagerProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<TransactionsRemoteViewsService> create(
      Provider<DatabaseManager> mDbManagerProvider, Provider<LoginManager> mLoginManagerProvider) {  
      return new TransactionsRemoteViewsService_MembersInjector(
          mDbManagerProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(TransactionsRemoteViewsService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDbManager = mDbManagerProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Calls get on the given provider rather than a stored one, so it works without building an
   * injector.
   */
  public static void injectMDbManager(
      TransactionsRemoteViewsService instance, Provider<DatabaseManager> mDbManagerProvider) {  
    instance.mDbManager = mDbManagerProvider.get();
  }

  public static void injectMLoginManager(
      TransactionsRemoteViewsService instance, Provider<LoginManager> mLoginManagerProvider) {  
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
