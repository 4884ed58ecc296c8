/*
 * Tests how AmsMessages stores chat messages. Text is saved encrypted and loaded back by dialog. A
 * repeated event id only moves a message's state forward. Pending messages are resent or failed
 * depending on their age and their dialog's state. The timeout queue fails publishes that get no
 * answer. setUp sets "me" as BRAND's consumer id, matching the originator of every test message.
 * Tests wait for stored state through executeSynchronously or SdkStandIn.drainDatabase before
 * reading it.
 */
package com.evdedex.messaging.model;

import static com.evdedex.SdkStandIn.BRAND;
import static com.evdedex.messaging.model.MessagingChatMessage.MessageState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.evdedex.SdkStandIn;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.infra.database.EvdeDexDatabase;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmsMessagesTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    private AmsMessages messages;

    @Before
    public void setUp() {
        Messaging controller = MessagingFactory.getInstance().init(BRAND);
        controller.amsUsers.updateConsumerId(BRAND, "me");
        messages = controller.amsMessages;
    }

    private static MessagingChatMessage message(String eventId, String dialogId, MessageState state, long timeStamp) {
        // Only the event id, dialog, state and timestamp vary. Every message is a plain-text
        // consumer message from "me".
        return new MessagingChatMessage("me", "text of " + eventId, timeStamp, dialogId, eventId,
                MessagingChatMessage.MessageType.CONSUMER, state, 1, "text/plain", EncryptionVersion.NONE);
    }

    private MessageState stateOf(String eventId) {
        return messages.getMessageByEventId(eventId).executeSynchronously().getMessageState();
    }

    @Test
    public void storesEncryptedAndLoadsByDialog() {
        messages.addMessage(message("e1", "d1", MessageState.SENT, 1), false).executeSynchronously();
        messages.addMessage(message("e2", "d1", MessageState.SENT, 2), false).executeSynchronously();
        messages.addMessage(message("e3", "d2", MessageState.SENT, 3), false).executeSynchronously();

        ArrayList<FullMessageRow> rows = messages.loadMessages(AmsMessages.MessagesSortedBy.DialogId, "d1", -1, -1, -1).executeSynchronously();
        // Only the two d1 rows come back, ordered by timestamp, with the text decrypted.
        assertEquals(2, rows.size());
        assertEquals("text of e1", rows.get(0).getMessagingChatMessage().getMessage());
        assertEquals("e2", rows.get(1).getMessagingChatMessage().getEventId());
        // Reading the raw column shows that the stored text differs from the plaintext that
        // loadMessages returns.
        try (Cursor raw = EvdeDexDatabase.get().getReadableDatabase().rawQuery("SELECT text FROM messages WHERE eventId='e1'", null)) {
            raw.moveToFirst();
            assertNotEquals("text of e1", raw.getString(0));
        }
    }

    @Test
    public void aStoredMessageOnlyMovesForward() {
        messages.addMessage(message("e1", "d1", MessageState.SENT, 1), false).executeSynchronously();

        // Adding the same event id updates the existing row and returns -1. The move from SENT to
        // READ is applied.
        long updated = messages.addMessage(message("e1", "d1", MessageState.READ, 1), false).executeSynchronously();
        assertEquals(-1, updated);
        assertEquals(MessageState.READ, stateOf("e1"));

        // RECEIVED comes before READ, so the older state is ignored and READ stays, while the call
        // still returns -1.
        long skipped = messages.addMessage(message("e1", "d1", MessageState.RECEIVED, 1), false).executeSynchronously();
        assertEquals(-1, skipped);
        assertEquals(MessageState.READ, stateOf("e1"));
    }

    @Test
    public void resendsYoungPendingMessagesAndFailsOldOnesAndThoseOfClosedDialogs() throws Exception {
        // The dialogs' states drive the resend: a pending message in the closed dialog is failed
        // regardless of its age.
        SdkStandIn.addDialog("open", "c1", ConversationState.OPEN.ordinal());
        SdkStandIn.addDialog("closed", "c2", ConversationState.CLOSE.ordinal());
        long now = System.currentTimeMillis();
        messages.addMessage(message("young", "open", MessageState.PENDING, now), false).executeSynchronously();
        // This message is two hours old, and it ends as ERROR while the message from just now is
        // resent.
        messages.addMessage(message("old", "open", MessageState.PENDING, now - 2 * 3600_000), false).executeSynchronously();
        messages.addMessage(message("inClosed", "closed", MessageState.PENDING, now), false).executeSynchronously();

        messages.resendAllPendingMessages(BRAND);
        SdkStandIn.drainDatabase();
        SdkStandIn.drainDatabase();

        // no socket is open, so the resent message waits in the queue
        assertEquals(MessageState.QUEUED, stateOf("young"));
        assertEquals(MessageState.ERROR, stateOf("old"));
        assertEquals(MessageState.ERROR, stateOf("inClosed"));
    }

    @Test
    public void anUnansweredPublishFailsButAnAnsweredOneStays() throws Exception {
        messages.addMessage(message("unanswered", "d1", MessageState.PENDING, 1), false).executeSynchronously();
        messages.addMessage(message("answered", "d1", MessageState.RECEIVED, 1), false).executeSynchronously();
        // Both event ids are registered as awaiting a server answer. The third argument differs
        // for each entry.
        messages.mMessageTimeoutQueue.addPublishMessage("me", "unanswered", "1");
        messages.mMessageTimeoutQueue.addPublishMessage("me", "answered", "2");

        // At 59 seconds nothing has timed out. Two more seconds (61 in total) fail the unanswered
        // message, so the timeout lies between those two marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        SdkStandIn.drainDatabase();
        assertEquals(MessageState.PENDING, stateOf("unanswered"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SdkStandIn.drainDatabase();
        SdkStandIn.drainDatabase();
        assertEquals(MessageState.ERROR, stateOf("unanswered"));
        // The message already RECEIVED keeps its state when its timeout fires.
        assertEquals(MessageState.RECEIVED, stateOf("answered"));
    }
}
