/*
 * Sends a buy quote to the buy confirmation dialog through the shared step in BuySellRouter, and
 * starts adding a payment method by trying the push-payment route first and the bank route second.
 */
package com.dorvotro.android.buysell;

import android.app.Activity;

import com.dorvotro.android.deposits.push.payment.PushPaymentRouter;
import com.dorvotro.android.utils.PaymentMethodUtils;
import com.dorvotro.api.LoginManager;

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

    void routeAddPaymentMethod(Activity activity, LoginManager loginManager) {
        // The add-bank screen opens only when the push-payment router returns false, meaning it
        // did not route.
        if (!PushPaymentRouter.route(activity, loginManager, false)) {
            activity.startActivity(PaymentMethodUtils.getAddBankIntent(loginManager, activity));
        }
    }
}
