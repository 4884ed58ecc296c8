package com.dorvotro.android.utils;

import android.os.Bundle;

/**
 * Bundle helpers the routers use while building the next screen's args.
 */
public class BundleWrapper {

    /**
     * Copies the boolean under key from source into destination (false when source lacks it) and
     * hands destination back.
     */
    public Bundle passAlongBoolean(Bundle source, Bundle destination, String key) {
        // Writes false when source lacks the key, overwriting any value destination already held
        // there.
        destination.putBoolean(key, source.getBoolean(key, false));
        return destination;
    }
}
