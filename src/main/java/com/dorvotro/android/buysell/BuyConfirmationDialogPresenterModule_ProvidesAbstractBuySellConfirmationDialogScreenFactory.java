/*
 * Factory that serves the screen held by BuyConfirmationDialogPresenterModule. Each get call asks
 * the module for its stored screen, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the message below.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyConfirmationDialogPresenterModule_ProvidesAbstractBuySellConfirmationDialogScreenFactory
    implements Factory<BuySellConfirmationDialogScreen> {
  private final BuyConfirmationDialogPresenterModule module;

  public BuyConfirmationDialogPresenterModule_ProvidesAbstractBuySellConfirmationDialogScreenFactory(
      BuyConfirmationDialogPresenterModule module) {
    // Checked only when assertions are enabled; a null module would otherwise fail on the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BuySellConfirmationDialogScreen get() {
    return Preconditions.checkNotNull(
        module.providesAbstractBuySellConfirmationDialogScreen(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuySellConfirmationDialogScreen>
      create(BuyConfirmationDialogPresenterModule module) {
    return new BuyConfirmationDialogPresenterModule_ProvidesAbstractBuySellConfirmationDialogScreenFactory(
        module);
  }
}
