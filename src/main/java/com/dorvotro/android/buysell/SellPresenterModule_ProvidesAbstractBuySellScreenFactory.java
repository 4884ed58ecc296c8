/*
 * Dagger factory that returns the buy/sell screen held by SellPresenterModule, rejecting a null
 * result.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellPresenterModule_ProvidesAbstractBuySellScreenFactory implements Factory<AbstractBuySellScreen> {
  private final SellPresenterModule module;

  public SellPresenterModule_ProvidesAbstractBuySellScreenFactory(SellPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AbstractBuySellScreen get() {  
    // A null screen from the module throws a NullPointerException with this message rather than
    // being passed on.
    return Preconditions.checkNotNull(
        module.providesAbstractBuySellScreen(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractBuySellScreen> create(SellPresenterModule module) {  
    return new SellPresenterModule_ProvidesAbstractBuySellScreenFactory(module);
  }
}
