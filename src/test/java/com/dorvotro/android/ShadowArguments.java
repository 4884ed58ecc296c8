package com.dorvotro.android;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The React Native host's part in tests: the bridge's maps and arrays are native (C++) ones,
 * which the JVM can't load, so the modules' Arguments.createMap()/createArray() answer the
 * bridge's plain Java ones.
 */
@Implements(Arguments.class)
public class ShadowArguments {

    /**
     * Each call returns a new, empty map. Nothing is shared between calls.
     */
    @Implementation
    protected static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    @Implementation
    protected static WritableArray createArray() {
        // Likewise, each call returns a new, empty array.
        return new JavaOnlyArray();
    }
}
