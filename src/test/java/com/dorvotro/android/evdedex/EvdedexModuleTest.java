/*
 * Exercises EvdedexModule the way the React Native bridge would, under Robolectric, with the
 * SdkStandIn rule supplying the application and the agent side through its sdk object. Promise
 * outcomes are captured in RecordingPromise, and events the module emits to JavaScript are
 * captured as "name:data" strings. Tests call initialize for BRAND first, then start a
 * conversation and wait with SdkStandIn.await until its socket is open. Only then can the agent
 * side send messages or typing. Results are checked by reading the messaging controller's stored
 * messages, dialogs and users.
 */
package com.dorvotro.android.evdedex;

import static com.evdedex.SdkStandIn.BRAND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.evdedex.SdkStandIn;
import com.evdedex.infra.Infra;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.model.MessageOption;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.infra.network.socket.SocketState;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.FullMessageRow;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.model.MessagingChatMessage.MessageState;
import com.evdedex.messaging.model.MessagingChatMessage.MessageType;
import com.evdedex.messaging.network.socket.MessagingEventNotificationHandler;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part for the chat module: React Native's JavaScript can't run on the JVM, so the
 * test makes the module as the bridge does and calls its methods as JavaScript would.
 */
@RunWith(RobolectricTestRunner.class)
public class EvdedexModuleTest {
    /**
     * A JUnit rule, so it is set up before and torn down after every test.
     */
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    /**
     * Filled by the emitter installed in setUp; only the token-expiry test reads it.
     */
    private final List<Object> events = new ArrayList<>();
    private EvdedexModule module;

    /** A promise as the bridge hands it: it records how it was settled ("resolve" or the reject code). */
    static final class RecordingPromise implements Promise {
        /**
         * Stays null until the first settle. Later calls are ignored, so each promise keeps its
         * first outcome, as a bridge promise settles only once.
         */
        String outcome;
        Object value;

        private void settle(String outcome, Object value) {
            if (this.outcome == null) {
                this.outcome = outcome;
                this.value = value;
            }
        }

        @Override public void resolve(Object value) { settle("resolve", value); }
        @Override public void reject(String code, String message) { settle(code, message); }
        @Override public void reject(String code, Throwable throwable) { settle(code, throwable); }
        /**
         * Where a message and a throwable are both given, the message is what gets recorded.
         */
        @Override public void reject(String code, String message, Throwable throwable) { settle(code, message); }
        /**
         * Rejections without a code record the outcome "error".
         */
        @Override public void reject(Throwable throwable) { settle("error", throwable); }
        @Override public void reject(Throwable throwable, WritableMap userInfo) { settle("error", throwable); }
        @Override public void reject(String code, WritableMap userInfo) { settle(code, userInfo); }
        @Override public void reject(String code, Throwable throwable, WritableMap userInfo) { settle(code, throwable); }
        @Override public void reject(String code, String message, WritableMap userInfo) { settle(code, message); }
        @Override public void reject(String code, String message, Throwable throwable, WritableMap userInfo) { settle(code, message); }
        @Override public void reject(String message) { settle("error", message); }
    }

