/*
 * Loads up to five assets other than a given symbol, fetches each one's spot price in the user's
 * base currency, and pushes the result, sorted by name, to the AssetsRelatedScreen on the main
 * scheduler. setAsset starts this pipeline and adds its subscription to a shared
 * CompositeSubscription, which onHide clears. The screen is hidden at the start and shown only if
 * at least one row results. The class also supplies the base currency unit to the layout's adapter
 * and records the tap analytics event.
 */
package com.dorvotro.android.assets.related;

import android.util.Pair;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.dashboard.SpotPriceUpdatedConnector;
import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.android.utils.analytics.Property;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.price.Price;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

import rx.Scheduler;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class AssetsRelatedPresenter {

    private final Logger mLogger = LoggerFactory.getLogger(AssetsRelatedPresenter.class);
    private final LoginManager mLoginManager;
    private final AssetRepository mAssetRepository;
    private final AnalyticsTracking mAnalyticsTracking;
    private AssetsRelatedScreen mScreen;
    private SpotPriceUpdatedConnector mSpotPriceUpdatedConnector;
    /**
     * Collects the subscription of each setAsset call; clear() in onHide unsubscribes them all but
     * leaves the composite usable for later calls.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Scheduler mMainScheduler;

    @Inject
    AssetsRelatedPresenter(
            AssetsRelatedScreen screen,
            LoginManager loginManager,
            SpotPriceUpdatedConnector spotPriceUpdatedConnector,
            AssetRepository assetRepository,
            AnalyticsTracking analyticsTracking,
            @MainScheduler Scheduler mainScheduler
    ) {
        mScreen = screen;
        mLoginManager = loginManager;
        mSpotPriceUpdatedConnector = spotPriceUpdatedConnector;
        mAssetRepository = assetRepository;
        mAnalyticsTracking = analyticsTracking;
        mMainScheduler = mainScheduler;
    }

    void setAsset(String asset) {
        mScreen.hideEntireView();
        // The currency code is read once per call, so every price request in this run uses the
        // same base currency.
        String baseCurrency = mLoginManager.getCurrencyUnit().getCode();

        // first(predicate) waits for the first non-empty asset list and then completes, so later
        // list updates start no new fetches; the list is then flattened and the asset matching the
        // given symbol is dropped.
        mCompositeSubscription.add(
        mAssetRepository
                .getAllAssets()
                .first(assets -> !assets.isEmpty())
                .flatMapIterable(supportedAssetsList -> supportedAssetsList)
                .filter((asset1) -> !asset1.getSymbol().equals(asset))
                .flatMap(storedAssetInfo -> mSpotPriceUpdatedConnector.fetch(storedAssetInfo.getSymbol(), baseCurrency)
                        .first()
                        .map((Func1<Pair<Response<Price>, String>, Pair<RelatedAsset, StoredAssetInfo>>) response -> {
                            // An unsuccessful response keeps the empty price instead of failing
                            // the stream, so that asset still gets a row.
                            String price = "";
                            if (response.first.isSuccessful()) {
                                price = response.first.body().getData().getAmount();
                            }
                            RelatedAsset relatedAsset = new RelatedAsset(
                                    storedAssetInfo.getName(),
                                    storedAssetInfo.getSymbol(),
                                    price,
                                    storedAssetInfo.getImageUrl()
                            );
                            return new Pair<RelatedAsset, StoredAssetInfo>(relatedAsset, storedAssetInfo);
                        })
                )
                // pick 5 currencies, sort them alphabetically
                .take(5)
                .toSortedList(((relatedCryptoPrice1, relatedCryptoPrice2) ->
                relatedCryptoPrice1.first.getName().compareTo(relatedCryptoPrice2.first.getName())))

                .observeOn(mMainScheduler)
                .subscribe(sortedAssetsList -> {
                    // take(5) keeps the first five pairs to arrive, in the order flatMap merges
                    // them rather than list order, and unsubscribes the rest; toSortedList then
                    // emits one list sorted by name. For example, with seven other assets, five
                    // pairs are kept and the remaining fetches are unsubscribed; with no other
                    // assets, the list is empty and the block stays hidden.
                    if (sortedAssetsList.size() > 0) {
                        mScreen.showEntireView();
                        mScreen.setRelatedCurrencies(sortedAssetsList);
                    } else {
                        mScreen.hideEntireView();
                    }
                }, throwable -> {
                    // Any error in the chain, including one from a price fetch, is logged and then
                    // hides the block.
                    mLogger.error("Fetching related assets and prices failed", throwable);
                    mScreen.hideEntireView();
                })
        );
    }

    void onHide() {
        mCompositeSubscription.clear();
    }

    /**
     * The layout reads this once when it builds its adapter.
     */
    CurrencyUnit getBaseCurrencyUnit() {
        return mLoginManager.getCurrencyUnit();
    }

    /**
     * Records the tap, with the destination symbol stored under DESTINATION_CURRENCY.
     */
    void onMoreAssetClicked(String symbol) {
        Map<Property, Object> values = new HashMap<>();
        values.put(AssetRelatedAnalytics.AssetsRelatedProperty.DESTINATION_CURRENCY, symbol);
        mAnalyticsTracking.trackEvent(AssetRelatedAnalytics.AssetRelatedEvent.ASSET_TAPPED_MORE_ASSETS, values);
    }
}
