/*
 * Empty marker type under which the confirmation dialog fragment is bound.
 */
package com.dorvotro.android.buysell;

public interface BuySellConfirmationDialogScreen {
}
