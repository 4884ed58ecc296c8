// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Asks whether the user can pay: built from Google Pay JSON or from payment method constants. */
public class IsReadyToPayRequest {
    private String mJson;
    private final List<Integer> mAllowedPaymentMethods = new ArrayList<>();

    private IsReadyToPayRequest() {}

    public static IsReadyToPayRequest fromJson(String json) {
        IsReadyToPayRequest request = new IsReadyToPayRequest();
        request.mJson = json;
        return request;
    }

    /**
     * Whether a device wallet with no saved card can answer yes: the request allows card payments
     * (with at least one card network, when given as JSON) and does not require a saved card.
     */
    boolean canBeMetWithoutASavedCard() {
        if (mJson == null) {
            return mAllowedPaymentMethods.contains(WalletConstants.PAYMENT_METHOD_CARD)
                    || mAllowedPaymentMethods.contains(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD);
        }
        try {
            JSONObject request = new JSONObject(mJson);
            if (request.optBoolean("existingPaymentMethodRequired")) {
                return false;
            }
            JSONArray methods = request.optJSONArray("allowedPaymentMethods");
            for (int i = 0; methods != null && i < methods.length(); i++) {
                JSONObject method = methods.getJSONObject(i);
                JSONArray networks = method.getJSONObject("parameters").optJSONArray("allowedCardNetworks");
                if ("CARD".equals(method.optString("type")) && networks != null && networks.length() > 0) {
                    return true;
                }
            }
        } catch (JSONException e) {
            // A request that isn't Google Pay JSON can't be met.
        }
        return false;
    }

    public static Builder newBuilder() {
        return new IsReadyToPayRequest().new Builder();
    }

    public final class Builder {
        private Builder() {}

        public Builder addAllowedPaymentMethod(int paymentMethod) {
            mAllowedPaymentMethods.add(paymentMethod);
            return this;
        }

        public IsReadyToPayRequest build() {
            return IsReadyToPayRequest.this;
        }
    }
}
