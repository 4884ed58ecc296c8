package com.dorvotro.android.buysell;

import com.dorvotro.v2.models.transfers.Transfer;

/**
 * Receives the user's confirmation of a buy or sell.
 */
abstract class BuySellConfirmationDialogPresenter {
    /**
     * Call following confirm action taken by user
     *
     */
    public abstract void onBuySellConfirmed(Transfer transfer);
}
