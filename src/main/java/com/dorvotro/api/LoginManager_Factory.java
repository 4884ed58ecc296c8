/*
 * Dagger factory that builds a LoginManager from an Application, a DatabaseManager and an Otto
 * Bus, each taken from its own Provider. create() is the static entry point that wires the three
 * providers in.
 */
package com.dorvotro.api;

import android.app.Application;

import com.dorvotro.android.db.DatabaseManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<Application> contextProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<Bus> busProvider;

  public LoginManager_Factory(
      Provider<Application> contextProvider,
      Provider<DatabaseManager> dbManagerProvider,
      Provider<Bus> busProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dbManagerProvider != null;
    this.dbManagerProvider = dbManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public LoginManager get() {
    // Each call asks all three providers again and returns a new LoginManager, so any sharing of
    // dependencies comes from the providers' scoping, not from this factory.
    return new LoginManager(contextProvider.get(), dbManagerProvider.get(), busProvider.get());
  }

  public static Factory<LoginManager> create(
      Provider<Application> contextProvider,
      Provider<DatabaseManager> dbManagerProvider,
      Provider<Bus> busProvider) {
    return new LoginManager_Factory(contextProvider, dbManagerProvider, busProvider);
  }
}
