// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import android.content.Intent;

/** What the payment sheet returns. The stand-in never opens a sheet, so no result holds one. */
public class PaymentData {

    private PaymentData() {}

    public static PaymentData getFromIntent(Intent data) {
        return null;
    }
}
