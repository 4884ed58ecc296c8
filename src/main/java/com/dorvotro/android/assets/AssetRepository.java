/*
 * Keeps a database copy of asset info in step with the network and exposes it as RxJava 1 streams.
 * Each read method first starts a background refresh and then returns the database stream. The
 * refresh fetches assets for the device language, maps them to entities and replaces the stored
 * set, so callers see cached rows at once and new rows once the write lands.
 */
package com.dorvotro.android.assets;

import com.dorvotro.android.ApplicationScope;
import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.android.db.room.dao.AssetInfoDao;
import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.api.internal.models.assets.info.Data;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;

@ApplicationScope
public class AssetRepository {

    private final Logger mLogger = LoggerFactory.getLogger(AssetRepository.class);
    private final AssetInfoDao mAssetInfoDao;
    private final CoinbaseInternal mCoinbaseInternal;
    private final Scheduler mBackgroundScheduler;

    @Inject
    AssetRepository(
        AssetInfoDao assetInfoDao,
        CoinbaseInternal coinbaseInternal,
        @BackgroundScheduler Scheduler backgroundScheduler) {

        this.mAssetInfoDao = assetInfoDao;
        this.mCoinbaseInternal = coinbaseInternal;
        this.mBackgroundScheduler = backgroundScheduler;
    }

    public void refreshAssets() {
        // Only the language code, such as "en", is sent, and the same value appears in the failure
        // log.
        String language = Locale.getDefault().getLanguage();
        // observeOn moves response handling, including the database write, onto the background
        // scheduler. The returned subscription is not held, so nothing here cancels the fetch.
        mCoinbaseInternal.getAssetsInfoRx(language)
            .observeOn(mBackgroundScheduler)
            .subscribe(
                assetInfoResponse -> {
                    // A failed HTTP status, a null body or null data all take the log branch and
                    // leave the stored assets as they were.
                    if (assetInfoResponse.isSuccessful() && assetInfoResponse.body() != null && assetInfoResponse.body().getData() != null) {
                        List<StoredAssetInfo> storedAssets = new ArrayList<>();
                        for (Data assetData : assetInfoResponse.body().getData()) {
                            storedAssets.add(AssetObjectMapper.networkToStored(assetData));
                        }
                        // Replaces the cached assets with the fresh list
                        mAssetInfoDao.insertAndDeleteInTransaction(storedAssets);
                    } else {
                        mLogger.error(String.format("assetInfoResponse [%s] was empty or unsuccessful", language));
                    }},
                e -> mLogger.error("An error occurred while attempting to fetch assets", e)
            );
    }

    public Observable<List<StoredAssetInfo>> getAllAssets() {
        refreshAssets();
        // Converts the DAO's RxJava 2 stream to RxJava 1. onBackpressureLatest keeps only the
        // newest list when the subscriber lags, since each list supersedes the one before.
        return RxJavaInterop.toV1Observable(mAssetInfoDao.fetchAllAssets()).onBackpressureLatest();
    }

    public Observable<StoredAssetInfo> getAsset(String symbol) {
        refreshAssets();
        return RxJavaInterop.toV1Observable(mAssetInfoDao.fetchAsset(symbol));
    }
}
