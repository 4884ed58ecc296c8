/*
 * Dagger factory that builds a DatabaseManager from the application through the module instance
 * given at construction.
 */
package com.dorvotro.android;

import android.app.Application;
import com.dorvotro.android.db.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the result of CoinbaseApplicationModule.providesDatabaseManager, refusing a null result.
 */
public final class CoinbaseApplicationModule_ProvidesDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final CoinbaseApplicationModule module;

  /**
   * Asked for the Application on every get(), just before the manager is built.
   */
  private final Provider<Application> applicationProvider;

  public CoinbaseApplicationModule_ProvidesDatabaseManagerFactory(CoinbaseApplicationModule module, Provider<Application> applicationProvider) {
    // Both asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseManager get() {
    // The module method does new DatabaseManager(application), so every get() yields a separate
    // manager; sharing one needs a caching wrapper around this factory.
    return Preconditions.checkNotNull(
        module.providesDatabaseManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseManager> create(CoinbaseApplicationModule module, Provider<Application> applicationProvider) {
    return new CoinbaseApplicationModule_ProvidesDatabaseManagerFactory(module, applicationProvider);
  }
}
