// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

/** A request for the payment sheet, held as its Google Pay JSON. */
public class PaymentDataRequest {
    private final String mJson;

    private PaymentDataRequest(String json) {
        mJson = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
