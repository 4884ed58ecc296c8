package com.dorvotro.android.pin;

import android.content.Context;
import android.os.SystemClock;

import com.dorvotro.android.utils.PreferenceUtils;
import com.squareup.otto.Bus;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps the user's PIN (as a SHA-256 hash in the preferences) and decides when an action must ask
 * for it. After a correct PIN the app stays unlocked for UNLOCK_DURATION_MS; lock() ends that
 * early.
 */
public class PINManager {

    /**
     * The actions a PIN can guard. Each one is guarded while a PIN is set, unless turned off with
     * setProtected.
     */
    public enum AccessType {
        /**
         * The names form preference keys, so renaming a constant loses its stored setting.
         */
        BUY,
        SELL,
        SEND
    }

    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    static final long UNLOCK_DURATION_MS = 5 * 60 * 1000;

    private static final String KEY_PIN_HASH = "pin_hash";
    private static final String KEY_PROTECTED_FORMAT = "pin_protected_%s";

    Bus mBus;

    // elapsedRealtime() of the last correct PIN; 0 while locked.
    private long mUnlockedAt;

    public PINManager(Bus bus) {
        mBus = bus;
    }

    public boolean isPINSet(Context context) {
        return PreferenceUtils.getPrefsString(context, KEY_PIN_HASH, null) != null;
    }

    public void setPIN(Context context, String pin) {
        PreferenceUtils.putPrefsString(context, KEY_PIN_HASH, hash(pin));
        // Setting a PIN counts as entering it, so the app starts out unlocked.
        mUnlockedAt = SystemClock.elapsedRealtime();
    }

    public void clearPIN(Context context) {
        // A null hash is what isPINSet reads as no PIN; the app is also locked.
        PreferenceUtils.putPrefsString(context, KEY_PIN_HASH, null);
        lock();
    }

    /**
     * True when the PIN matches the one set; that unlocks the app.
     */
    public boolean checkPIN(Context context, String pin) {
        String stored = PreferenceUtils.getPrefsString(context, KEY_PIN_HASH, null);
        // A wrong PIN leaves the unlock time unchanged. With no PIN set, nothing matches.
        boolean correct = stored != null && stored.equals(hash(pin));
        if (correct) {
            mUnlockedAt = SystemClock.elapsedRealtime();
        }
        return correct;
    }

    public void lock() {
        // 0 is the marker that isProtected reads as locked.
        mUnlockedAt = 0;
    }

    public void setProtected(Context context, AccessType accessType, boolean isProtected) {
        // Key example: SEND gives "pin_protected_SEND".
        PreferenceUtils.putPrefsBool(context, String.format(KEY_PROTECTED_FORMAT, accessType.name()), isProtected);
    }

    /**
     * True when the action must ask for the PIN first: a PIN is set, the action is guarded, and the
     * app is not unlocked.
     */
    public boolean isProtected(Context context, AccessType accessType) {
        if (!isPINSet(context)
                || !PreferenceUtils.getPrefsBool(context, String.format(KEY_PROTECTED_FORMAT, accessType.name()), true)) {
            return false;
        }
        // elapsedRealtime counts from boot and does not jump with wall-clock changes. Unlocked at
        // 1000 ms, the PIN is asked again from 301001 ms on.
        return mUnlockedAt == 0 || SystemClock.elapsedRealtime() - mUnlockedAt > UNLOCK_DURATION_MS;
    }

    private static String hash(String pin) {
        try {
            // pin must not be null. 32 digest bytes become 64 lowercase hex characters; %02x
            // prints a negative byte as two digits, e.g. -1 as "ff".
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
