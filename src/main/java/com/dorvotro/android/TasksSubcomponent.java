package com.dorvotro.android;

import com.dorvotro.android.accounts.CreateAccountTask;
import com.dorvotro.android.paymentmethods.DeletePaymentMethodTask;
import com.dorvotro.android.paymentmethods.GetPaymentMethodsTask;
import com.dorvotro.android.phone.DeletePhoneTask;
import com.dorvotro.android.settings.UpdateUserTask;
import com.dorvotro.android.signin.OAuthTask;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.task.SyncAccountsTask;
import com.dorvotro.android.transfers.BuyBitcoinTask;
import com.dorvotro.android.transfers.RequestMoneyTask;

import dagger.Subcomponent;

/**
 * Injects background tasks with the application-wide services.
 */
@Subcomponent
public interface TasksSubcomponent {
    void inject(CreateAccountTask createAccountTask);

    void inject(DeletePaymentMethodTask deletePaymentMethodTask);

    void inject(GetPaymentMethodsTask getPaymentMethodsTask);

    void inject(DeletePhoneTask deletePhoneTask);

    void inject(UpdateUserTask updateUserTask);

    void inject(OAuthTask oAuthTask);

    void inject(GetUserTask getUserTask);

    void inject(SyncAccountsTask syncAccountsTask);

    void inject(BuyBitcoinTask buyBitcoinTask);

    void inject(RequestMoneyTask requestMoneyTask);
}
