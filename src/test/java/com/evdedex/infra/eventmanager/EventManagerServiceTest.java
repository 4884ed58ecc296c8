/*
 * Checks that EventManagerService holds back events logged before a consumer has signed in, then
 * sends them once login succeeds, dropping any event without a transaction id. The service is set
 * up in a fixed order before anything is logged: init with the application, brand and "app", then
 * a subscription to the consumer manager's auth changes, then a domain. The logs that reach
 * standIn.sdk.eventLogs are read as JSON objects.
 */
package com.evdedex.infra.eventmanager;

import static com.evdedex.SdkStandIn.BRAND;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdedex.SdkStandIn;
import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.callbacks.AuthCallBack;
import com.evdedex.infra.model.Consumer;
import com.evdedex.infra.model.errors.AuthError;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventManagerServiceTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    @Test
    public void keepsEventsUntilTheConsumerSignsInAndDropsThoseWithoutATransaction() throws Exception {
        EventManagerService events = new EventManagerService();
        events.init(standIn.application, BRAND, "app");
        events.subscribeToAuthStateChanges(Infra.instance.getConsumerManager());
        events.setDomain("eventmanager.test");

        // The first event has no transaction id. The second carries "tx-1", error code "E1" and
        // reason "failed".
        events.logEvent(BRAND, null, true, Event.CONVERSATION, null, null, standIn.application);
        events.logEvent(BRAND, "tx-1", false, Event.CONVERSATION, "E1", "failed", standIn.application);
        // Running the main looper first means anything queued there has had its chance to send, so
        // the zero count shows that nothing goes out before sign-in.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, standIn.sdk.eventLogs.size());

        // onAuthFailed throws, so a failed sign-in fails the test at once instead of leaving the
        // wait below to time out.
        Infra.instance.getConsumerManager().login(new LPAuthenticationParams().setAuthKey("a@b.c"), "idp.test", "1.0",
                new ArrayList<>(), "connector", new AuthCallBack() {
                    @Override public void onAuthSuccess(Consumer consumer) { }
                    @Override public void onConsumerSwitch(Consumer oldConsumer, Consumer newConsumer) { }
                    @Override public void onAuthFailed(AuthError error) { throw new AssertionError(error); }
                });
        // Only the "tx-1" event may arrive. The null-transaction event must never be sent, so the
        // single log read below is the second event.
        SdkStandIn.await(() -> standIn.sdk.eventLogs.size() == 1);
        assertEquals("tx-1", standIn.sdk.eventLogs.get(0).get("transactionId").getAsString());
        assertEquals("E1", standIn.sdk.eventLogs.get(0).get("errCode").getAsString());
        // outboundNumber carries the "app" value passed to init.
        assertEquals("app", standIn.sdk.eventLogs.get(0).get("outboundNumber").getAsString());
    }
}
