/*
 * Robolectric starts the app's application class for each test against a local ApiServer whose
 * base URL sits in a system property for the whole class. The tests read what startup wired up,
 * through application fields and its component: the currency connector, the analytics flag in
 * default shared preferences, the sign-out path and the logging trees. AppStart supplies sign-in
 * and await.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dorvotro.android.utils.analytics.Analytics;
import com.dorvotro.android.utils.analytics.Analytics_Factory;
import com.dorvotro.android.utils.analytics.AttributionTracker;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.models.currency.Currencies;
import com.dorvotro.api.internal.models.currency.Data;
import com.dorvotro.stub.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/** What the application starts: sign-out listeners, analytics, the currency fetch, crash logging. */
@RunWith(RobolectricTestRunner.class)
public class AppWideTest {

    /**
     * Preference key that holds the analytics processing choice; tests read and remove it
     * directly.
     */
    private static final String ANALYTICS_FLAG = "is_analytics_processing_enabled";

    private static ApiServer sServer;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = ApiServer.start(0);
        System.setProperty(LoginManager.BASE_URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
        System.clearProperty(LoginManager.BASE_URL_PROPERTY);
    }

    /** The application as it starts for a user who signed in before. */
    public static class SignedInApplication extends CoinbaseApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(LoginManager.KEY_ACCESS_TOKEN, "any-token").commit();
            super.onCreate();
        }
    }

    /**
     * Waits for the currency connector to publish four entries, then pins their names in order.
     */
    @Test
    @Config(application = SignedInApplication.class)
    public void theCurrencyFetchAtStartPublishesTheStandInsAssets() throws Exception {
        CoinbaseApplication app = (CoinbaseApplication) RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        assertTrue(AppStart.await(() -> {
            Currencies currencies = app.applicationComponent().currenciesUpdatedConnector().get().getValue();
            // Cleared on each poll, so names holds only the latest value's entries when the wait
            // ends.
            names.clear();
            if (currencies != null) {
                for (Data currency : currencies.getData()) {
                    names.add(currency.getName());
                }
            }
            return names.size() == 4;
        }));
        assertEquals(Arrays.asList("Bitcoin", "Ethereum", "Litecoin", "Stellar Lumens"), names);
    }

    @Test
    public void signOutReachesEveryListenerAndAnalyticsForgetsItsFlag() throws Exception {
        AppStart.signIn();
        CoinbaseApplication app = (CoinbaseApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        app.mAnalytics.updateAnalyticsProcessingPreference(false);
        // Read with default true, so this passes only if the key really holds false.
        assertFalse(prefs.getBoolean(ANALYTICS_FLAG, true));

        // Sign-out must reach the analytics side, which removes the flag, and also drop the stored
        // access token.
        app.mLoginManager.signout();
        assertTrue(AppStart.await(() -> !prefs.contains(ANALYTICS_FLAG)));
        assertFalse(prefs.contains(LoginManager.KEY_ACCESS_TOKEN));
    }

    @Test
    public void analyticsOptsInByDefaultAndOutOnceOnFalse() {
        List<String> calls = new ArrayList<>();
        AttributionTracker tracker = new AttributionTracker() {
            @Override
            public void track(String event) {
                calls.add("track " + event);
            }

            @Override
            public void optIn() {
                calls.add("in");
            }

            @Override
            public void optOut() {
                calls.add("out");
            }
        };
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Removing the flag makes the first initialize see a user who never chose.
        prefs.edit().remove(ANALYTICS_FLAG).commit();
        Analytics analytics = Analytics_Factory.newAnalytics(Collections.singleton(tracker), prefs);

        analytics.initialize();
        analytics.updateAnalyticsProcessingPreference(true);
        analytics.updateAnalyticsProcessingPreference(false);
        analytics.updateAnalyticsProcessingPreference(false);
        analytics.initialize();
        // Five Analytics calls must yield exactly these three tracker calls, in this order, and no
        // track event.
        assertEquals(Arrays.asList("in", "out", "out"), calls);
    }

    /**
     * Relies on the logging trees planted at application start: a debug message must not be
     * logged, while an error reaches the Crashlytics tag wrapped in a throwable carrying the
     * message.
     */
    @Test
    public void theCrashlyticsTreeReportsAnErrorAndDropsADebugMessage() {
        ShadowLog.clear();
        Timber.d("details for a developer");
        Timber.e("the payment could not be read");

        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("details for a developer"));
            // The OR-assignment keeps scanning, so the debug check still runs on every log item
            // after the report is found.
            reported |= item.type == Log.ERROR && "Crashlytics".equals(item.tag) && item.throwable != null
                    && "the payment could not be read".equals(item.throwable.getMessage());
        }
        assertTrue(reported);
    }
}
