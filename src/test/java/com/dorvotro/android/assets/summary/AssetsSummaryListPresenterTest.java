/*
 * Runs AssetsSummaryListPresenter against StubBackend and keeps the tradable list it pushes to the
 * screen, while the non-tradable list is dropped. The presenter reads the stored assets from the
 * backend's repository and the prices from the API client. onShow starts the load, and the test
 * waits until the captured list is non-empty. It then formats each row as symbol, price and
 * percent change, and checks the rows in the order the presenter gave them.
 */
package com.dorvotro.android.assets.summary;

import static org.junit.Assert.assertEquals;

import com.dorvotro.api.StubBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsSummaryListPresenterTest {

    /**
     * Replaced whole on each update instead of appended to, so it always holds the latest list.
     */
    private List<SummarizedAsset> mTradable = new ArrayList<>();

    private final AssetsSummaryListScreen mScreen = new AssetsSummaryListScreen() {
        @Override
        public void updateTradableAssetList(List<SummarizedAsset> assetList) {
            mTradable = assetList;
        }

        @Override
        public void updateNonTradableAssetList(List<SummarizedAsset> assetList) {
        }
    };

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theStoredAssetsAreListedByMarketCapWithTheServersPrices() throws Exception {
        AssetsSummaryListPresenter_Factory.newAssetsSummaryListPresenter(mScreen, backend.coinbaseInternal,
                backend.loginManager, backend.assetRepository(), backend.mainScheduler).onShow();
        // A non-empty list means the first update has arrived.
        StubBackend.await(() -> !mTradable.isEmpty());

        List<String> rows = new ArrayList<>();
        for (SummarizedAsset asset : mTradable) {
            rows.add(asset.getSymbol() + " " + asset.getPrice() + " " + asset.getPercentChange());
        }
        // The expected order is by market cap, with prices and changes as strings taken from the
        // server's figures.
        assertEquals(Arrays.asList("BTC 6500.00 -0.0180", "ETH 200.00 0.0250", "LTC 50.00 0.0110"), rows);
    }
}
