/*
 * Dagger factory that builds a PINManager around the event bus through the stored module.
 */
package com.dorvotro.android;

import com.dorvotro.android.pin.PINManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the result of CoinbaseApplicationModule.providesPINManager, refusing a null result.
 */
public final class CoinbaseApplicationModule_ProvidesPINManagerFactory implements Factory<PINManager> {
  private final CoinbaseApplicationModule module;

  /**
   * Queried once per get(), so the manager receives whichever bus this provider hands out at that
   * time.
   */
  private final Provider<Bus> busProvider;

  public CoinbaseApplicationModule_ProvidesPINManagerFactory(CoinbaseApplicationModule module, Provider<Bus> busProvider) {
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PINManager get() {
    // The module method returns new PINManager(bus), so each get() yields a distinct manager and
    // the null check cannot fail for it.
    return Preconditions.checkNotNull(
        module.providesPINManager(busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PINManager> create(CoinbaseApplicationModule module, Provider<Bus> busProvider) {
    return new CoinbaseApplicationModule_ProvidesPINManagerFactory(module, busProvider);
  }
}
