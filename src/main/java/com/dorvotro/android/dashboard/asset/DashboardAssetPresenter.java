/*
 * Loads and shows one asset's price chart for the period picked on the page's tabs. onShow stores
 * the asset, subscribes to the tab-period connector, which sends each emitted period to loadChart,
 * and to account clicks, then loads the default period; onHide drops all of it. loadChart fetches
 * the chart through the price chart connector and observes the answer on the main scheduler. It
 * turns the newest-first price list into the spot price, the percentage change and the chart data,
 * or hides price and chart when there is nothing to show. mAsset must be set by onShow before any
 * load, since every fetch and every account click reads it.
 */
package com.dorvotro.android.dashboard.asset;

import android.app.Application;

import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.android.R;
import com.dorvotro.android.accounts.AccountItemClickedConnector;
import com.dorvotro.android.buysell.BuyRouter;
import com.dorvotro.android.buysell.SellRouter;
import com.dorvotro.android.dashboard.DashboardTabPeriodSelectionConnector;
import com.dorvotro.android.pricechart.PriceChartPeriodUpdatedConnector;
import com.dorvotro.android.splittesting.SplitTesting;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.utils.MoneyFormatterUtil;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.internal.models.currency.Data;
import com.dorvotro.api.internal.models.priceCharts.Price;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives the asset page: the chart of the period picked on its tabs, the spot price (the newest
 * price of the chart) and the change over the period; a tapped account leads to its transactions.
 */
public class DashboardAssetPresenter {

    /**
     * Period loaded by each onShow before any tab has been picked.
     */
    static final String DEFAULT_PERIOD = "day";

    private final Application mApplication;
    private final DashboardAssetScreen mScreen;
    private final DashboardTabPeriodSelectionConnector mTabPeriodSelectionConnector;
    private final PriceChartPeriodUpdatedConnector mPriceChartPeriodUpdatedConnector;
    private final AccountItemClickedConnector mAccountItemClickedConnector;
    private final BuyRouter mBuyRouter;
    private final SellRouter mSellRouter;
    private final SplitTesting mSplitTesting;
    private final AnalyticsTracking mAnalyticsTracking;
    private final MoneyFormatterUtil mMoneyFormatterUtil;
    private final Scheduler mMainScheduler;
    private final Scheduler mBackgroundScheduler;

    /**
     * Holds the connector subscriptions made in onShow; it is cleared, not unsubscribed, so the
     * next onShow can add to it again.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();
    /**
     * Holds at most the one chart fetch in flight; loadChart clears it before each new fetch, so a
     * slow answer for an earlier period cannot overwrite the newer one.
     */
    private final CompositeSubscription mChartSubscription = new CompositeSubscription();
    /**
     * Set by onShow; loadChart and the account click handler dereference it, so it must not be
     * read before then.
     */
    private Data mAsset;

    @Inject
    DashboardAssetPresenter(Application application,
                            DashboardAssetScreen screen,
                            DashboardTabPeriodSelectionConnector tabPeriodSelectionConnector,
                            PriceChartPeriodUpdatedConnector priceChartPeriodUpdatedConnector,
                            AccountItemClickedConnector accountItemClickedConnector,
                            BuyRouter buyRouter,
                            SellRouter sellRouter,
                            SplitTesting splitTesting,
                            AnalyticsTracking analyticsTracking,
                            MoneyFormatterUtil moneyFormatterUtil,
                            @MainScheduler Scheduler mainScheduler,
                            @BackgroundScheduler Scheduler backgroundScheduler) {
        mApplication = application;
        mScreen = screen;
        mTabPeriodSelectionConnector = tabPeriodSelectionConnector;
        mPriceChartPeriodUpdatedConnector = priceChartPeriodUpdatedConnector;
        mAccountItemClickedConnector = accountItemClickedConnector;
        mBuyRouter = buyRouter;
        mSellRouter = sellRouter;
        mSplitTesting = splitTesting;
        mAnalyticsTracking = analyticsTracking;
        mMoneyFormatterUtil = moneyFormatterUtil;
        mMainScheduler = mainScheduler;
        mBackgroundScheduler = backgroundScheduler;
    }

