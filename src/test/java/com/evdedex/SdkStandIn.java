package com.evdedex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dorvotro.stub.ApiServer;
import com.dorvotro.stub.SdkBackend;
import com.evdedex.infra.Infra;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.database.EvdeDexDatabase;
import com.evdedex.infra.network.http.HttpHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend stand-in (stubs/), points the SDK replacement's setting at its SDK services
 * and gives the SDK the test's application, as the brand {@link #BRAND}.
 */
public final class SdkStandIn extends ExternalResource {
    /**
     * Used as brand and target id of inserted dialogs and passed to every init in the tests, so
     * all of these agree.
     */
    public static final String BRAND = "8675309";

    private ApiServer mServer;
    public SdkBackend sdk;
    public Application application;

    @Override
    protected void before() throws Throwable {
        mServer = ApiServer.start(0);
        sdk = mServer.sdk;
        // The SDK services sit under evdedex/ on the server. The trailing slash lets tests append
        // relative paths such as pages/.
        System.setProperty(HttpHandler.BASE_URL_PROPERTY, mServer.baseUrl() + "evdedex/");
        application = RuntimeEnvironment.getApplication();
        Infra.instance.init(application, BRAND);
    }

    @Override
    protected void after() {
        mServer.stop();
        System.clearProperty(HttpHandler.BASE_URL_PROPERTY);
    }

    /** Adds a dialog of the brand (as the conversation events would). */
    public static void addDialog(String dialogId, String conversationId, int state) {
        // Writes straight to the table on the calling thread, outside the database command queue.
        // The start timestamp is the current time in milliseconds.
        EvdeDexDatabase.get().getWritableDatabase().execSQL(
                "INSERT INTO dialogs (dialog_id, conversation_id, brand_id, target_id, state, start_timestamp) VALUES (?,?,?,?,?,?)",
                new Object[]{dialogId, conversationId, BRAND, BRAND, state, System.currentTimeMillis()});
    }

    /** Runs the main looper, where answers are delivered, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits until the database thread has run what was queued on it. */
    public static void drainDatabase() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // An empty command queued after everything already on the database thread. Its callback
        // firing means those earlier commands have run.
        new DataBaseCommand<Void>(() -> null).setPostQueryOnBackground(v -> done.countDown()).execute();
        // The bound turns a stuck thread into a failure instead of a test that hangs.
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the database thread is stuck");
        }
    }
}
