/*
 * A single callback that tells the list view its data set has changed.
 */
package com.dorvotro.android.dashboard.pricechart;

public interface DashboardPriceChartListScreen
{
  void notifyDataSetChanged();
}
