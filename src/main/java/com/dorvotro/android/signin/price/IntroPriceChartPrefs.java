/*
 * Reads and writes the chosen base currency code in a private SharedPreferences file.
 */
package com.dorvotro.android.signin.price;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Keeps the base currency picked on the intro price chart.
 */
public class IntroPriceChartPrefs {
    private static final String PREFS_NAME = "IntroPriceChartPrefs";
    private static final String BASE_CURRENCY = "base_currency";

    private final SharedPreferences mPrefs;

    @Inject
    public IntroPriceChartPrefs(Application application) {
        mPrefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getBaseCurrency() {
        // Returns null until a currency has been picked.
        return mPrefs.getString(BASE_CURRENCY, null);
    }

    public void setBaseCurrency(String currencyCode) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read made right after this call already sees the new code.
        mPrefs.edit().putString(BASE_CURRENCY, currencyCode).apply();
    }
}
