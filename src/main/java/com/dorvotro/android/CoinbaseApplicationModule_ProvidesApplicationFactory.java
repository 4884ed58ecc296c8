/*
 * Dagger factory that hands out the module's stored Application through the Factory interface,
 * failing at once on null.
 */
package com.dorvotro.android;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the result of CoinbaseApplicationModule.providesApplication, refusing a null result.
 */
public final class CoinbaseApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final CoinbaseApplicationModule module;

  public CoinbaseApplicationModule_ProvidesApplicationFactory(CoinbaseApplicationModule module) {
    // Runs only when assertions are enabled; otherwise a null module is stored and fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.providesApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static Factory<Application> create(CoinbaseApplicationModule module) {
    return new CoinbaseApplicationModule_ProvidesApplicationFactory(module);
  }
}
