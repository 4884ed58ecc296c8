/*
 * Checks that analytics events are batched. Nine tracked events stay queued, and the tenth sends
 * one report of ten events to the SDK server that the SdkStandIn rule starts. A logout is sent at
 * once in a report of its own.
 */
package com.evdedex.infra.analytics;

import static com.evdedex.SdkStandIn.BRAND;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdedex.SdkStandIn;
import com.evdedex.infra.Infra;
import com.evdedex.infra.analytics.events.LPAnalyticsFacade;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    private LPAnalyticsFacade facade() {
        // Builds a new service over the rule's application on every call, so the logout below goes
        // through a second, fresh service.
        AnalyticsService service = new AnalyticsService();
        service.init(standIn.application, BRAND, "app");
        return new LPAnalyticsFacade(service);
    }

    @Test
    public void uploadsAtTenEventsAndALogoutAtOnce() throws Exception {
        Infra.instance.getLoggos().init("loggos.test", BRAND, new ArrayList<>());
        LPAnalyticsFacade facade = facade();
        for (int i = 0; i < 9; i++) {
            facade.trackCheckActiveConversation(BRAND, null);
        }
        // Idling the main looper lets any pending upload run, so the zero count shows that nine
        // events do not trigger one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, standIn.sdk.analyticsReports.size());

        facade.trackCheckActiveConversation(BRAND, null);
        // The tenth event sends the batch; await idles the main looper until the report arrives,
        // or fails after 10 s.
        SdkStandIn.await(() -> standIn.sdk.analyticsReports.size() == 1);
        assertEquals(10, standIn.sdk.analyticsReports.get(0).getAsJsonArray("events").size());

        // A single logout is reported straight away, without waiting for ten events.
        facade().trackLogout(LPAPIVersion.VERSION_2, BRAND, 5, true, false, null, null);
        SdkStandIn.await(() -> standIn.sdk.analyticsReports.size() == 2);
        assertEquals("LOGOUT", standIn.sdk.analyticsReports.get(1).getAsJsonArray("events").get(0)
                .getAsJsonObject().get("event_name").getAsString());
    }
}
