/*
 * Dagger factory that assembles a LoginManager from the application, the database manager and the
 * event bus, through the module instance it holds.
 */
package com.dorvotro.android;

import android.app.Application;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the result of CoinbaseApplicationModule.providesLoginManager, refusing a null result.
 */
public final class CoinbaseApplicationModule_ProvidesLoginManagerFactory implements Factory<LoginManager> {
  private final CoinbaseApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<Bus> busProvider;

  /**
   * Stores the four inputs; each assert runs only with assertions enabled, so on a normal run a
   * null input surfaces at get().
   */
  public CoinbaseApplicationModule_ProvidesLoginManagerFactory(CoinbaseApplicationModule module, Provider<Application> applicationProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<Bus> busProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert databaseManagerProvider != null;
    this.databaseManagerProvider = databaseManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public LoginManager get() {
    // Arguments are evaluated left to right: application, then database manager, then bus; if any
    // provider throws, no manager is made. Each call constructs a new LoginManager, whose database
    // manager and bus are shared only if their providers cache.
    return Preconditions.checkNotNull(
        module.providesLoginManager(applicationProvider.get(), databaseManagerProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginManager> create(CoinbaseApplicationModule module, Provider<Application> applicationProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<Bus> busProvider) {
    return new CoinbaseApplicationModule_ProvidesLoginManagerFactory(module, applicationProvider, databaseManagerProvider, busProvider);
  }
}
