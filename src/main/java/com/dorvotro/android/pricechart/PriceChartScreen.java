package com.dorvotro.android.pricechart;

/**
 * The view side of a price chart, as its presenter sees it.
 */
public interface PriceChartScreen {
}
