package com.dorvotro.android.buysell;

import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;

/**
 * Routes a buy quote to the buy confirmation dialog.
 */
public class BuyRouter extends BuySellRouter {

    BuyRouter(AbstractBuySellScreen screen) {
        super(screen);
    }

    @Override
    void routeTransferConfirmation(Transfer transfer, Data account,
                                   com.dorvotro.v2.models.paymentMethods.Data paymentMethod) {
        routeTransferConfirmationForFragment(new BuyConfirmationDialogFragment(), transfer, account,
                paymentMethod);
    }
}
