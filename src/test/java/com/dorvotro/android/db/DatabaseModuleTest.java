/*
 * Checks the asset DAO from the database module against a real Room database under Robolectric.
 * Writes go through a helper that blocks while they run on the IO scheduler, and reads block on
 * the DAO's Flowables. Each test instance opens its own database in a field initializer and closes
 * it after the test.
 */
package com.dorvotro.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvotro.api.StubBackend;
import com.dorvotro.android.db.room.CoinbaseDatabase;
import com.dorvotro.android.db.room.dao.AssetInfoDao;
import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseModuleTest {

    /**
     * Opened with StubBackend.openDatabase, which first waits for the application's own startup
     * read, so this instance finds the tables in place.
     */
    private final CoinbaseDatabase db = StubBackend.openDatabase(RuntimeEnvironment.getApplication());
    private final AssetInfoDao dao = DatabaseModule.providesAssetInfoDao(db);

    @After
    public void close() {
        // A new database is opened for every test instance, so every test must close its own here.
        db.close();
    }

    /** Room refuses writes on the main thread, where Robolectric runs the test. */
    private static void write(io.reactivex.functions.Action action) {
        // blockingAwait holds the test thread until the write on the IO thread is done, so the
        // reads that follow see it; an error thrown by the action is rethrown here.
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static StoredAssetInfo asset(String symbol, String name) {
        // Every field except symbol and name is fixed, so two assets built with the same symbol
        // and name carry identical values.
        return new StoredAssetInfo(symbol, name, "#F7931A", 8, "currency", symbol.toLowerCase(),
                "^.+$", true, false, null, null, null, "https://example.org", null);
    }

    @Test
    public void storedListIsReplacedAsAWholeAndDuplicateSymbolsKeepTheLast() {
        write(() -> dao.insertAndDeleteInTransaction(
                Arrays.asList(asset("BTC", "Bitcoin"), asset("ETH", "Ether"))));
        // The second batch has no BTC and two ETH rows, so afterwards BTC is gone and only the
        // later ETH row, Ethereum, is left, giving two rows in all.
        write(() -> dao.insertAndDeleteInTransaction(Arrays.asList(
                asset("LTC", "Litecoin"), asset("ETH", "Old"), asset("ETH", "Ethereum"))));

        List<StoredAssetInfo> all = dao.fetchAllAssets().blockingFirst();
        assertEquals(2, all.size());
        assertTrue(all.contains(asset("ETH", "Ethereum")));
        assertTrue(all.contains(asset("LTC", "Litecoin")));

        // An empty list clears the table rather than being ignored.
        write(() -> dao.insertAndDeleteInTransaction(Collections.<StoredAssetInfo>emptyList()));
        assertTrue(dao.fetchAllAssets().blockingFirst().isEmpty());
    }

    @Test
    public void fetchAssetMatchesTheSymbolExactly() {
        // The two symbols share a first letter, so the lookup below must match the whole symbol.
        write(() -> dao.insertAll(Arrays.asList(asset("BTC", "Bitcoin"), asset("BCH", "Bitcoin Cash"))));

        // The lowercase lookup below shows the match is case-sensitive; waiting at most 500 ms for
        // one value only proves there is nothing within that window.
        assertEquals("Bitcoin Cash", dao.fetchAsset("BCH").blockingFirst().getName());
        // No row matches, so the Flowable emits nothing.
        assertTrue(dao.fetchAsset("bch").test()
                .awaitCount(1, TestWaitStrategy.SLEEP_1MS, 500).values().isEmpty());
    }
}
