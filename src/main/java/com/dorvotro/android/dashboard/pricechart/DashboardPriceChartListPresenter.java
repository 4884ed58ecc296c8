/*
 * Supplies the start-screen list with its rows and with each row's data. onShow loads all assets,
 * keeps those that can be bought, refills mTradableCurrencyList in place and asks the screen to
 * refresh; onHide stops a load still in flight. getSpotPrice and getDayPrices give each row its
 * own observable, which drops failed or empty responses and delivers on the main scheduler.
 * Currency and footer taps are pushed into the item-click connector, which the list controller
 * listens to.
 */
package com.dorvotro.android.dashboard.pricechart;

import com.dorvotro.android.assets.AssetObjectMapper;
import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.dashboard.SpotPriceUpdatedConnector;
import com.dorvotro.android.pricechart.PriceChartPeriodUpdatedConnector;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.models.currency.Data;
import com.dorvotro.api.internal.models.priceCharts.Price;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the list of tradable currencies that the start screen shows, one price chart each, with
 * the asset list's footer after them; taps go to the DashboardPriceChartItemClickedConnector.
 */
public class DashboardPriceChartListPresenter {

    /**
     * Period requested for every row's chart.
     */
    private static final String DAY = "day";

    private final Logger mLogger = LoggerFactory.getLogger(DashboardPriceChartListPresenter.class);

    private final DashboardPriceChartListScreen mScreen;
    private final AssetRepository mAssetRepository;
    private final DashboardPriceChartItemClickedConnector mItemClickedConnector;
    private final SpotPriceUpdatedConnector mSpotPriceUpdatedConnector;
    private final PriceChartPeriodUpdatedConnector mPriceChartPeriodUpdatedConnector;
    private final LoginManager mLoginManager;
    private final Scheduler mMainScheduler;

    // The adapter holds this same list, so it is filled in place.
    private final List<Data> mTradableCurrencyList = new ArrayList<>();
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    @Inject
    public DashboardPriceChartListPresenter(DashboardPriceChartListScreen screen,
                                     AssetRepository assetRepository,
                                     DashboardPriceChartItemClickedConnector itemClickedConnector,
                                     SpotPriceUpdatedConnector spotPriceUpdatedConnector,
                                     PriceChartPeriodUpdatedConnector priceChartPeriodUpdatedConnector,
                                     LoginManager loginManager,
                                     @MainScheduler Scheduler mainScheduler) {
        mScreen = screen;
        mAssetRepository = assetRepository;
        mItemClickedConnector = itemClickedConnector;
        mSpotPriceUpdatedConnector = spotPriceUpdatedConnector;
        mPriceChartPeriodUpdatedConnector = priceChartPeriodUpdatedConnector;
        mLoginManager = loginManager;
        mMainScheduler = mainScheduler;
    }

    void onShow() {
        // Results are observed on the main scheduler because the adapter reads the list there; on
        // failure the error is only logged and the list keeps its earlier rows.
        mSubscription.add(AssetObjectMapper.assetsToCurrencies(mAssetRepository.getAllAssets())
                .observeOn(mMainScheduler)
                .subscribe(currencies -> {
                    // Cleared before filling, so showing the screen again replaces the rows
                    // instead of appending a second copy.
                    mTradableCurrencyList.clear();
                    for (Data currency : currencies.getData()) {
                        // Only currencies that can be bought become rows.
                        if (currency.getCanBuy()) {
                            mTradableCurrencyList.add(currency);
                        }
                    }
                    mScreen.notifyDataSetChanged();
                }, e -> mLogger.error("Fetching the tradable currencies failed", e)));
    }

    void onHide() {
        // Stops only the currency load; the per-row observables are subscribed by the view holders
        // and cleared by them.
        mSubscription.clear();
    }

    List<Data> getTradableCurrencyList() {
        return mTradableCurrencyList;
    }

    boolean isAssetFooterEnabled() {
        return true;
    }

    void onAssetFooterClicked() {
        // The footer event carries no value, so null is sent and the listener ignores it.
        mItemClickedConnector.getFooter().onNext(null);
    }

    void onCurrencyClicked(Data currency) {
        mItemClickedConnector.get().onNext(currency);
    }

    /**
     * The spot price of the currency in the user's currency, formatted with its symbol.
     */
    Observable<String> getSpotPrice(Data currency) {
        // The user's currency is read once, when the observable is built, not again on each
        // emission.
        String nativeCurrency = mLoginManager.getCurrencyUnit().getCode();
        // pair.first is the response; a failed one or one without data is filtered out, so the
        // observable can complete without emitting and the row's price stays blank.
        return mSpotPriceUpdatedConnector.fetch(currency.getCode(), nativeCurrency)
                .filter(pair -> pair.first.isSuccessful() && pair.first.body().getData() != null)
                .map(pair -> MoneyUtils.formatMoney(MoneyUtils.moneyFromValue(nativeCurrency,
                        pair.first.body().getData().getAmount()), (String) null))
                .observeOn(mMainScheduler);
    }

    /**
     * The day's prices of the currency, newest first; none when the server gives none.
     */
    Observable<List<Price>> getDayPrices(Data currency) {
        // Each call starts its own fetch; the filter drops failed responses and those lacking a
        // data object or a price list.
        return mPriceChartPeriodUpdatedConnector
                .fetch(currency.getCode(), mLoginManager.getCurrencyUnit().getCode(), DAY)
                .filter(response -> response.isSuccessful() && response.body().getData() != null
                        && response.body().getData().getPrices() != null)
                .map(response -> response.body().getData().getPrices())
                .observeOn(mMainScheduler);
    }
}
