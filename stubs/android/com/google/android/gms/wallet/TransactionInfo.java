// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

/** The price and currency shown on the payment sheet. */
public class TransactionInfo {
    private String mTotalPrice;
    private String mCurrencyCode;
    private int mTotalPriceStatus;

    private TransactionInfo() {}

    public String getTotalPrice() {
        return mTotalPrice;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public int getTotalPriceStatus() {
        return mTotalPriceStatus;
    }

    public static Builder newBuilder() {
        return new TransactionInfo().new Builder();
    }

    public final class Builder {
        private Builder() {}

        public Builder setTotalPrice(String totalPrice) {
            mTotalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            mCurrencyCode = currencyCode;
            return this;
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            mTotalPriceStatus = totalPriceStatus;
            return this;
        }

        public TransactionInfo build() {
            return TransactionInfo.this;
        }
    }
}