    @Before
    public void setUp() {
        // getJSModule returns the same emitter lambda for any interface requested, hence the
        // unchecked cast. Every emit appends "name:data" to events.
        ReactApplicationContext context = new ReactApplicationContext(standIn.application) {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (name, data) -> events.add(name + ":" + data);
                return (T) emitter;
            }
        };
        // Gives the context a resumed current activity before the module is made.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        module = new EvdedexModule(context);
    }

    private RecordingPromise initialize(String brandId) {
        RecordingPromise promise = new RecordingPromise();
        // The install id and app name are fixed; only the brand varies between calls.
        module.initialize(brandId, "install-1", "Wallet", promise);
        return promise;
    }

    @Test
    public void initializesForABrandAndFailsWithoutOne() {
        // Each call makes a fresh promise: an empty brand rejects with code EvdeDexError and
        // message failedToInitialize, while BRAND resolves.
        assertEquals("EvdeDexError", initialize("").outcome);
        assertEquals("failedToInitialize", initialize("").value);
        assertEquals("resolve", initialize(BRAND).outcome);
    }

    @Test
    public void startsAConversationSignedInWithTheEmail() throws Exception {
        initialize(BRAND);
        RecordingPromise empty = new RecordingPromise();
        // All four calls are made before any assertion. An empty email fails with
        // errorEmptyAuthCode, and a campaign of -1 or an empty one fails with
        // errorCreatingCampaign.
        module.startConversationWithEngagement("", "1", "2", "app", empty);
        RecordingPromise badCampaign = new RecordingPromise();
        module.startConversationWithEngagement("a@b.c", "-1", "2", "app", badCampaign);
        RecordingPromise noCampaign = new RecordingPromise();
        module.startConversationWithEngagement("a@b.c", "", "2", "app", noCampaign);
        RecordingPromise started = new RecordingPromise();
        module.startConversationWithEngagement("a@b.c", "1", "2", "app", started);

        assertEquals("errorEmptyAuthCode", empty.value);
        assertEquals("errorCreatingCampaign", badCampaign.value);
        assertEquals("errorCreatingCampaign", noCampaign.value);
        assertEquals("resolve", started.outcome);
        // Resolving comes before sign-in completes; the active consumer appears asynchronously, so
        // the test waits for it.
        SdkStandIn.await(() -> Infra.instance.getConsumerManager().hasActiveConsumer());
        assertEquals("consumer-1", Infra.instance.getConsumerManager().getActiveConsumer().getConsumerId());
    }

    @Test
    public void pairsTheWelcomeRepliesWithTheirPayloads() {
        RecordingPromise promise = new RecordingPromise();
        // Replies and payloads are paired by index, so Yes goes with y and No with n;
        // every_conversation maps to EVERY_CONVERSATION.
        module.setWelcomeMessageAndQuickReplies("Hello", JavaOnlyArray.of("Yes", "No"), JavaOnlyArray.of("y", "n"), 2,
                "every_conversation", promise);

        assertEquals("resolve", promise.outcome);
        LPWelcomeMessage welcome = module.conversationParams.getLpWelcomeMessage();
        List<MessageOption> options = welcome.getMessageOptions();
        assertEquals("Yes", options.get(0).getDisplayText());
        assertEquals("y", options.get(0).getValue());
        assertEquals("n", options.get(1).getValue());
        assertEquals(LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION, welcome.getMessageFrequency());

        RecordingPromise blank = new RecordingPromise();
        // A blank reply text is rejected with errorCreatingWelcomeMessage.
        module.setWelcomeMessageAndQuickReplies("Hello", JavaOnlyArray.of(""), JavaOnlyArray.of("x"), 1, "once", blank);
        assertEquals("errorCreatingWelcomeMessage", blank.value);
    }

    private Object activeConversation() throws InterruptedException {
        RecordingPromise promise = new RecordingPromise();
        module.checkActiveConversation(promise);
        // checkActiveConversation settles asynchronously, so the test waits for any outcome and
        // then returns its Boolean value.
        SdkStandIn.await(() -> promise.outcome != null);
        return promise.value;
    }

    /** Starts a conversation for the email as JavaScript would, until its socket is open. */
    private Messaging startConversation(String email) throws InterruptedException {
        // The promise is ignored; readiness is judged by the socket instead.
        module.startConversationWithEngagement(email, "1", "2", "app", new RecordingPromise());
        Messaging controller = MessagingFactory.getInstance().getController();
        // The socket is found by the account's connection URL for BRAND, so this only works after
        // initialize(BRAND).
        SdkStandIn.await(() -> SocketManager.getInstance().getSocketState(
                controller.mAccountsController.getConnectionUrl(BRAND)) == SocketState.OPEN);
        return controller;
    }

    /**
     * The agent's event (answering its dialog's id), sent once the stand-in holds the consumer's
     * socket too: its end opens a moment after this one.
     */
    private static String asAgent(Supplier<String> event) throws InterruptedException {
        // A one-element array lets the lambda keep the dialog id. await repeats the event until it
        // returns non-null, that is, until the agent side holds the consumer's socket.
        String[] dialogId = new String[1];
        SdkStandIn.await(() -> (dialogId[0] = event.get()) != null);
        return dialogId[0];
    }

    private static List<FullMessageRow> messages(Messaging controller, String dialogId) {
        // Loads messages by dialog id, passing -1 for the three other arguments.
        // executeSynchronously runs the query on the calling thread.
        return controller.amsMessages.loadMessages(AmsMessages.MessagesSortedBy.DialogId, dialogId, -1, -1, -1).executeSynchronously();
    }

    @Test
    public void anAgentsMessageOnTheSocketIsStoredAndOpensTheConversation() throws Exception {
        initialize(BRAND);
        // Before any conversation, the check reports false.
        assertEquals(false, activeConversation());
        Messaging controller = startConversation("a@b.c");

        String dialogId = asAgent(() -> standIn.sdk.agentMessage("consumer-1", "How can I help?"));
        // The message is stored asynchronously after it arrives on the socket.
        SdkStandIn.await(() -> !messages(controller, dialogId).isEmpty());
        assertEquals("How can I help?", messages(controller, dialogId).get(0).getMessagingChatMessage().getMessage());
        assertEquals(true, activeConversation());
    }

    @Test
    public void theAgentsTypingIsBroadcastAndTheConsumersReplyIsPublished() throws Exception {
        initialize(BRAND);
        Messaging controller = startConversation("a@b.c");
        List<Intent> typing = new ArrayList<>();
        // Agent typing arrives as a local broadcast, not as a JavaScript event.
        LocalBroadcastManager.getInstance(standIn.application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                typing.add(intent);
            }
        }, new IntentFilter(MessagingEventNotificationHandler.AGENT_TYPING_ACTION));

        String dialogId = asAgent(() -> standIn.sdk.agentTyping("consumer-1", true));
        SdkStandIn.await(() -> !typing.isEmpty());
        assertTrue(typing.get(0).getBooleanExtra(MessagingEventNotificationHandler.AGENT_TYPING_ACTION_IS_TYPING_EXTRA, false));

        // A consumer reply inserted directly as QUEUED and then resent acts as a pending message,
        // without going through any UI.
        controller.amsMessages.addMessage(new MessagingChatMessage("consumer-1", "My card is lost", System.currentTimeMillis(), dialogId,
                "reply-1", MessageType.CONSUMER, MessageState.QUEUED, -1, "text/plain", EncryptionVersion.NONE), false).executeSynchronously();
        controller.amsMessages.resendAllPendingMessages(BRAND);
        // published holds what the agent side received, as "consumerId: text".
        SdkStandIn.await(() -> standIn.sdk.published.contains("consumer-1: My card is lost"));
        SdkStandIn.await(() -> messages(controller, dialogId).get(0).getMessagingChatMessage().getMessageState() == MessageState.SENT);
        // the server's copy answered the publish: no timeout fails it later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Flushes database work posted while idling, so the read below sees its final state.
        SdkStandIn.drainDatabase();
        assertEquals(MessageState.SENT, messages(controller, dialogId).get(0).getMessagingChatMessage().getMessageState());
    }

    @Test
    public void anotherPersonSignsInAndConnectsInPlaceOfTheFirst() throws Exception {
        initialize(BRAND);
        Messaging controller = startConversation("a@b.c");
        String first = asAgent(() -> standIn.sdk.agentMessage("consumer-1", "Hello"));
        SdkStandIn.await(() -> !messages(controller, first).isEmpty());

        // Reconnecting with another email signs in a new consumer, consumer-2.
        module.reconnect("x@y.z", "app");
        SdkStandIn.await(() -> "consumer-2".equals(controller.amsUsers.getConsumerId(BRAND)));
        // The first consumer's dialog is removed from the store after the switch.
        assertNull(controller.amsDialogs.getDialogById(first));
        // The agent side must reach the new consumer, which means the new socket is held.
        asAgent(() -> standIn.sdk.agentMessage("consumer-2", "Hello"));
    }

    @Test
    public void anExpiredSignInReachesJavaScript() throws Exception {
        initialize(BRAND);
        // An empty email on reconnect makes the module report an expired token.
        module.reconnect("", "app");

        SdkStandIn.await(() -> !events.isEmpty());
        // Exactly one event reaches JavaScript, and no consumer stays active afterwards.
        assertEquals(List.of("EVDEDEX_EVENT:ON_TOKEN_EXPIRED"), events);
        assertNull(Infra.instance.getConsumerManager().getActiveConsumer());
    }
}
