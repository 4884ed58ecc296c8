// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import android.os.Bundle;

/** The gateway parameters a payment method is tokenized with. */
public class PaymentMethodTokenizationParameters {
    private final Bundle mParameters = new Bundle();
    private int mTokenizationType;

    private PaymentMethodTokenizationParameters() {}

    public static Builder newBuilder() {
        return new PaymentMethodTokenizationParameters().new Builder();
    }

    public Bundle getParameters() {
        return mParameters;
    }

    public final class Builder {
        private Builder() {}

        public Builder setPaymentMethodTokenizationType(int tokenizationType) {
            mTokenizationType = tokenizationType;
            return this;
        }

        public Builder addParameter(String name, String value) {
            mParameters.putString(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return PaymentMethodTokenizationParameters.this;
        }
    }
}
