/*
 * Keeps one requested-intent string that is null until set, shared by every class Guice injects it
 * into.
 */
package com.dorvotro.android.utils;

import com.google.inject.Singleton;

// in memory data store
@Singleton
public class MemoryStore {

    private String requestedIntent;

    public String getRequestedIntent() {
        return requestedIntent;
    }

    public void setRequestedIntent(String requestedIntent) {
        this.requestedIntent = requestedIntent;
    }
}
