/*
 * Dagger factory for the AbstractBuySellPresenter binding. Each call fetches a SellPresenter from
 * its provider, passes it through the module's provides method, and checks the result is not null.
 */
package com.dorvotro.android.buysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellPresenterModule_ProvidesBuySellPresenterFactory implements Factory<AbstractBuySellPresenter> {
  private final SellPresenterModule module;
  private final Provider<SellPresenter> sellPresenterProvider;

  public SellPresenterModule_ProvidesBuySellPresenterFactory(SellPresenterModule module, Provider<SellPresenter> sellPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert sellPresenterProvider != null;
    this.sellPresenterProvider = sellPresenterProvider;
  }

  @Override
  public AbstractBuySellPresenter get() {  
    // The SellPresenter is fetched anew from its provider on each get(), so reuse of one instance
    // depends on that provider. A null from the module throws with this message.
    return Preconditions.checkNotNull(
        module.providesBuySellPresenter(sellPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractBuySellPresenter> create(SellPresenterModule module, Provider<SellPresenter> sellPresenterProvider) {  
    return new SellPresenterModule_ProvidesBuySellPresenterFactory(module, sellPresenterProvider);
  }
}
