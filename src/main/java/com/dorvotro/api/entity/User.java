package com.dorvotro.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's profile, as GetUserTask reads it.
 */
public class User {

    /**
     * Only the country code is read; any other country field is skipped.
     */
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

    // Names of GetUserTask.Restriction that the user must clear before going on.
    @SerializedName("async_restrictions")
    private List<String> mAsyncRestrictions;

    // Names of GetUserTask.AdminFlags set on the user.
    @SerializedName("admin_flags")
    private List<String> mAdminFlags;

    // The state of residence, by its abbreviation; null until the user has given one.
    @SerializedName("state")
    private String mState;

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

    /**
     * Never null: a missing list gives a new empty list each call, so adding to it changes nothing
     * stored.
     */
    public List<String> getAsyncRestrictions() {
        return mAsyncRestrictions == null ? new ArrayList<>() : mAsyncRestrictions;
    }

    /**
     * Same rule as getAsyncRestrictions: a missing list gives a fresh empty list.
     */
    public List<String> getAdminFlags() {
        return mAdminFlags == null ? new ArrayList<>() : mAdminFlags;
    }

    public String getState() {
        return mState;
    }
}
