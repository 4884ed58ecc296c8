/*
 * When onCreate is called, reads every stored asset from the repository, maps the assets to
 * currencies, and pushes each resulting value into the connector's subject, logging any read or
 * mapping failure instead of passing it on.
 */
package com.dorvotro.android.currencies;

import com.dorvotro.android.assets.AssetObjectMapper;
import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.ui.CurrenciesUpdatedConnector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

/**
 * Started with the application: refreshes the stored assets and, from then on, publishes every
 * stored list as currencies through the connector.
 */
public class FetchCurrenciesOnCreateListener {

    private final Logger mLogger = LoggerFactory.getLogger(FetchCurrenciesOnCreateListener.class);
    private final AssetRepository mAssetRepository;
    private final CurrenciesUpdatedConnector mCurrenciesUpdatedConnector;
    private final Scheduler mBackgroundScheduler;

    public FetchCurrenciesOnCreateListener(AssetRepository assetRepository,
                                           CurrenciesUpdatedConnector currenciesUpdatedConnector,
                                           Scheduler backgroundScheduler) {
        mAssetRepository = assetRepository;
        mCurrenciesUpdatedConnector = currenciesUpdatedConnector;
        mBackgroundScheduler = backgroundScheduler;
    }

    public void onCreate() {
        // subscribeOn moves the subscription onto the background scheduler and nothing switches
        // threads back, so the connector's subscribers may be called off the main thread. An error
        // ends this stream, and after it no more lists are pushed.
        AssetObjectMapper.assetsToCurrencies(mAssetRepository.getAllAssets())
                .subscribeOn(mBackgroundScheduler)
                .subscribe(currencies -> mCurrenciesUpdatedConnector.get().onNext(currencies),
                        e -> mLogger.error("The stored assets could not be read as currencies", e));
    }
}
