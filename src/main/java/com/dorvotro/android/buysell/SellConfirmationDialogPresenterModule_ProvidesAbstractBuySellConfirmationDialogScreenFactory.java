/*
 * Dagger factory that hands out the dialog screen held by SellConfirmationDialogPresenterModule,
 * refusing a null result.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellConfirmationDialogPresenterModule_ProvidesAbstractBuySellConfirmationDialogScreenFactory implements Factory<BuySellConfirmationDialogScreen> {
  private final SellConfirmationDialogPresenterModule module;

  public SellConfirmationDialogPresenterModule_ProvidesAbstractBuySellConfirmationDialogScreenFactory(SellConfirmationDialogPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BuySellConfirmationDialogScreen get() {  
    // If the module was built with a null screen, this throws a NullPointerException with the
    // given message instead of returning null.
    return Preconditions.checkNotNull(
        module.providesAbstractBuySellConfirmationDialogScreen(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuySellConfirmationDialogScreen> create(SellConfirmationDialogPresenterModule module) {  
    return new SellConfirmationDialogPresenterModule_ProvidesAbstractBuySellConfirmationDialogScreenFactory(module);
  }
}
