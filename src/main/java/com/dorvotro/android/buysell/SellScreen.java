package com.dorvotro.android.buysell;

/**
 * The sell screen, as the sell presenter sees it.
 */
public interface SellScreen extends AbstractBuySellScreen {
}
