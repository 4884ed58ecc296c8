/*
 * Drives MainActivity under Robolectric against a local ApiServer that is started once for the
 * whole class. The server's base URL is published as a system property before any test runs and is
 * cleared after all of them. Each screen test signs in through AppStart and builds the activity
 * with setup() inside try-with-resources, so the controller is closed afterwards. Because screen
 * text arrives from the server asynchronously, each screen test waits for it with AppStart.await.
 * One test checks the dependency graph instead of a screen, asserting that the application and its
 * component share one LoginManager.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorvotro.android.buysell.SellFragment;
import com.dorvotro.android.settings.AccountSettingsFragment;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.LoginManager;
import com.dorvotro.stub.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ApiServer sServer;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The URL is read back from the started server rather than fixed. Setting it in
        // @BeforeClass puts it in place before any activity in this class is built.
        sServer = ApiServer.start(0);
        System.setProperty(LoginManager.BASE_URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
        // System properties are JVM-wide, so clearing the key keeps this server's URL from
        // reaching test classes that run later.
        System.clearProperty(LoginManager.BASE_URL_PROPERTY);
    }

    @Test
    public void theApplicationBuildsOneGraphWithOneLoginManager() {
        CoinbaseApplication application = (CoinbaseApplication) RuntimeEnvironment.getApplication();
        CoinbaseApplicationComponent component = application.applicationComponent();

        // Three identity checks: the field set on the application, repeated component lookups, and
        // the internal object reached through the login manager must each be one and the same
        // instance.
        assertSame(application.mLoginManager, component.loginManager());
        assertSame(component.loginManager(), component.loginManager());
        assertTrue(component.coinbaseInternal() == component.loginManager().getCoinbaseInternal());
    }

    @Test
    public void theMainScreenListsTheAssetsOfTheServer() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            View root = controller.get().getWindow().getDecorView();

            // Ethereum is awaited because the asset list loads asynchronously; once it shows,
            // Bitcoin is expected in the same render.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Ethereum")));
            assertTrue(AppStart.texts(root).contains("Bitcoin"));
        }
    }

    @Test
    public void switchToShowsTheSectionOfTheIndexAndIgnoresOthers() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Before any switchTo the section is null, the same state the back press below returns
            // to, with the controller container showing.
            assertNull(activity.getSection());

            // Sell's payment methods answer only after the screen is left, as on a slow network.
            sServer.hold("GET /v2/payment-methods");
            activity.switchTo(Section.SELL.getIndex());
            // Pending transactions are run so the container's fragment can be checked at once.
            activity.getSupportFragmentManager().executePendingTransactions();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                    instanceof SellFragment);
            // The spinner is taken while the sell screen is shown, so it can still be watched
            // after that screen is replaced.
            Spinner paymentMethods = activity.findViewById(R.id.spinnerBuysellPaymentMethods);
            assertTrue(AppStart.await(() -> sServer.calls().contains("GET /v2/payment-methods")));

            // 42 matches no Section index; the assertions that follow expect it to change nothing,
            // leaving the next call to decide the section.
            activity.switchTo(42);
            activity.switchTo(Section.SETTINGS.getIndex());
            activity.getSupportFragmentManager().executePendingTransactions();
            assertEquals(Section.SETTINGS, activity.getSection());
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                    instanceof AccountSettingsFragment);
            sServer.release();
            // After release, the held response reaches the sell fragment that is no longer shown,
            // and its spinner still fills while settings stays current.
            assertTrue(AppStart.await(() -> paymentMethods.getAdapter().getCount() > 0));

            // Back from a section clears it and shows the controller container again.
            activity.onBackPressed();
            assertNull(activity.getSection());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.controller_container).getVisibility());
        }
    }

    @Test
    public void theBuySectionQuotesTheTypedAmountOnTheSyncedAccount() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            activity.switchTo(Section.BUY.getIndex());
            // The wallet name appearing shows that the buy screen has synced its account before
            // the amount is typed.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("BTC Wallet")));

            EditText amount = activity.findViewById(R.id.etBuysellNativeAmount);
            amount.requestFocus();
            amount.setText("100");
            // The stand-in prices BTC at $6,500 and takes a 1.49% fee.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("101.49")));
            assertTrue(AppStart.texts(root).contains("0.01538462"));
        }
    }
}
