package com.dorvotro.android.dashboard;

import android.util.Pair;

import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.v2.models.price.Price;

import javax.inject.Inject;

import retrofit2.Response;
import rx.Observable;
import rx.Scheduler;

/**
 * Fetches spot prices for the screens that show them.
 */
public class SpotPriceUpdatedConnector {

    private final CoinbaseInternal mCoinbaseInternal;
    private final Scheduler mBackgroundScheduler;

    @Inject
    public SpotPriceUpdatedConnector(CoinbaseInternal coinbaseInternal,
            @BackgroundScheduler Scheduler backgroundScheduler) {
        mCoinbaseInternal = coinbaseInternal;
        mBackgroundScheduler = backgroundScheduler;
    }

    /**
     * The spot price of symbol in currency, paired with the symbol it is for; an unsuccessful
     * response is handed on as it is.
     */
    public Observable<Pair<Response<Price>, String>> fetch(String symbol, String currency) {
        // The symbol is paired in so that callers fetching several symbols can tell the answers
        // apart. There is no observeOn here, so callers switch to the main thread before touching
        // views.
        return mCoinbaseInternal.getSpotPrice(symbol, currency)
                .subscribeOn(mBackgroundScheduler)
                .map(response -> new Pair<>(response, symbol));
    }
}
