/*
 * Factory that returns the AbstractBuySellScreen held by BuyPresenterModule. Each get call
 * delegates to providesAbstractBuySellScreen, and a null result is rejected with a
 * NullPointerException carrying the message below.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyPresenterModule_ProvidesAbstractBuySellScreenFactory
    implements Factory<AbstractBuySellScreen> {
  private final BuyPresenterModule module;

  public BuyPresenterModule_ProvidesAbstractBuySellScreenFactory(BuyPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AbstractBuySellScreen get() {
    return Preconditions.checkNotNull(
        module.providesAbstractBuySellScreen(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractBuySellScreen> create(BuyPresenterModule module) {
    return new BuyPresenterModule_ProvidesAbstractBuySellScreenFactory(module);
  }
}
