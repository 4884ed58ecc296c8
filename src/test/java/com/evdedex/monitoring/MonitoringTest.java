/*
 * Tests Monitoring's engagement and SDE requests. Every call reports through a Recorder, which
 * stores either the success JSON or the error type in answer. The first test initialises with
 * BRAND and an install id, asks for engagements for one identity, and waits for the reply. The
 * second test checks three refusals in order: before init, with an empty identity list, and
 * without an active network.
 */
package com.evdedex.monitoring;

import static com.evdedex.SdkStandIn.BRAND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evdedex.SdkStandIn;
import com.evdedex.monitoring.model.LPMonitoringIdentity;
import com.evdedex.monitoring.sdk.MonitoringInternalInitParams;
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;
import com.evdedex.monitoring.sdk.callbacks.SdeCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    /**
     * Success replies are polled by await from the test thread, so the field is volatile. The
     * error cases are read right after the call, with no wait.
     */
    private volatile Object answer;

    /** Records an answer: the JSON of a success, or the error type. */
    private final class Recorder implements EngagementCallback, SdeCallback {
        @Override
        public void onSuccess(JSONObject response) {
            answer = response;
        }

        @Override
        public void onError(MonitoringErrorType errorType, Exception exception) {
            answer = errorType;
        }
    }

    @Test
    public void asksTheMonitoringServiceForEngagements() throws Exception {
        Monitoring monitoring = new Monitoring();
        assertTrue(monitoring.init(new MonitoringInternalInitParams(standIn.application, BRAND, "install-1")));

        monitoring.getEngagement(standIn.application, List.of(new LPMonitoringIdentity("consumer-1", "issuer")), null, new Recorder());
        SdkStandIn.await(() -> answer != null);
        // The reply's first engagement has id 2, and its visitor id is the install id "install-1"
        // with "visitor-" in front.
        assertEquals(2, ((JSONObject) answer).getJSONArray("engagementDetails").getJSONObject(0).getInt("engagementId"));
        assertEquals("visitor-install-1", ((JSONObject) answer).getString("visitorId"));
    }

    @Test
    public void refusesBeforeInitWithoutIdentitiesAndWithoutNetwork() {
        Monitoring monitoring = new Monitoring();
        monitoring.getEngagement(standIn.application, null, null, new Recorder());
        // The error is read with no await, so the NOT_INITIALIZED answer is set before
        // getEngagement returns.
        assertEquals(MonitoringErrorType.NOT_INITIALIZED, answer);

        monitoring.init(new MonitoringInternalInitParams(standIn.application, BRAND, "install-1"));
        // An empty identity list is refused with PARAMETER_MISSING while a network is still
        // active.
        monitoring.sendSde(standIn.application, new ArrayList<>(), null, new Recorder());
        assertEquals(MonitoringErrorType.PARAMETER_MISSING, answer);

        // Removing the active network info makes the next sendSde, which has a valid identity,
        // fail only on the network check.
        shadowOf((ConnectivityManager) standIn.application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        monitoring.sendSde(standIn.application, List.of(new LPMonitoringIdentity("consumer-1", "issuer")), null, new Recorder());
        assertEquals(MonitoringErrorType.NO_NETWORK, answer);
    }
}
