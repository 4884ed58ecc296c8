/*
 * Fetches market stats for one base currency, priced in the user's native currency, and turns them
 * into display rows for AssetStatsScreen. setCurrencyCode must be called before onShow. onShow
 * hides the layout and subscribes to getAssetStatsRx; on the main scheduler it then either refills
 * the row list and shows the layout, or keeps it hidden. onHide drops any pending request. The row
 * list is the same object the adapter renders, so it is refilled in place rather than replaced.
 */
package com.dorvotro.android.assets.stats;

import android.app.Application;
import android.content.Context;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.utils.NumberFormatter;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.api.internal.models.assets.stats.AssetStats;
import com.dorvotro.api.internal.models.assets.stats.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

@ControllerScope
public class AssetStatsPresenter {

    private final CompositeSubscription mSubscription = new CompositeSubscription();
    /**
     * Must stay the same instance: the adapter holds this reference from getItemList, so assigning
     * a new list would leave it showing stale rows.
     */
    private final List<StatsItem> mStatsItemList = new ArrayList<>();
    private final Context mContext;
    private final Logger mLogger = LoggerFactory.getLogger(AssetStatsPresenter.class);
    private final LoginManager mLoginManager;
    private final NumberFormatter mNumberFormatter;
    private final Scheduler mMainScheduler;
    private final AssetStatsScreen mScreen;
    private final CoinbaseInternal mCoinbaseInternal;
    private String mBaseCurrency;
    private String mNativeCurrency;

    @Inject
    public AssetStatsPresenter(final Application context,
                               final AssetStatsScreen screen,
                               final LoginManager loginManager,
                               final CoinbaseInternal coinbaseInternal,
                               @MainScheduler final Scheduler mainScheduler) {
        mContext = context;
        mScreen = screen;
        mLoginManager = loginManager;
        mCoinbaseInternal = coinbaseInternal;
        mMainScheduler = mainScheduler;

        mNumberFormatter = new NumberFormatter(mContext);
    }

    /**
     * The native currency is read from the login manager here, not on each fetch, so a later
     * currency change takes effect only after this is called again.
     */
    void setCurrencyCode(final String baseCurrency) {
        mBaseCurrency = baseCurrency;
        mNativeCurrency = mLoginManager.getCurrencyUnit().getCurrencyCode();
    }

    void onShow() {
        mScreen.hideAssetStatsLayout();
        // Without both codes nothing is fetched, and the layout stays hidden from the step above;
        // only an error is logged.
        if (mBaseCurrency == null || mNativeCurrency == null) {
            mLogger.error("Null currency: baseCurrency[" + mBaseCurrency + "] nativeCurrency[" + mNativeCurrency + "]");
        } else {
            final Observable<Response<AssetStats>> observable = mCoinbaseInternal.getAssetStatsRx(mBaseCurrency, mNativeCurrency);

            mSubscription.add(observable.observeOn(mMainScheduler)
                    .subscribe(response -> {
                                // A response outside the 2xx range keeps the layout hidden and
                                // leaves the previous rows untouched.
                                if (!response.isSuccessful()) {
                                    mScreen.hideAssetStatsLayout();
                                    return;
                                }

                                populateItemList(response.body().getData());
                                mScreen.showAssetStatsLayout();
                            },
                            e -> {
                                mLogger.error("Error subscribing to getAssetStatsRx", e);
                                mScreen.hideAssetStatsLayout();
                            }));
        }
    }

    /**
     * clear() unsubscribes pending requests so late responses cannot touch a hidden screen, yet it
     * keeps the container usable for the next onShow.
     */
    void onHide() {
        mSubscription.clear();
    }

    /**
     * Rows are added in a fixed order: market cap, daily volume, circulating supply.
     * Currency.getInstance throws IllegalArgumentException if the native code is not a known ISO
     * 4217 code.
     */
    private void populateItemList(final Data data) {
        mStatsItemList.clear();
        mStatsItemList.add(new AssetStatsItem.MarketCap(
                mContext,
                mNumberFormatter.formatFiatAmount(
                        BigDecimal.valueOf(data.getMarketCap()),
                        Currency.getInstance(mNativeCurrency))
        ));
        mStatsItemList.add(new AssetStatsItem.DailyVolume(
                mContext,
                mNumberFormatter.formatFiatAmount(
                        BigDecimal.valueOf(data.getDailyVolume()),
                        Currency.getInstance(mNativeCurrency)),
                mNativeCurrency
        ));
        // toBigInteger drops the fraction, so a supply of 18000000.75 is formatted as 18000000.
        mStatsItemList.add(new AssetStatsItem.CirculatingSupply(
                mContext,
                mNumberFormatter.formatNumber(
                        BigDecimal.valueOf(data.getCirculatingSupply()).toBigInteger())
        ));
        mScreen.notifyDataSetChanged();
    }

    List<StatsItem> getItemList() {
        return mStatsItemList;
    }
}
