/*
 * Forwards reporter details from JavaScript to the Buglife SDK through a React Native module named
 * "Buglife". setUserEmail sets the reporter's email, and putAttribute stores a key/value
 * attribute, each passed on unchanged.
 */
package com.dorvotro.android.Buglife;

import com.buglife.sdk.Buglife;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BuglifeModule extends ReactContextBaseJavaModule {
    private static ReactApplicationContext reactContext;

    BuglifeModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @ReactMethod
    public void setUserEmail(String userEmail) {
        Buglife.setUserEmail(userEmail);
    }

    @ReactMethod
    private void putAttribute(String key, String value) {
      Buglife.putAttribute(key, value);
    }
    

    @Override
    public String getName() {
        // JavaScript looks this module up by this name.
        return "Buglife";
    }
}
