/*
 * Hands out, on every get(), the same screen object the module was constructed with. get() throws
 * a NullPointerException carrying a message when that screen is null.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the result of SellPresenterModule.providesSellScreen, refusing a null result.
 */
public final class SellPresenterModule_ProvidesSellScreenFactory implements Factory<SellScreen> {
  private final SellPresenterModule module;

  public SellPresenterModule_ProvidesSellScreenFactory(SellPresenterModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SellScreen get() {
    return Preconditions.checkNotNull(
        module.providesSellScreen(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellScreen> create(SellPresenterModule module) {
    return new SellPresenterModule_ProvidesSellScreenFactory(module);
  }
}
