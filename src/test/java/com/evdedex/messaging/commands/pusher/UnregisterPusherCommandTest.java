/*
 * Tests that UnregisterPusherCommand unregisters the push device and clears the stored
 * registration. Setup initialises messaging for BRAND, waits for the service URLs, then stores the
 * preferences of a device already registered for "consumer-1". Each test runs the command with the
 * shared callback, waits until that callback sets outcome, and then checks outcome and the
 * recorded "/device/unregister" requests.
 */
package com.evdedex.messaging.commands.pusher;

import static com.evdedex.SdkStandIn.BRAND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evdedex.SdkStandIn;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.PushUnregisterType;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.preferences.PushMessagePreferences;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnregisterPusherCommandTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    private Messaging controller;
    /**
     * Set from the callback and polled by await, so it is volatile; null means the callback has
     * not fired yet.
     */
    private volatile String outcome;

    @Before
    public void setUp() throws Exception {
        controller = MessagingFactory.getInstance().init(BRAND);
        controller.mAccountsController.fetchServiceUrls(BRAND, callback());
        // Waits for the service URL fetch to answer, then clears outcome so the command's answer
        // is not confused with the setup's.
        SdkStandIn.await(() -> outcome != null);
        outcome = null;
        // as the SDK's push registration leaves it
        PreferenceManager.getInstance().setStringValue(PushMessagePreferences.KEY, "appLevelPreferences", "fcm");
        // Marks BRAND as registered so the first test can check that a successful unregister sets
        // this flag to false.
        PreferenceManager.getInstance().setBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", BRAND, true);
        controller.amsUsers.updateConsumerId(BRAND, "consumer-1");
    }

    private ICallback<Void, Exception> callback() {
        return new ICallback<Void, Exception>() {
            @Override
            public void onSuccess(Void result) {
                outcome = "success";
            }

            @Override
            public void onError(Exception error) {
                outcome = "error";
            }
        };
    }

    private List<String> unregisterCalls() {
        // Keeps only requests whose text contains the unregister path, so the service URL fetch
        // and the device registration are not counted.
        return standIn.sdk.calls.stream().filter(c -> c.contains("/device/unregister")).collect(Collectors.toList());
    }

    private void unregister(boolean fullLogout) throws InterruptedException {
        new UnregisterPusherCommand(controller, BRAND, "app", PushUnregisterType.ALL, callback(), fullLogout).execute();
        // Returns once either onSuccess or onError has set outcome.
        SdkStandIn.await(() -> outcome != null);
    }

    @Test
    public void unregistersWithTheVersionedLinkAndForgetsTheRegistration() throws Exception {
        // Registers the device with the SdkStandIn SDK first so the unregister request can
        // succeed.
        standIn.sdk.registerPushDevice(BRAND, "consumer-1");
        unregister(false);

        assertEquals("success", outcome);
        assertEquals(List.of("POST api/account/" + BRAND + "/device/unregister?v=2.0"), unregisterCalls());
        // The default is true, so the assertion passes only when the command actually stored false
        // under the key.
        assertFalse(PreferenceManager.getInstance().getBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", BRAND, true));
    }

    @Test
    public void aFullLogoutOfASignedOutAccountUsesTheUnauthenticatedLink() throws Exception {
        standIn.sdk.registerPushDevice(BRAND, "consumer-1");
        unregister(true);

        assertEquals("success", outcome);
        // With fullLogout true, the request path has no "?v=2.0" query, unlike the first test.
        assertEquals(List.of("POST api/account/" + BRAND + "/device/unregister"), unregisterCalls());
    }

    @Test
    public void aFullLogoutRetriesThreeTimesBeforeFailing() throws Exception {
        // No device is registered here, so every unregister attempt fails.
        unregister(true);

        assertEquals("error", outcome);
        // Four requests are one first attempt plus three retries; only after the last one does
        // onError set outcome.
        assertEquals(4, unregisterCalls().size());
    }
}
