package com.dorvotro.android.utils;

import android.content.Context;
import android.content.Intent;

import com.dorvotro.android.paymentmethods.AddPaymentMethodActivity;
import com.dorvotro.android.paymentmethods.AddPlaidAccountActivity;
import com.dorvotro.api.LoginManager;

/**
 * Picks the payment method flows by the signed-in user's country.
 */
public class PaymentMethodUtils {

    public static boolean isUSUser(LoginManager loginManager) {
        // Compared case-insensitively. A missing country code counts as non-US.
        return "US".equalsIgnoreCase(loginManager.getActiveUserCountryCode());
    }

    /**
     * US users link a bank through Plaid; everyone else adds a SEPA bank account.
     */
    public static Intent getAddBankIntent(LoginManager loginManager, Context context) {
        if (isUSUser(loginManager)) {
            return new Intent(context, AddPlaidAccountActivity.class);
        }
        // Everyone not counted as US, including users with no country code, gets this flow.
        return new Intent(context, AddPaymentMethodActivity.class);
    }
}
