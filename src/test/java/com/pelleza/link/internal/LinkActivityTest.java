/*
 * Tests LinkActivity's exit paths and AnalyticsBatchUploadWorker's result. exitMessage requires a
 * finishing activity with result code 6148 and reads the LinkExit error message from its
 * "link_result" extra. The first test covers three exits in order and puts permission and network
 * back after each case. runWorker builds the worker's parameters, subscribes to its Rx result, and
 * pumps the main looper until a value arrives.
 */
package com.pelleza.link.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pelleza.core.analytics.batch.AnalyticsBatchHandler;
import com.pelleza.core.analytics.batch.AnalyticsBatchUploadWorker;
import com.pelleza.link.Plaid;
import com.pelleza.link.result.LinkExit;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Link's screen ends with an exit when it can't go on; the analytics worker uploads stored events. */
@RunWith(RobolectricTestRunner.class)
public class LinkActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts with INTERNET granted; the first test denies it only for its first
        // case.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    }

    private static String exitMessage(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(6148, shadowOf(activity).getResultCode());
        LinkExit exit = shadowOf(activity).getResultIntent().getParcelableExtra("link_result");
        return exit.getError().getErrorMessage();
    }

    @Test
    public void exitsWhenNotInitialisedOfflineOrOnARedirectError() {
        // With Plaid's created flag false and INTERNET denied, setup alone finishes the screen
        // with the initialize message.
        Plaid.isCreated().set(false);
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
        Activity uninitialised = Robolectric.buildActivity(LinkActivity.class).setup().get();
        assertEquals("Please initialize Plaid and reopen", exitMessage(uninitialised));

        // Grants INTERNET again so that the missing active network is the only change in the next
        // case.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored once the offline case is checked.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = Robolectric.buildActivity(LinkActivity.class).setup().get();
        assertTrue(exitMessage(offline).startsWith("No network is available."));
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // With Plaid's created flag still false, this screen stays open here and receives the
        // redirect below.
        ActivityController<LinkActivity> open = Robolectric.buildActivity(LinkActivity.class).setup();
        assertTrue(!open.get().isFinishing());
        // A redirect that carries no link comes back to the open Link screen as a redirect error.
        Activity redirect = Robolectric.buildActivity(LinkRedirectActivity.class).setup().get();
        assertTrue(redirect.isFinishing());
        // The redirect screen finishes and starts another activity; that intent is handed to the
        // open Link screen as a new intent, which then exits.
        open.newIntent(shadowOf(redirect).getNextStartedActivity());
        assertEquals("The redirect carried no link", exitMessage(open.get()));
    }

    private ListenableWorker.Result runWorker(Data input) throws Exception {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, null, null, null, null, null);
        TestObserver<ListenableWorker.Result> observer =
                new AnalyticsBatchUploadWorker(app, parameters).createWork().test();
        // Up to 200 rounds of 20 ms waits, about 4 s in all, idling the main looper each round in
        // case the work posts to it.
        for (int i = 0; i < 200 && observer.valueCount() == 0; i++) {
            observer.await(20, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
        observer.assertNoErrors();
        // Fails on an Rx error; if no value arrived in time, get(0) throws instead.
        return observer.values().get(0);
    }

    @Test
    public void analyticsWorkerFailsWithoutItsHandlerAndClearsItsNamesOnSuccess() throws Exception {
        // Empty input names no handler class, so the work ends in Failure.
        assertTrue(runWorker(new Data.Builder().build()) instanceof ListenableWorker.Result.Failure);

        Files.write(new File(app.getFilesDir(), "event-1").toPath(), "{\"event\":\"OPEN\"}".getBytes());
        Files.write(new File(app.getFilesDir(), "event-2").toPath(), "{\"event\":\"EXIT\"}".getBytes());
        android.content.SharedPreferences names = app.getSharedPreferences("plaid_analytics_files", Context.MODE_PRIVATE);
        // Two event files and their names in the "plaid_analytics_files" preferences. commit
        // writes the names before the worker runs.
        names.edit().putBoolean("event-1", true).putBoolean("event-2", true).commit();

        // The input names the handler class, the preferences file that lists the event files, a
        // segment key and the API class.
        ListenableWorker.Result result = runWorker(new Data.Builder()
                .putString("analyticsBatchHandlerClass", AnalyticsBatchHandler.class.getName())
                .putString("analyticsFileNames", "plaid_analytics_files")
                .putString("segmentKey", "segment-key")
                .putString("analyticsApiClass", "AnalyticsApi")
                .build());
        assertTrue(result instanceof ListenableWorker.Result.Success);
        // On success the worker has removed every name from that preferences file.
        assertTrue(names.getAll().isEmpty());
    }
}
