/*
 * Dagger factory for the BuySellConfirmationDialogPresenter binding. On each request it fetches a
 * SellConfirmationDialogPresenter from its provider, passes it through the module's provides
 * method, and rejects a null result.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory implements Factory<BuySellConfirmationDialogPresenter> {
  private final SellConfirmationDialogPresenterModule module;
  private final Provider<SellConfirmationDialogPresenter> sellPresenterProvider;

  public SellConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory(SellConfirmationDialogPresenterModule module, Provider<SellConfirmationDialogPresenter> sellPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert sellPresenterProvider != null;
    this.sellPresenterProvider = sellPresenterProvider;
  }

  @Override
  public BuySellConfirmationDialogPresenter get() {  
    // Each get() asks sellPresenterProvider again, so whether the same presenter comes back
    // depends on that provider. A null from the module throws with the given message.
    return Preconditions.checkNotNull(
        module.providesBuySellConfirmationDialogPresenter(sellPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuySellConfirmationDialogPresenter> create(SellConfirmationDialogPresenterModule module, Provider<SellConfirmationDialogPresenter> sellPresenterProvider) {  
    return new SellConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory(module, sellPresenterProvider);
  }
}
