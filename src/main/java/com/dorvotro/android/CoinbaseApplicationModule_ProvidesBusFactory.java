/*
 * Dagger factory around the module's bus provider method.
 */
package com.dorvotro.android;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the result of CoinbaseApplicationModule.providesBus, refusing a null result.
 */
public final class CoinbaseApplicationModule_ProvidesBusFactory implements Factory<Bus> {
  private final CoinbaseApplicationModule module;

  public CoinbaseApplicationModule_ProvidesBusFactory(CoinbaseApplicationModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    // Each get() runs providesBus(), which constructs a new Bus, so one shared bus depends on
    // whoever wraps this factory keeping its first result.
    return Preconditions.checkNotNull(
        module.providesBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(CoinbaseApplicationModule module) {
    return new CoinbaseApplicationModule_ProvidesBusFactory(module);
  }
}
