/*
 * Tests how MessagingEventNotificationHandler parses a socket message and handles a COMPOSING chat
 * state in dialog "d1". Setup sets the consumer id to "me", adds an open dialog, and registers a
 * local receiver that collects each AGENT_TYPING_ACTION intent in typing. receive builds the
 * message for one originator, handles it, and then runs the pending database work and the main
 * looper so any broadcast is delivered before the assertions.
 */
package com.evdedex.messaging.network.socket;

import static com.evdedex.SdkStandIn.BRAND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.evdedex.SdkStandIn;
import com.evdedex.api.response.events.MessagingEventNotification;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingEventNotificationHandlerTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    /**
     * Intents received by the typing receiver; its size is the number of broadcasts sent.
     */
    private final List<Intent> typing = new ArrayList<>();
    private MessagingEventNotificationHandler handler;

    @Before
    public void setUp() {
        Messaging controller = MessagingFactory.getInstance().init(BRAND);
        // Matches the originator of the first event, so that event counts as the consumer's own
        // typing.
        controller.amsUsers.updateConsumerId(BRAND, "me");
        // The event names dialogId "d1", so the dialog has to exist before the event is handled.
        SdkStandIn.addDialog("d1", "c1", ConversationState.OPEN.ordinal());
        LocalBroadcastManager.getInstance(standIn.application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                typing.add(intent);
            }
        }, new IntentFilter(MessagingEventNotificationHandler.AGENT_TYPING_ACTION));
        handler = new MessagingEventNotificationHandler(controller);
    }

    private void receive(String originatorId) throws Exception {
        MessagingEventNotification event = handler.parse(new JSONObject("{\"type\":\"ms.MessagingEventNotification\","
                + "\"body\":{\"changes\":[{\"dialogId\":\"d1\",\"sequence\":3,\"originatorId\":\"" + originatorId + "\","
                + "\"event\":{\"type\":\"ChatStateEvent\",\"chatState\":\"COMPOSING\"}}]}}"));
        // handle must accept the parsed event; a false result fails the test before any broadcast
        // is checked.
        assertTrue(handler.handle(event));
        // Runs pending database work first, then idles the main looper so any broadcast it posted
        // reaches the receiver.
        SdkStandIn.drainDatabase();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAgentTypingIsBroadcastButTheConsumersOwnTypingIsNot() throws Exception {
        receive("me");
        assertEquals(0, typing.size());

        receive("agent-7");
        assertEquals(1, typing.size());
        assertTrue(typing.get(0).getBooleanExtra(MessagingEventNotificationHandler.AGENT_TYPING_ACTION_IS_TYPING_EXTRA, false));
        // The broadcast carries the originator of the event, here "agent-7", as an extra.
        assertEquals("agent-7", typing.get(0).getStringExtra(MessagingEventNotificationHandler.ORIGINATOR_ID_EXTRA));
    }

    @Test
    public void anEventThatDoesNotParseIsNull() throws Exception {
        // A body with no changes array cannot be parsed, so parse returns null instead of an
        // event.
        assertNull(handler.parse(new JSONObject("{\"type\":\"ms.MessagingEventNotification\",\"body\":{}}")));
    }
}
