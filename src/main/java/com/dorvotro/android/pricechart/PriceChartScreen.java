package com.dorvotro.android.pricechart;

import com.dorvotro.android.ui.CurrencySelectorLayout.Currency;
import com.dorvotro.api.internal.models.priceCharts.Price;

import java.util.List;

import org.joda.money.CurrencyUnit;

/**
 * The view side of a price chart, as its presenter sees it.
 */
public interface PriceChartScreen {

    void updateBaseCurrencyViews(Currency newBaseCurrency);

    /**
     * Shows the progress and asks the presenter for the prices of the current period.
     */
    void loadCharts();

    void updateCurrency(CurrencyUnit money);

    void hidePriceChartProgress();

    void handleFailureError();

    /**
     * Draws the prices, which come newest first.
     */
    void applyPriceData(List<Price> prices);

    /**
     * The three texts are shown as given; isPositive carries the direction of the change
     * separately from the priceChange text.
     */
    void updateChartTexts(String changeScope, String currentPrice, String priceChange, boolean isPositive);
}
