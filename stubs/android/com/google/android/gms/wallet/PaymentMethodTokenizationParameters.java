// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import android.os.Bundle;

/** The gateway parameters a payment method is tokenized with. */
public class PaymentMethodTokenizationParameters {
    private final Bundle mParameters = new Bundle();

    public Bundle getParameters() {
        return mParameters;
    }
}