    void onShow(Data asset) {
        mAsset = asset;
        mScreen.setCurrencyUnit(mMoneyFormatterUtil.getCurrencyUnit());
        // Each period the tab connector emits reloads the chart; after onHide clears this, picks
        // no longer load anything.
        mSubscription.add(mTabPeriodSelectionConnector.get().subscribe(this::loadChart));
        // mAsset is read when the tap arrives, so the page's current asset is passed along with
        // the account.
        mSubscription.add(mAccountItemClickedConnector.get()
                .subscribe(account -> mScreen.gotoAccountTransactions(account, mAsset)));
        loadChart(DEFAULT_PERIOD);
    }

    void onHide() {
        mSubscription.clear();
        mChartSubscription.clear();
    }

    /**
     * Does not load the chart itself: the period goes through the connector and comes back to
     * loadChart through the subscription made in onShow, so it only has an effect while the page
     * is shown.
     */
    void onPeriodSelected(String period) {
        mTabPeriodSelectionConnector.get().onNext(period);
    }

    /**
     * A finger on the chart holds the page still and hides the spot price; lifting it shows the
     * spot price again.
     */
    void onChartTouched(boolean touching) {
        mScreen.setScrollingEnabled(!touching);
        mScreen.showCurrentPrice(!touching);
    }

    /**
     * The prices come newest first; a failed or empty answer hides the price and empties the chart.
     */
    private void loadChart(String period) {
        mChartSubscription.clear();
        mChartSubscription.add(mPriceChartPeriodUpdatedConnector
                .fetch(mAsset.getCode(), mMoneyFormatterUtil.getCurrencyUnit().getCode(), period)
                .observeOn(mMainScheduler)
                .subscribe(response -> {
                    // A failed response, a missing data object or a null price list all become
                    // null here and take the empty branch below.
                    List<Price> prices = response.isSuccessful() && response.body().getData() != null
                            ? response.body().getData().getPrices() : null;
                    if (prices == null || prices.isEmpty()) {
                        mScreen.showCurrentPrice(false);
                        mScreen.setChartPrices(null);
                        return;
                    }
                    // Index 0 is the newest price and so the spot price; the last index is the
                    // oldest, the start of the period.
                    String spot = mMoneyFormatterUtil.format(prices.get(0).getPrice());
                    // For prices newest first ["103.40", ..., "100.00"], change("100.00",
                    // "103.40") gives 3.40; a list of one price compares it with itself and gives
                    // 0.00.
                    BigDecimal change = change(prices.get(prices.size() - 1).getPrice(), prices.get(0).getPrice());
                    // A zero change counts as up: signum 0 picks the up indicator here and the "+"
                    // below, so the text reads "+0.00".
                    mScreen.setSpotPrice(spot, mAsset.getCode(),
                            change.signum() >= 0 ? R.drawable.indicator_up : R.drawable.indicator_down);
                    // A negative change already carries "-" from toPlainString, e.g. "-2.15", so
                    // only the plus sign is added here.
                    mScreen.setSelectedPrice(spot, mApplication.getString(R.string.dashboard_asset_change,
                            (change.signum() >= 0 ? "+" : "") + change.toPlainString()));
                    mScreen.setChartPrices(prices);
                    mScreen.showCurrentPrice(true);
                }, e -> {
                    // A failed fetch looks the same to the user as an empty answer.
                    mScreen.showCurrentPrice(false);
                    mScreen.setChartPrices(null);
                }));
    }

    /**
     * The change from oldest to newest in percent, e.g. 3.40.
     */
    private static BigDecimal change(String oldest, String newest) {
        // The oldest price is the divisor, so a zero oldest price makes divide throw
        // ArithmeticException; a non-numeric string makes either constructor throw
        // NumberFormatException.
        BigDecimal from = new BigDecimal(oldest);
        // The result has scale 2, rounded half-even: oldest 3 and newest 4 give 1 × 100 / 3 =
        // 33.33; oldest 100.00 and newest 96.60 give -340.00 / 100.00 = -3.40.
        return new BigDecimal(newest).subtract(from).multiply(BigDecimal.valueOf(100))
                .divide(from, 2, RoundingMode.HALF_EVEN);
    }
}
