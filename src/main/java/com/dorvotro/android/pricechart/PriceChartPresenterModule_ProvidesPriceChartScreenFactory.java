/*
 * Supplies a PriceChartScreen to Dagger by passing each get() call on to the module's
 * providesPriceChartScreen method.
 */
package com.dorvotro.android.pricechart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceChartPresenterModule_ProvidesPriceChartScreenFactory
    implements Factory<PriceChartScreen> {
  private final PriceChartPresenterModule module;

  public PriceChartPresenterModule_ProvidesPriceChartScreenFactory(
      PriceChartPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PriceChartScreen get() {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // handed to the dependent.
    return Preconditions.checkNotNull(
        module.providesPriceChartScreen(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceChartScreen> create(PriceChartPresenterModule module) {
    return new PriceChartPresenterModule_ProvidesPriceChartScreenFactory(module);
  }
}
