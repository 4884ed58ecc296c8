/*
 * Hands a link result to JavaScript once, through a React Native module. The redirect activity
 * stores that result under the same key. getPlaidLinkResult reads the value through
 * SecureStorageManager, which wraps the default shared preferences, then deletes it and resolves
 * the promise with what it read.
 */
package com.dorvotro.android.PlaidOAuthDataStorage;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.dorvotro.android.secureStorage.SecureStorageManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PlaidOAuthDataStorageModule extends ReactContextBaseJavaModule {
    private static ReactApplicationContext reactContext;
    /**
     * Must equal the literal key that PlaidOAuthRedirectActivity writes. Changing one without the
     * other means this module never finds the stored result.
     */
    public static String storageKey = "plaid_link_result";

    private SharedPreferences sharedPreferences;
    private SecureStorageManager secureStorageManager;

    PlaidOAuthDataStorageModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        secureStorageManager = new SecureStorageManager(sharedPreferences);
    }

    @ReactMethod
    public void getPlaidLinkResult(Promise promise) {
        String plaidLinkResult = secureStorageManager.getData(storageKey);
        // The key is removed before resolving, so each stored result is handed out once and a
        // later call finds nothing under the key.
        secureStorageManager.deleteStorageKey(storageKey);
        promise.resolve(plaidLinkResult);
    }

    @Override
    public String getName() {
        return "PlaidOAuthDataStorage";
    }
}
