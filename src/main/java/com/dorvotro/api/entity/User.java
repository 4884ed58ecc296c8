package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile, as GetUserTask reads it.
 */
public class User {

    public static class Country {
        @SerializedName("code")
        private String mCode;

        public String getCode() {
            return mCode;
        }
    }

    @SerializedName("email")
    private String mEmail;

    @SerializedName("country")
    private Country mCountry;

    @SerializedName("native_currency")
    private String mNativeCurrency;

    @SerializedName("bitcoin_unit")
    private String mBitcoinUnit;

    public String getEmail() {
        return mEmail;
    }

    public Country getCountry() {
        return mCountry;
    }

    public String getNativeCurrency() {
        return mNativeCurrency;
    }

    public String getBitcoinUnit() {
        return mBitcoinUnit;
    }
}
