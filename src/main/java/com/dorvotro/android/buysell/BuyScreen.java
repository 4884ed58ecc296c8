package com.dorvotro.android.buysell;

import com.dorvotro.v2.models.transfers.Data;

/**
 * The buy screen, as the buy presenter sees it.
 */
public interface BuyScreen extends AbstractBuySellScreen {
    /**
     * Shows that the buy of transfer could not be completed (BuyCompleteFailedDialogFragment).
     */
    void showBuyCompleteFailed(Data transfer, int timesShown, boolean showAddPaymentMethod);

    /**
     * Lets the user pick another payment method.
     */
    void showPaymentMethodPicker();
}
