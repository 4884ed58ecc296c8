package com.dorvotro.android.buysell;

/**
 * The buy screen, as the buy presenter sees it.
 */
public interface BuyScreen extends AbstractBuySellScreen {
}
