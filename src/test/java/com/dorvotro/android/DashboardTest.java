/*
 * Drives the dashboard, which the navigation drawer opens from the entry after its sections, in
 * MainActivity against the shared API server. The tests load balances and the price chart, switch
 * the chart's range and currency, leave through Buy and come back. Some stop the server or hold a
 * chart request to reach the failure paths, and restart the server in a finally block so that
 * later tests still find it. One seeds the app-usage preference to bring up the rating notice.
 * Others check that leaving early, recreating the activity or a late failed request leaves the
 * expected section showing.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvotro.android.pricechart.ChartsFragment;
import com.dorvotro.android.utils.Section;
import com.dorvotro.android.utils.Utils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The dashboard of the drawer: balances, the price chart and its selectors, Buy. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once, so every test of the class shares this server.
        AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStart.stopBackend();
    }

    @Test
    public void theDashboardShowsTheBalancesAndAChartThatItsSelectorsReload() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The dashboard is opened right after setup, before anything is awaited.
            openDashboard(activity);
            View dashboard = activity.findViewById(R.id.fragment_container);
            TextView price = activity.findViewById(R.id.tvCurrentPrice);
            TextView scope = activity.findViewById(R.id.tvChangeScope);
            // $3,250.00 equals 0.5 × 6,500.00, the BTC price that is expected among the same
            // texts.
            assertTrue(AppStart.await(() -> AppStart.texts(dashboard).containsAll(Arrays.asList(
                    "BTC balance", "$3,250.00", "ETH balance", "$400.00", "6,500.00"))));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.cvPriceChart).getVisibility());
            // The day range's scope label is kept so the week's label can be told apart from it.
            String dayScope = scope.getText().toString();

            // Choosing the week range reloads the chart, and the wait needs a new, non-empty
            // label, so a label that is merely cleared does not count.
            activity.findViewById(R.id.tvRangeWeek).performClick();
            assertTrue(AppStart.await(() -> !scope.getText().toString().equals(dayScope)
                    && scope.getText().length() > 0));
            // Switching to Ether reloads the price to 200.00 and changes the label to the Ethereum
            // one.
            activity.findViewById(R.id.tvCurrencyEther).performClick();
            assertTrue(AppStart.await(() -> "200.00".contentEquals(price.getText())));
            assertEquals(activity.getString(R.string.ethereum_price),
                    ((TextView) activity.findViewById(R.id.tvBitcoinPrice)).getText().toString());

            // The Buy button switches the section at once, while the wallets load afterwards.
            activity.findViewById(R.id.btnChartsBuy).performClick();
            assertEquals(Section.BUY, activity.getSection());
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("BTC Wallet")));

            // The dashboard opens again after it was left.
            openDashboard(activity);
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("BTC balance")));
        }
    }

    @Test
    public void withoutTheServerTheChartFailsAndNoBalanceShows() throws Exception {
        AppStart.signIn();
        // The server stops before the activity is built, so this test's requests get no answer;
        // the finally block restarts the server for the tests after.
        AppStart.stopBackend();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            openDashboard(activity);
            TextView failure = activity.findViewById(R.id.tvPriceChartFailure);
            // The chart's failure text shows only once the failed request comes back.
            assertTrue(AppStart.await(() -> failure.getVisibility() == View.VISIBLE));
            assertEquals(activity.getString(R.string.pricechart_could_not_load), failure.getText().toString());
            View dashboard = activity.findViewById(R.id.fragment_container);
            // With no accounts loaded, the dashboard shows its empty-accounts text instead of
            // balances.
            assertTrue(AppStart.await(() -> AppStart.texts(dashboard).contains(
                    activity.getString(R.string.charts_accounts_empty))));
        } finally {
            AppStart.startBackend();
        }
    }

    @Test
    public void fromTheSixthStartTheDashboardAsksForARatingUntilItIsDismissed() throws Exception {
        AppStart.signIn();
        // The usage count is set to 5 and committed synchronously, before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("account_app_usage", 5).commit();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            openDashboard(activity);
            View dashboard = activity.findViewById(R.id.fragment_container);
            assertTrue(AppStart.await(() -> AppStart.texts(dashboard).contains(activity.getString(R.string.rate_notice_title))));

            activity.findViewById(R.id.tvRateNoticeBtnNegative).performClick();
            // There is no wait here: the notice is gone as soon as the click returns.
            assertFalse(AppStart.texts(dashboard).contains(activity.getString(R.string.rate_notice_title)));
            // The dismissal is stored, and Utils reads it back.
            assertEquals(Constants.RateNoticeState.NOTICE_DISMISSED, Utils.getRateNoticeState(activity));
        }
    }

    @Test
    public void leavingTheDashboardBeforeItsAccountsArriveLeavesTheNextSectionShowing() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            openDashboard(activity);
            // The test switches away right after opening, while the dashboard's account request
            // may still be under way.
            activity.switchTo(Section.BUY.getIndex());
            assertTrue(AppStart.await(() -> AppStart.texts(activity.findViewById(R.id.fragment_container))
                    .contains("BTC Wallet")));
            // The sleep and the extra await give a late account answer time to arrive and be
            // handled, and the section must still be Buy after it.
            Thread.sleep(500);
            AppStart.await(() -> true);
            assertEquals(Section.BUY, activity.getSection());
        }
    }

    @Test
    public void theDashboardStaysShownWhenTheActivityIsRecreated() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            // The dashboard is opened only on the first activity instance.
            openDashboard(controller.get());
            // recreate replaces the activity, so controller.get() afterwards returns the new
            // instance.
            controller.recreate();
            MainActivity activity = controller.get();
            // After recreation the controller container stays hidden, and the dashboard loads its
            // balances again.
            assertEquals(View.GONE, activity.findViewById(R.id.controller_container).getVisibility());
            assertTrue(AppStart.await(() -> AppStart.texts(activity.findViewById(R.id.fragment_container))
                    .contains("BTC balance")));
        }
    }

    @Test
    public void aChartRequestThatFailsAfterTheDashboardWasLeftChangesNothing() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The test waits for the first screen's $6,500.00 before holding, so that the hold
            // catches the dashboard's historic price request.
            assertTrue(AppStart.await(() -> AppStart.texts(activity.getWindow().getDecorView()).contains("$6,500.00")));
            // The BTC-USD historic prices request is held by the server without an answer.
            AppStart.sServer.hold("GET /v2/prices/BTC-USD/historic");
            openDashboard(activity);
            activity.switchTo(Section.BUY.getIndex());
            List<Throwable> crashes = new ArrayList<>();
            // Anything thrown uncaught on this thread is recorded so the test can assert that
            // nothing was.
            Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
            // The dashboard's chart leaves, then its held request fails.
            AppStart.await(() -> true);
            // Stopping the server makes the held request fail after the chart has already left.
            AppStart.stopBackend();
            Thread.sleep(500);
            AppStart.await(() -> true);
            // Comparing with an empty list makes any recorded crash fail the test and appear in
            // the message.
            assertEquals(Collections.emptyList(), crashes);
            assertEquals(Section.BUY, activity.getSection());
        } finally {
            // Puts back the default handler and restarts the server even when an assertion has
            // failed.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            AppStart.startBackend();
        }
    }

    private static void openDashboard(MainActivity activity) {
        ListView entries = activity.findViewById(R.id.navigation_drawer);
        // The dashboard entry sits at Section.values().length + 1, right after the last section,
        // whose position is its ordinal plus one.
        entries.performItemClick(null, Section.values().length + 1, 0);
        // This is checked without waiting, so the fragment must be in place when the click
        // returns.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ChartsFragment);
    }
}
