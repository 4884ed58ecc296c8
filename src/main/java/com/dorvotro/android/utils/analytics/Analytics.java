/*
 * Keeps every injected attribution tracker in step with one stored flag that says whether
 * analytics processing is allowed. initialize() applies the stored choice, which defaults to
 * enabled, to all trackers. updateAnalyticsProcessingPreference applies a new choice only when it
 * differs from the stored one. Both paths notify the trackers first and then write the flag back.
 * Signing out removes the flag, so the next read falls back to enabled.
 */
package com.dorvotro.android.utils.analytics;

import android.content.SharedPreferences;

import com.dorvotro.android.ApplicationScope;
import com.dorvotro.android.ApplicationSignOutListener;

import java.util.Set;

import javax.inject.Inject;

@ApplicationScope
public class Analytics implements ApplicationSignOutListener {
    // List of all attribution trackers. Amplitude, Tenjin, etc.
    private final Set<AttributionTracker> mAttributionTrackers;

    /**
     * SharedPreferences key for the flag; when the key is absent, processing counts as enabled.
     */
    private static final String IS_ANALYTICS_PROCESSING_ENABLED = "is_analytics_processing_enabled";

    private final SharedPreferences mSharedPrefs;

    @Inject
    Analytics(Set<AttributionTracker> attributionTrackers, SharedPreferences sharedPreferences) {
        mAttributionTrackers = attributionTrackers;
        mSharedPrefs = sharedPreferences;
    }

    /**
     * Always sends an explicit opt-in or opt-out to every tracker and rewrites the flag, even when
     * the stored value is unchanged.
     */
    public void initialize() {
        if (isAnalyticsProcessingEnabled()) {
            optIn();
        } else {
            optOut();
        }
    }

    /**
     * Compares against the stored flag, not the trackers' state, so a repeated value does nothing.
     * For example, with no flag stored, passing true is a no-op, while passing false opts every
     * tracker out and stores false.
     */
    public void updateAnalyticsProcessingPreference(boolean opted) {
        if (!shouldUpdateAnalyticsProcessingPreference(opted)) {
            return;
        }

        if (opted) {
            optIn();
        } else {
            optOut();
        }
    }

    public void trackAttributionEvent(String eventName) {
        // Every tracker in the set receives the event; the Amplitude tracker's track() does
        // nothing with it.
        for (AttributionTracker attributionTracker : mAttributionTrackers) {
            attributionTracker.track(eventName);
        }
    }

    private void optIn() {
        for (AttributionTracker attributionTracker : mAttributionTrackers) {
            attributionTracker.optIn();
        }
        // The flag is written only after all trackers have been told. apply() saves in the
        // background, but reads through the same SharedPreferences object see the new value at
        // once.
        updateAnalyticsProcessingEnabledFlag(true);
    }

    private void optOut() {
        for (AttributionTracker attributionTracker : mAttributionTrackers) {
            attributionTracker.optOut();
        }
        updateAnalyticsProcessingEnabledFlag(false);
    }

    private boolean shouldUpdateAnalyticsProcessingPreference(boolean optIn) {
        return optIn != isAnalyticsProcessingEnabled();
    }

    private boolean isAnalyticsProcessingEnabled() {
        // Defaults to true (opt in) if preference has not been set
        return mSharedPrefs.getBoolean(IS_ANALYTICS_PROCESSING_ENABLED, true);
    }

    private void updateAnalyticsProcessingEnabledFlag(boolean opted) {
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.putBoolean(IS_ANALYTICS_PROCESSING_ENABLED, opted);
        editor.apply();
    }

    @Override
    public void onApplicationSignOut() {
        // Removing the key, rather than storing a value, makes the next initialize() opt everyone
        // in. The trackers themselves are not notified here.
        mSharedPrefs.edit().remove(IS_ANALYTICS_PROCESSING_ENABLED).apply();
    }
}
