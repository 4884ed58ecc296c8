/*
 * Loads asset summaries for the screen and splits them into tradable and non-tradable lists.
 * fetchAssetList combines locally stored asset info with remote market stats, and getAssetsPair
 * sorts the stats by market cap and matches each one to stored info. onShow subscribes to that
 * stream and pushes each result to the screen on the main scheduler. onHide cancels the stream, so
 * the two calls are expected to alternate.
 */
package com.dorvotro.android.assets.summary;

import android.support.v4.util.Pair;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.api.internal.models.assets.allstats.Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public class AssetsSummaryListPresenter {
    /**
     * The resolution is sent with the stats request alongside the device language.
     */
    private static final String DEFAULT_RESOLUTION = "day";

    private final Logger mLogger = LoggerFactory.getLogger(AssetsSummaryListPresenter.class);

    private final Scheduler mMainScheduler;

    private final AssetsSummaryListScreen mScreen;
    private final CoinbaseInternal mCoinbaseInternal;
    private final LoginManager mLoginManager;
    private final AssetRepository mAssetRepository;

    /**
     * Holds the subscriptions made in onShow; clear in onHide unsubscribes them but leaves the
     * composite usable for the next onShow.
     */
    private CompositeSubscription mCompositeSubscription;

    @Inject
    AssetsSummaryListPresenter(final AssetsSummaryListScreen screen,
                               final CoinbaseInternal coinbaseInternal,
                               final LoginManager loginManager,
                               final AssetRepository assetRepository,
                               @MainScheduler final Scheduler mainScheduler) {
        mCompositeSubscription = new CompositeSubscription();

        mScreen = screen;
        mCoinbaseInternal = coinbaseInternal;
        mLoginManager = loginManager;
        mAssetRepository = assetRepository;

        mMainScheduler = mainScheduler;
    }

    /**
     * Each call adds another subscription, so calling it twice without onHide leaves two streams
     * updating the screen.
     */
    void onShow() {
        mCompositeSubscription.add(fetchAssetList()
                .observeOn(mMainScheduler)
                .subscribe(pair -> {
                    mScreen.updateTradableAssetList(pair.first);
                    mScreen.updateNonTradableAssetList(pair.second);
                }, e -> mLogger.error("Fetching asset list and asset stats failed", e)));
    }

    void onHide() {
        mCompositeSubscription.clear();
    }

    CurrencyUnit getBaseCurrencyUnit() {
        return mLoginManager.getCurrencyUnit();
    }

    Observable<Pair<List<SummarizedAsset>, List<SummarizedAsset>>> fetchAssetList() {
        // combineLatest waits until both sources have emitted once, then rebuilds the pair
        // whenever either one emits again, for example when the repository reports changed stored
        // assets.
        return Observable.combineLatest(
                mAssetRepository.getAllAssets()
                        .map(storedAssetInfoList -> {
                            // Keyed by symbol; a later entry with the same symbol replaces an
                            // earlier one.
                            final Map<String, StoredAssetInfo> storedAssetInfoMap = new HashMap<>();

                            for (StoredAssetInfo storedAssetInfo : storedAssetInfoList) {
                                storedAssetInfoMap.put(storedAssetInfo.getSymbol(), storedAssetInfo);
                            }

                            return storedAssetInfoMap;
                        }),
                mCoinbaseInternal.getAllAssetStats(Locale.getDefault().getLanguage(), DEFAULT_RESOLUTION),
                (storedAssetInfoMap, allAssetStatsResponse) -> {
                    // An exception thrown in this combiner, such as an unparseable market cap
                    // during the sort, reaches the error callback in onShow and is only logged.
                    final List<Data> dataList = allAssetStatsResponse.body().getData();
                    return getAssetsPair(dataList, storedAssetInfoMap);
                });
    }

    private Pair<List<SummarizedAsset>, List<SummarizedAsset>> getAssetsPair(final List<Data> dataList,
                                                                             final Map<String, StoredAssetInfo> storedAssetInfoMap) {
        // Sorts the response list in place, largest market cap first. Caps "500" and "900" compare
        // as Double.compare(900, 500), so the 900 entry comes first.
        Collections.sort(dataList, (Data obj1, Data obj2) -> {
            final double obj2marketCap = Double.parseDouble(obj2.getMarketCap());
            final double obj1marketCap = Double.parseDouble(obj1.getMarketCap());
            return Double.compare(obj2marketCap, obj1marketCap);
        });

        final List<SummarizedAsset> tradeableAssets = new ArrayList<>();
        final List<SummarizedAsset> nonTradeableAssets = new ArrayList<>();

        for (Data data : dataList) {
            // Stats ids are matched against stored symbols, so a stats entry appears only when its
            // id equals a stored symbol. Unmatched entries are dropped from both lists.
            if (storedAssetInfoMap.containsKey(data.getId())) {
                final StoredAssetInfo storedAssetInfo = storedAssetInfoMap.get(data.getId());

                final SummarizedAsset summarizedAsset = new SummarizedAsset(
                        storedAssetInfo.getName(),
                        storedAssetInfo.getSymbol(),
                        data.getLatest(),
                        data.getPercentChange(),
                        data.getMarketCap(),
                        storedAssetInfo.getImageUrl());

                // Both lists keep the market-cap order from the sort.
                if (storedAssetInfo.getTradable()) {
                    tradeableAssets.add(summarizedAsset);
                } else {
                    nonTradeableAssets.add(summarizedAsset);
                }
            }
        }

        return new Pair<>(tradeableAssets, nonTradeableAssets);
    }
}
