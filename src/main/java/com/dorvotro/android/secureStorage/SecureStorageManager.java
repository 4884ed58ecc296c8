package com.dorvotro.android.secureStorage;

import android.content.SharedPreferences;

/**
 * Keeps string values under keys in the preferences it is given; the Plaid redirect writes its
 * result here and the PlaidOAuthDataStorage module reads it once.
 */
public class SecureStorageManager {
    private final SharedPreferences sharedPreferences;

    public SecureStorageManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void setData(String key, String value) {
        // apply() writes to disk asynchronously, but a getData right after it already sees the new
        // value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /** The value stored under the key, or null when there is none. */
    public String getData(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void deleteStorageKey(String key) {
        // Removing a key that is not there does nothing; getData then returns null.
        sharedPreferences.edit().remove(key).apply();
    }
}
