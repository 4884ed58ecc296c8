/*
 * Reads the assets from the repository that StubBackend builds and checks that they match what the
 * server offers once its refresh has been stored. getAllAssets can emit before the refresh is
 * written, so empty lists are skipped and the first non-empty one is awaited for up to ten
 * seconds. The symbols are sorted before the comparison, so the stored order does not matter. One
 * asset is then read back by symbol to check its name, exponent and tradable flag.
 */
package com.dorvotro.android.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import com.dorvotro.api.StubBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetRepositoryTest {

    /**
     * As a rule, it gives each test a fresh backend.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theStoredAssetsAreTheServersOnceTheRefreshIsWritten() {
        AssetRepository repository = backend.assetRepository();
        List<StoredAssetInfo> assets = repository.getAllAssets()
                .filter(list -> !list.isEmpty()).timeout(10, TimeUnit.SECONDS).toBlocking().first();

        List<String> symbols = new ArrayList<>();
        for (StoredAssetInfo asset : assets) {
            symbols.add(asset.getSymbol());
        }
        // A null comparator sorts the strings in natural order.
        symbols.sort(null);
        assertEquals(Arrays.asList("BTC", "ETH", "LTC", "XLM"), symbols);
        StoredAssetInfo eth = repository.getAsset("ETH").toBlocking().first();
        assertEquals("Ethereum", eth.getName());
        assertEquals(18, eth.getExponent());
        assertTrue(eth.getTradable());
    }
}
