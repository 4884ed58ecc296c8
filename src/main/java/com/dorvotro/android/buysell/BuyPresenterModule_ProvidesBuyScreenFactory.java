/*
 * Each get call asks the module again and gets back the same screen the module was built with. The
 * factory keeps no copy of it, and a null screen throws a NullPointerException carrying the given
 * message.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the result of BuyPresenterModule.providesBuyScreen, refusing a null result.
 */
public final class BuyPresenterModule_ProvidesBuyScreenFactory implements Factory<BuyScreen> {
  private final BuyPresenterModule module;

  public BuyPresenterModule_ProvidesBuyScreenFactory(BuyPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyScreen get() {
    return Preconditions.checkNotNull(
        module.providesBuyScreen(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyScreen> create(BuyPresenterModule module) {
    return new BuyPresenterModule_ProvidesBuyScreenFactory(module);
  }
}
