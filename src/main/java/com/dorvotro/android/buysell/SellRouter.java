/*
 * Sends a sell quote to the sell confirmation dialog by passing a new dialog fragment, with the
 * transfer, account and payment method, to the shared BuySellRouter step.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;

/**
 * Routes a sell quote to the sell confirmation dialog.
 */
public class SellRouter extends BuySellRouter {

    SellRouter(AbstractBuySellScreen screen) {
        super(screen);
    }

    @Override
    void routeTransferConfirmation(Transfer transfer, Data account,
                                   com.dorvotro.v2.models.paymentMethods.Data paymentMethod) {
        // A fresh fragment is made on each call.
        routeTransferConfirmationForFragment(new SellConfirmationDialogFragment(), transfer, account,
                paymentMethod);
    }
}
