/*
 * Builds a new DatabaseManager from the provider's Application on every get() call and caches
 * nothing, so any single-instance behaviour must come from whatever wraps this factory.
 */
package com.dorvotro.android.db;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseManager_Factory implements Factory<DatabaseManager> {
  private final Provider<Application> applicationContextProvider;

  public DatabaseManager_Factory(Provider<Application> applicationContextProvider) {  
    // The assert only runs when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at the first get().
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DatabaseManager get() {  
    return new DatabaseManager(applicationContextProvider.get());
  }

  public static Factory<DatabaseManager> create(Provider<Application> applicationContextProvider) {  
    return new DatabaseManager_Factory(applicationContextProvider);
  }
}
