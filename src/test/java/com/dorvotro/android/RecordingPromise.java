/*
 * Implements the bridge's Promise so a test can read how a module settled it. Only the first
 * resolve or reject counts: it sets settled and stores the value, or the code and message, and
 * every later call returns at once. Each reject overload passes its arguments to the four-argument
 * form, with null for whatever it lacks. userInfo is accepted but not stored.
 */
package com.dorvotro.android;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/** The bridge's part of a promise in the examples: records how a module first settled it. */
public class RecordingPromise implements Promise {
    /**
     * Becomes true on the first resolve or reject and is never cleared, so it guards both paths.
     */
    public boolean settled;
    public Object value;
    public String code;
    public String message;

    @Override
    public void resolve(Object value) {
        if (settled) {
            return;
        }
        settled = true;
        this.value = value;
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        if (settled) {
            return;
        }
        settled = true;
        this.code = code;
        // The message falls back to the throwable's message: reject("E", null, new
        // Exception("boom"), null) records "boom", and if both are null the message is null.
        this.message = message != null ? message : throwable != null ? throwable.getMessage() : null;
    }

    @Override public void reject(String code, String message) { reject(code, message, null, null); }
    @Override public void reject(String code, Throwable throwable) { reject(code, null, throwable, null); }
    @Override public void reject(String code, String message, Throwable throwable) { reject(code, message, throwable, null); }
    @Override public void reject(Throwable throwable) { reject(null, null, throwable, null); }
    @Override public void reject(Throwable throwable, WritableMap userInfo) { reject(null, null, throwable, userInfo); }
    @Override public void reject(String code, WritableMap userInfo) { reject(code, null, null, userInfo); }
    @Override public void reject(String code, Throwable throwable, WritableMap userInfo) { reject(code, null, throwable, userInfo); }
    @Override public void reject(String code, String message, WritableMap userInfo) { reject(code, message, null, userInfo); }
    /**
     * The single-string form treats its argument as the message, so the code stays null.
     */
    @Override public void reject(String message) { reject(null, message, null, null); }
}
