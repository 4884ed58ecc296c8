/*
 * Declares what the asset dashboard's view must offer its presenter: setters for formatted prices,
 * currency and chart data, toggles for visibility and scrolling, and navigation to an account's
 * transactions.
 */
package com.dorvotro.android.dashboard.asset;

import com.dorvotro.v2.models.account.Data;

import org.joda.money.CurrencyUnit;

public interface DashboardAssetScreen {
  void setSelectedPrice(String formattedPrice, String changeInPrice);
  void setCurrencyUnit(CurrencyUnit currencyUnit);
  void setSpotPrice(String formattedPrice, String currencyCode, int iconResource);
  /**
   * Takes two different Data types, the account from the v2 account models and the asset from the
   * internal currency models.
   */
  void gotoAccountTransactions(Data selectedAccount, com.dorvotro.api.internal.models.currency.Data assetData);
  void showCurrentPrice(boolean show);
  void setScrollingEnabled(Boolean scrollable);
  void showExpandedAssetInfo(String price);
  void hideExpandedAssetInfo();
  /**
   * The chart's prices, newest first; null empties the chart.
   */
  void setChartPrices(java.util.List<com.dorvotro.api.internal.models.priceCharts.Price> prices);
}
