// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import android.content.Intent;

/** What the payment sheet returns: the chosen payment method as Google Pay JSON. */
public class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";
    private final String mJson;

    private PaymentData(String json) {
        mJson = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return mJson;
    }

    /** The payment data a sheet's result carries, or null when it carries none. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }
}
