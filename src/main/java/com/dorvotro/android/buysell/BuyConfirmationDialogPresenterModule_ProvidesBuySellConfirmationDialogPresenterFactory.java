/*
 * Factory for the abstract confirmation presenter. get takes a BuyConfirmationDialogPresenter from
 * its provider and passes it to the module, which returns it unchanged as
 * BuySellConfirmationDialogPresenter. A null result is rejected with a NullPointerException
 * carrying the message below.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory
    implements Factory<BuySellConfirmationDialogPresenter> {
  private final BuyConfirmationDialogPresenterModule module;

  private final Provider<BuyConfirmationDialogPresenter> buyPresenterProvider;

  public BuyConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory(
      BuyConfirmationDialogPresenterModule module,
      Provider<BuyConfirmationDialogPresenter> buyPresenterProvider) {
    assert module != null;
    this.module = module;
    assert buyPresenterProvider != null;
    this.buyPresenterProvider = buyPresenterProvider;
  }

  @Override
  public BuySellConfirmationDialogPresenter get() {
    // The factory does no caching, so whether get returns a shared instance depends only on
    // buyPresenterProvider.
    return Preconditions.checkNotNull(
        module.providesBuySellConfirmationDialogPresenter(buyPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuySellConfirmationDialogPresenter> create(
      BuyConfirmationDialogPresenterModule module,
      Provider<BuyConfirmationDialogPresenter> buyPresenterProvider) {
    return new BuyConfirmationDialogPresenterModule_ProvidesBuySellConfirmationDialogPresenterFactory(
        module, buyPresenterProvider);
  }
}
