package com.dorvotro.android.signin.price;

/**
 * The intro price chart view, as its presenter sees it.
 */
public interface IntroPriceChartScreen {
    /**
     * The presenter's currencies changed.
     */
    void showCurrencies();
}
