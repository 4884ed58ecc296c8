package com.dorvotro.android.pricechart;

import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.api.internal.models.priceCharts.PriceChart;

import javax.inject.Inject;

import retrofit2.Response;
import rx.Observable;
import rx.Scheduler;

/**
 * Fetches the price history of a chart whose period was updated; an unsuccessful response is
 * handed on as it is.
 */
public class PriceChartPeriodUpdatedConnector {

    private final CoinbaseInternal mCoinbaseInternal;
    private final Scheduler mBackgroundScheduler;

    @Inject
    public PriceChartPeriodUpdatedConnector(CoinbaseInternal coinbaseInternal,
            @BackgroundScheduler Scheduler backgroundScheduler) {
        mCoinbaseInternal = coinbaseInternal;
        mBackgroundScheduler = backgroundScheduler;
    }

    /**
     * The prices of symbol in currency over period, newest first.
     */
    public Observable<Response<PriceChart>> fetch(String symbol, String currency, String period) {
        // subscribeOn moves the request to the background scheduler; results arrive there too
        // unless the caller adds observeOn.
        return mCoinbaseInternal.getPriceChart(symbol, currency, period).subscribeOn(mBackgroundScheduler);
    }
}
