/*
 * Dagger subcomponent in controller scope that injects the price chart list layout. Its builder
 * must be given the list screen.
 */
package com.dorvotro.android.dashboard.pricechart;

import com.dorvotro.android.ControllerScope;

@ControllerScope
public interface DashboardPriceChartListLayoutSubcomponent
{
  void inject(DashboardPriceChartListLayout target);

  interface Builder
  {
    Builder screen(DashboardPriceChartListScreen screen);
    DashboardPriceChartListLayoutSubcomponent build();
  }
}
