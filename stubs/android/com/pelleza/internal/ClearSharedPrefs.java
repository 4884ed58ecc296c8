// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.SharedPreferences;

import io.reactivex.functions.Action;

/** Forgets the uploaded event files' names. */
public class ClearSharedPrefs implements Action {
    private final SharedPreferences preferences;

    public ClearSharedPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void run() {
        preferences.edit().clear().apply();
    }
}
