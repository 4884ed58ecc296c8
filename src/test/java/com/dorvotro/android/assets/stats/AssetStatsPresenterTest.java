/*
 * Checks AssetStatsPresenter's results through a screen that only counts calls: show and hide
 * raise mShown and mHidden, and the tests wait on those counters to learn that the asynchronous
 * load has ended. show() builds the presenter through its generated factory from StubBackend's
 * application, login manager, API client and main scheduler, sets the currency code, and then
 * calls onShow. The formatted stats are read from getItemList, because the screen ignores data
 * change notices.
 */
package com.dorvotro.android.assets.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvotro.api.StubBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetStatsPresenterTest {

    /**
     * Updated by presenter callbacks and read by StubBackend.await.
     */
    private int mShown;
    private int mHidden;

    private final AssetStatsScreen mScreen = new AssetStatsScreen() {
        @Override
        public void showAssetStatsLayout() {
            mShown++;
        }

        @Override
        public void hideAssetStatsLayout() {
            mHidden++;
        }

        // Ignored, since the tests read the items straight from the presenter.
        @Override
        public void notifyDataSetChanged() {
        }
    };

    @Rule
    public final StubBackend backend = new StubBackend();

    private AssetStatsPresenter show(String symbol) {
        AssetStatsPresenter presenter = AssetStatsPresenter_Factory.newAssetStatsPresenter(backend.application,
                mScreen, backend.loginManager, backend.coinbaseInternal, backend.mainScheduler);
        // The code must be set before onShow, which starts the load for it.
        presenter.setCurrencyCode(symbol);
        presenter.onShow();
        return presenter;
    }

    @Test
    public void anAssetShowsItsMarketCapVolumeAndSupplyInTheUsersCurrency() throws Exception {
        AssetStatsPresenter presenter = show("BTC");
        // One show call marks the loaded stats.
        StubBackend.await(() -> mShown == 1);

        List<String> values = new ArrayList<>();
        for (StatsItem item : presenter.getItemList()) {
            values.add(item.getValue());
        }
        // The values arrive in the order market cap, volume, then supply, formatted in dollars for
        // the user's currency.
        assertEquals(Arrays.asList("$115.7 billion", "$4.2 billion", "17.8 million"), values);
    }

    @Test
    public void anAssetTheServerDoesNotKnowStaysHidden() throws Exception {
        AssetStatsPresenter presenter = show("XYZ");
        // An unknown symbol ends with a second hide call; zero shows and no items confirm the
        // layout never appeared.
        StubBackend.await(() -> mHidden == 2);

        assertEquals(0, mShown);
        assertTrue(presenter.getItemList().isEmpty());
    }
}
