/*
 * Adapts the Amplitude client to the attribution tracker interface. Construction initializes the
 * client with the app and the token constant, turns on foreground tracking and starts the shared
 * event tracking. Opting in or out only toggles the client's opt-out flag.
 */
package com.dorvotro.android.utils.analytics;

import android.app.Application;

import com.amplitude.api.AmplitudeClient;
import com.dorvotro.android.ApplicationScope;

import javax.inject.Inject;

@ApplicationScope
public class AmplitudeAttributionTracker implements AttributionTracker {

    private static final String AMPLITUDE_TOKEN = "YOUR_AMPLITUDE_API_KEY";

    private final AmplitudeClient mAmplitudeClient;

    @Inject
    public AmplitudeAttributionTracker(AmplitudeClient amplitudeClient, AnalyticsTracking analyticsTracking, Application app) {
        // The client returned by the initialize chain is the one stored, so later opt calls reach
        // the initialized client.
        mAmplitudeClient = amplitudeClient.initialize(app, AMPLITUDE_TOKEN).enableForegroundTracking(app);
        // Event tracking is initialized as part of building this tracker, so it runs once for each
        // instance constructed.
        analyticsTracking.initializeEventTracking(app);
    }

    @Override
    public void track(String eventName) {
        // Attribution events are not sent to Amplitude
    }

    @Override
    public void optIn() {
        mAmplitudeClient.setOptOut(false);
    }

    @Override
    public void optOut() {
        mAmplitudeClient.setOptOut(true);
    }
}
