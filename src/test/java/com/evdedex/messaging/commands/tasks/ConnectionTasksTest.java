/*
 * Runs messaging connection tasks for BRAND and checks how each ends through its ITaskCallback:
 * closing the socket, fetching the configuration with its minimum SDK version, and signing in at
 * the IdP. setUp initialises Messaging for the brand and fetches its service URLs before any task
 * runs. run() sets the brand and callback before execute, then waits for a result that the
 * callback sets from another thread.
 */
package com.evdedex.messaging.commands.tasks;

import static com.evdedex.SdkStandIn.BRAND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdedex.SdkStandIn;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.model.errors.TaskFailureReason;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.infra.network.socket.SocketState;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTasksTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    private Messaging controller;

    /** Records how a task ended: "success" or the failed step and error. */
    static final class Outcome implements BaseAmsAccountConnectionTask.ITaskCallback {
        /**
         * This is volatile because the callback may write it on a worker thread while the test
         * thread polls it.
         */
        volatile String result;

        @Override
        public void onTaskSuccess() {
            result = "success";
        }

        @Override
        public void onTaskError(TaskType type, LpError lpError, TaskFailureReason reason, Exception exception) {
            // For example, a version failure is recorded as "VERSION/INVALID_SDK_VERSION".
            result = type + "/" + lpError;
        }
    }

    @Before
    public void setUp() throws Exception {
        controller = MessagingFactory.getInstance().init(BRAND);
        fetchServiceUrls();
    }

    private void fetchServiceUrls() throws InterruptedException {
        // The one-element array lets the anonymous callback set a flag that the await lambda can
        // read.
        boolean[] fetched = new boolean[1];
        controller.mAccountsController.fetchServiceUrls(BRAND, new ICallback<Void, Exception>() {
            @Override
            public void onSuccess(Void result) {
                fetched[0] = true;
            }

            @Override
            public void onError(Exception error) {
                // Any error while fetching URLs fails the test instead of leaving await to time
                // out.
                throw new AssertionError(error);
            }
        });
        SdkStandIn.await(() -> fetched[0]);
    }

    private String run(BaseAmsAccountConnectionTask task) throws InterruptedException {
        Outcome outcome = new Outcome();
        task.setBrandId(BRAND);
        task.setCallback(outcome);
        task.execute();
        SdkStandIn.await(() -> outcome.result != null);
        return outcome.result;
    }

    @Test
    public void closingWaitsUntilTheServerHasClosedTheSocket() throws Exception {
        // With no socket open yet, closing reports success straight away.
        assertEquals("success", run(new CloseConnectionTask(controller.mAccountsController)));

        // closing counts down when the server receives the close frame. release holds back the
        // server's own close until the test allows it.
        CountDownLatch closing = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        try (MockWebServer messagingServer = new MockWebServer()) {
            // The queued responses are served in order. The first answers the URL fetch below and
            // points asyncMessagingEnt back at this server. The second accepts the WebSocket
            // upgrade.
            messagingServer.enqueue(new MockResponse().setBody("{\"asyncMessagingEnt\":\"" + messagingServer.getHostName() + ":"
                    + messagingServer.getPort() + "\"}"));
            messagingServer.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    closing.countDown();
                    try {
                        // The server's reply is held for up to 10 seconds, which keeps the socket
                        // half-closed while the test checks that the task is still waiting.
                        release.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                    webSocket.close(1000, null);
                }
            }));
            System.setProperty(HttpHandler.BASE_URL_PROPERTY, messagingServer.url("/").toString());
            fetchServiceUrls();
            String url = controller.mAccountsController.getConnectionUrl(BRAND);
            SocketManager.getInstance().connect(url, "token");
            // The socket must be OPEN before closing. Otherwise the task would have no server
            // close to wait for.
            SdkStandIn.await(() -> SocketManager.getInstance().getSocketState(url) == SocketState.OPEN);

            Outcome outcome = new Outcome();
            CloseConnectionTask task = new CloseConnectionTask(controller.mAccountsController);
            task.setBrandId(BRAND);
            task.setCallback(outcome);
            task.execute();
            assertTrue(closing.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            // The server has the close frame but has not answered, so the task must not have
            // reported yet, even after the main looper has run.
            assertNull(outcome.result);

            // Letting the server close completes the handshake. Only then does the task report
            // success, with the socket CLOSED.
            release.countDown();
            SdkStandIn.await(() -> outcome.result != null);
            assertEquals("success", outcome.result);
            assertEquals(SocketState.CLOSED, SocketManager.getInstance().getSocketState(url));
        }
    }

    @Test
    public void theConfigurationsMinimumVersionGatesTheConnection() throws Exception {
        assertEquals("success", run(new ConfigurationFetcherTask(controller.mAccountsController)));

        // A minimum version above the running one makes the fetcher fail at the VERSION step with
        // INVALID_SDK_VERSION.
        standIn.sdk.minSdkVersion = "99.0";
        assertEquals("VERSION/INVALID_SDK_VERSION", run(new ConfigurationFetcherTask(controller.mAccountsController)));

        // an empty configuration skips the check
        try (MockWebServer cdn = new MockWebServer()) {
            cdn.enqueue(new MockResponse().setBody(""));
            System.setProperty(HttpHandler.BASE_URL_PROPERTY, cdn.url("/").toString());
            // minSdkVersion is still "99.0" here, so this success shows that the empty body
            // skipped the check rather than passing it.
            assertEquals("success", run(new ConfigurationFetcherTask(controller.mAccountsController)));
        }
    }

    @Test
    public void signsInAtTheIdpAndClearsTheOldConsumersMessagesOnASwitch() throws Exception {
        // The auth key stored on the account drives the IdP sign-in. As the assertions show, this
        // key gives consumer-1 and the next one gives consumer-2.
        controller.mAccountsController.getAccount(BRAND).setLPAuthenticationParams(new LPAuthenticationParams().setAuthKey("a@b.c"));
        assertEquals("success", run(new IdpTask(controller.mAccountsController, controller.amsUsers, "1.0")));
        assertEquals("consumer-1", controller.amsUsers.getConsumerId(BRAND));
        assertTrue(controller.mAccountsController.getAccount(BRAND).isAuthenticated());

        // A message from consumer-1 in dialog d1 is stored so the switch has something to clear.
        controller.amsMessages.addMessage(new MessagingChatMessage("consumer-1", "hi", 1, "d1", "e1",
                MessagingChatMessage.MessageType.CONSUMER, MessagingChatMessage.MessageState.SENT, 1, "text/plain",
                EncryptionVersion.NONE), false).executeSynchronously();
        controller.mAccountsController.getAccount(BRAND).setLPAuthenticationParams(new LPAuthenticationParams().setAuthKey("x@y.z"));
        assertEquals("success", run(new IdpTask(controller.mAccountsController, controller.amsUsers, "1.0")));

        assertEquals("consumer-2", controller.amsUsers.getConsumerId(BRAND));
        // Signing in as a different consumer has removed the old consumer's messages in d1.
        assertEquals(0, controller.amsMessages.loadMessages(AmsMessages.MessagesSortedBy.DialogId, "d1", -1, -1, -1)
                .executeSynchronously().size());
    }
}
