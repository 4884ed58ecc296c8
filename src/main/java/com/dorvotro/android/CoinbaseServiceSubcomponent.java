/*
 * Child graph of the application component that sets the @Inject fields of five services and
 * widget updaters.
 */
package com.dorvotro.android;

import com.dorvotro.android.notifications.gcm.RegistrationIntentService;
import com.dorvotro.android.transfers.DelayedTxSenderService;
import com.dorvotro.android.widgets.TransactionsRemoteViewsService;
import com.dorvotro.android.widgets.UpdateWidgetBalanceService;
import com.dorvotro.android.widgets.UpdateWidgetPriceService;

import dagger.Subcomponent;

/**
 * Injects Android services and widget updaters with the application-wide services.
 */
@Subcomponent
public interface CoinbaseServiceSubcomponent {
    /**
     * Overloads are chosen by the argument's static type, so each service must call inject with
     * itself typed as its own class.
     */
    void inject(RegistrationIntentService registrationIntentService);

    void inject(DelayedTxSenderService delayedTxSenderService);

    void inject(TransactionsRemoteViewsService transactionsRemoteViewsService);

    void inject(UpdateWidgetBalanceService updateWidgetBalanceService);

    void inject(UpdateWidgetPriceService updateWidgetPriceService);
}
