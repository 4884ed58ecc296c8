/*
 * Robolectric tests of the dashboard's price chart list and the asset pages. AppStart starts a
 * backend once before the class and stops it after. Each test signs in, sets up MainActivity and
 * waits with AppStart.await for text that the backend's data produces. It then taps rows through
 * tapRow and checks the size of Conductor's backstack and its top controller to see which page
 * opened. The currency test changes the user on the server and undoes that in a finally block, so
 * later tests see the default user.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dorvotro.android.assets.main.AssetsMainController;
import com.dorvotro.android.dashboard.asset.DashboardAssetController;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.internal.models.currency.Data;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start screen's price charts, the asset list behind its footer and the asset page. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class; each test still signs in on its own.
        AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStart.stopBackend();
    }

    @Test
    public void theStartScreenListsTheTradableAssetsAndItsFooterOpensTheAssetList() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The list fills in after setup, so the check is handed to await as a condition to
            // wait for instead of being asserted at once.
            assertTrue(AppStart.await(() -> AppStart.texts(root).containsAll(java.util.Arrays.asList(
                    "Bitcoin", "$6,500.00", "Ethereum", "$200.00", "Litecoin", "$50.00"))));
            // Stellar Lumens is known but not tradable, so the start screen leaves it out while
            // the asset list's non-tradable section below shows it.
            assertFalse(AppStart.texts(root).contains("Stellar Lumens"));

            RecyclerView list = activity.findViewById(R.id.rvDashboardPriceCharts);
            // The footer is the last item, and it may not be laid out until the list scrolls to
            // it.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            assertTrue(AppStart.await(() -> AppStart.texts(list).contains(activity.getString(R.string.dashboard_all_assets))));
            tapRow(root, activity.getString(R.string.dashboard_all_assets));
            Router router = router(activity);
            // A size of 2 means the dashboard plus exactly one pushed page.
            assertTrue(AppStart.await(() -> router.getBackstackSize() == 2));
            assertTrue(router.getBackstack().get(1).controller() instanceof AssetsMainController);
            View nonTradable = router.getBackstack().get(1).controller().getView()
                    .findViewById(R.id.rvAssetsNotAvailbleToTrade);
            assertTrue(AppStart.await(() -> AppStart.texts(nonTradable).contains("Stellar Lumens")));
            assertFalse(AppStart.texts(router.getBackstack().get(1).controller().getView()
                    .findViewById(R.id.rvAssetsAvailbleToTrade)).contains("Stellar Lumens"));
        }
    }

    @Test
    public void aRowOpensTheAssetPageWhoseRelatedAssetsOpenTheirOwn() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bitcoin")));

            tapRow(root, "Bitcoin");
            Router router = router(activity);
            assertTrue(AppStart.await(() -> router.getBackstackSize() == 2));
            View page = router.getBackstack().get(1).controller().getView();
            assertTrue(AppStart.await(() -> AppStart.texts(page).containsAll(java.util.Arrays.asList(
                    "About Bitcoin", "$6,500.00", "-1.80%", "Market cap", "Ethereum", "Litecoin"))));
            // The stand-in's bitcoin rose 3.40% over the week.
            page.findViewById(R.id.tvPeriodWeek).performClick();
            // Tapping the week tab replaces the day's -1.80% with the week's change.
            assertTrue(AppStart.await(() -> AppStart.texts(page).contains("+3.40%")));

            // Searching only inside the related layout keeps this from matching other Ethereum
            // text on the page.
            tapRow(page.findViewById(R.id.layoutAssetsRelated), "Ethereum");
            assertTrue(AppStart.await(() -> router.getBackstackSize() == 3));
            View related = router.getBackstack().get(2).controller().getView();
            assertTrue(AppStart.await(() -> AppStart.texts(related).contains("About Ethereum")));

            // Its Buy opens the section on ether.
            related.findViewById(R.id.btnAssetBuy).performClick();
            // This is asserted without await, so the section switch is expected to happen within
            // the click; only the wallet text needs waiting.
            assertEquals(Section.BUY, activity.getSection());
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("ETH Wallet")));
            assertFalse(AppStart.texts(root).contains("BTC Wallet"));
        }
    }

    @Test
    public void relatedAssetsWithoutAPriceInTheUsersCurrencyShowNone() throws Exception {
        // The stand-in's assets have no price in Canadian dollars.
        AppStart.sServer.updateUser("{\"native_currency\": \"CAD\"}");
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Waits until the signed-in user's currency is CAD, so the page pushed below is built
            // with the changed currency.
            assertTrue(AppStart.await(() -> activity.mLoginManager.getCurrencyUnit().getCode().equals("CAD")));
            Router router = router(activity);
            // Pushed directly with a hand-built Bitcoin asset instead of reached by a tap.
            router.pushController(RouterTransaction.with(DashboardAssetController.create(Data.builder()
                    .setCode("BTC").setName("Bitcoin").setExponent(8).setCanBuy(true).setCanSell(true)
                    .setPriceAlertsEnabled(true).build())));
            View related = router.getBackstack().get(1).controller().getView().findViewById(R.id.layoutAssetsRelated);
            // The related assets are still listed by name although they have no CAD price.
            assertTrue(AppStart.await(() -> AppStart.texts(related).containsAll(java.util.Arrays.asList("Ethereum", "Litecoin"))));
        } finally {
            // Runs even when an assertion fails, so the user change on the server never reaches
            // later tests.
            AppStart.sServer.reset();
        }
    }

    @Test
    public void anUnknownAssetHasNoAboutAndNoStats() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            Router router = router(activity);
            // An asset code the backend has no data for, with buying, selling and price alerts all
            // off.
            router.pushController(RouterTransaction.with(DashboardAssetController.create(Data.builder()
                    .setCode("NOPE").setName("Nope").setExponent(2).setCanBuy(false).setCanSell(false)
                    .setPriceAlertsEnabled(false).build())));
            View page = router.getBackstack().get(1).controller().getView();
            View stats = page.findViewById(R.id.llStats);
            // The stats only hide once the lookup comes back, so this waits; by then the about
            // container is expected to be gone too.
            assertTrue(AppStart.await(() -> stats.getVisibility() == View.GONE));
            assertEquals(View.GONE, page.findViewById(R.id.clAboutAssetContainer).getVisibility());
            assertFalse(AppStart.texts(page).contains("About Nope"));
        }
    }

    static Router router(MainActivity activity) {
        // attachRouter returns the router already attached to this container, so the tests see the
        // backstack that MainActivity built.
        return Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container), null);
    }

    /** Taps the list row (the RecyclerView's child) that shows the given text. */
    static void tapRow(View view, String text) {
        // The text is passed as the assertion message, so a missing row names the text it looked
        // for.
        View row = AppStart.shown(view, text);
        assertTrue(text, row != null);
        // Climbs from the matched view to the list's direct child, which carries the row's click
        // listener; the text must therefore sit inside a RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // performClick returns false when the row has no click listener, so a row that reacts to
        // nothing fails the test.
        assertTrue(text, row.performClick());
    }
}
