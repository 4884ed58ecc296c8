/*
 * Drives the asset about screen. setAsset hides the view and subscribes to the repository's stream
 * for one symbol on the main scheduler. On each emission it fills the screen's text and URLs, then
 * reveals the view. Taps arrive from the layout with the current open state; opening a section or
 * following a link records an analytics event. One shared property map tags events with the loaded
 * symbol, and onHide drops all repository subscriptions.
 */
package com.dorvotro.android.assets.about;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.assets.about.AssetsAboutAnalytics.AssetsAboutEvent;
import com.dorvotro.android.assets.about.AssetsAboutAnalytics.AssetsAboutProperty;
import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.android.utils.analytics.Property;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public class AssetsAboutPresenter {

    private final Logger mLogger = LoggerFactory.getLogger(AssetsAboutPresenter.class);
    private final Scheduler mMainScheduler;
    private final AssetsAboutScreen mScreen;
    private final AssetRepository mAssetRepository;
    private final AnalyticsTracking mAnalyticsTracking;
    /**
     * Holds every subscription from setAsset. clear() unsubscribes them but, unlike unsubscribe(),
     * leaves the composite usable for a later setAsset.
     */
    private CompositeSubscription mRepositorySubscription = new CompositeSubscription();
    private StoredAssetInfo mStoredAssetInfo;

    /**
     * Stays empty until the first emission stores the symbol, so a tap tracked before then sends
     * no currency property.
     */
    private final Map<Property, Object> mEventProperties = new HashMap<>();

    @Inject
    AssetsAboutPresenter(
            AssetsAboutScreen screen,
            AssetRepository assetRepository,
            AnalyticsTracking analyticsTracking,
            @MainScheduler Scheduler mainScheduler) {

        mScreen = screen;
        mAssetRepository = assetRepository;
        mAnalyticsTracking = analyticsTracking;
        mMainScheduler = mainScheduler;
    }

    void onAssetTypeClicked(boolean visible) {
        // Only opening a section is tracked; collapsing sends no event.
        if (visible) {
            mScreen.hideAssetDescription();
        } else {
            mScreen.showAssetDescription();
            mAnalyticsTracking.trackEvent(AssetsAboutEvent.ASSET_TAPPED_CATEGORY, mEventProperties);
        }
    }

    void onResourcesClicked(boolean visible) {
        if (visible) {
            mScreen.hideAvailableResources();
        } else {
            mScreen.showAvailableResources();
            mAnalyticsTracking.trackEvent(AssetsAboutEvent.ASSET_TAPPED_RESOURCES, mEventProperties);
        }
    }

    void setAsset(String assetSymbol) {
        mScreen.hideEntireView();
        // Each call adds a subscription alongside any earlier one, and all of them stay live until
        // onHide.
        mRepositorySubscription.add(
            mAssetRepository.getAsset(assetSymbol).observeOn(mMainScheduler)
                .subscribe(storedAssetInfo -> {
                    if (storedAssetInfo == null) {
                        mScreen.hideEntireView();
                    }
                    mStoredAssetInfo = storedAssetInfo;
                    // Text and URLs are pushed before onAssetLoaded reveals the container, so the
                    // view appears already filled.
                    updateScreenText(mStoredAssetInfo);
                    mScreen.onAssetLoaded();
                    // Each emission writes the same key, so the map keeps a single entry.
                    mEventProperties.put(AssetsAboutProperty.CURRENCY, assetSymbol);

                }, e -> {
                    mLogger.error("Error in fetching assets from repo", e);
                    mScreen.hideEntireView();
                })
            );
    }

    void onHide() {
        mRepositorySubscription.clear();
    }

    void onWebsiteUrlClicked(String url) {
        mAnalyticsTracking.trackEvent(AssetsAboutEvent.ASSET_TAPPED_OFFICIAL_WEBSITE, mEventProperties);
        mScreen.openWebpage(url);
    }

    void onWhitePaperUrlClicked(String url) {
        mAnalyticsTracking.trackEvent(AssetsAboutEvent.ASSET_TAPPED_WHITEPAPER, mEventProperties);
        mScreen.openWebpage(url);
    }

    private void updateScreenText(StoredAssetInfo storedAssetInfo) {
        mScreen.setHeader(storedAssetInfo.getName());
        mScreen.setDescription(storedAssetInfo.getDescription());
        mScreen.setAssetTypeDescription(storedAssetInfo.getAssetTypeDescription());
        // The white paper URL is set on every load, and showAvailableResources reads the listener
        // it leaves behind.
        mScreen.setWebsiteUrl(storedAssetInfo.getWebsiteUrl());
        mScreen.setWhitePaperUrl(storedAssetInfo.getWhitePaperUrl());
    }

}
