/*
 * Gives callers a CoinbaseApplicationComponent through a single accessor.
 */
package com.dorvotro.android;

public interface ComponentProvider {

    CoinbaseApplicationComponent applicationComponent();
}
