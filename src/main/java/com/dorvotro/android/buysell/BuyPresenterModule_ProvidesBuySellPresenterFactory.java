/*
 * Factory for AbstractBuySellPresenter. It takes a BuyPresenter from its provider, hands it to
 * BuyPresenterModule.providesBuySellPresenter, and returns what that method gives back. A null
 * result is rejected with NullPointerException.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyPresenterModule_ProvidesBuySellPresenterFactory
    implements Factory<AbstractBuySellPresenter> {
  private final BuyPresenterModule module;

  private final Provider<BuyPresenter> buyPresenterProvider;

  public BuyPresenterModule_ProvidesBuySellPresenterFactory(
      BuyPresenterModule module, Provider<BuyPresenter> buyPresenterProvider) {
    assert module != null;
    this.module = module;
    assert buyPresenterProvider != null;
    this.buyPresenterProvider = buyPresenterProvider;
  }

  @Override
  public AbstractBuySellPresenter get() {
    // buyPresenterProvider.get runs before the module method on every call, with no caching in
    // this factory.
    return Preconditions.checkNotNull(
        module.providesBuySellPresenter(buyPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractBuySellPresenter> create(
      BuyPresenterModule module, Provider<BuyPresenter> buyPresenterProvider) {
    return new BuyPresenterModule_ProvidesBuySellPresenterFactory(
        module, buyPresenterProvider);
  }
}
