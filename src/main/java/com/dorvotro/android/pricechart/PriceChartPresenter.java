package com.dorvotro.android.pricechart;

import android.app.Application;
import android.text.format.DateUtils;

import com.dorvotro.android.ui.CurrencySelectorLayout.Currency;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.models.priceCharts.Price;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.EnumSet;
import java.util.List;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of a price chart; it holds the login manager, the screen and the application it is
 * built with, and the chart's state: the period, the base currency (BTC or ETH) and the user's
 * currency the prices are in.
 */
class PriceChartPresenter {

    /**
     * The ranges a chart can show, by the name the API takes; the x labels of a range read the
     * time of day, else the pattern given.
     */
    enum Period {
        HOUR("hour", null),
        DAY("day", null),
        WEEK("week", "EEE"),
        MONTH("month", "MMM d"),
        YEAR("year", "MMM"),
        ALL("all", "yyyy");

        private final String mApiValue;
        private final String mXAxisPattern;

        Period(String apiValue, String xAxisPattern) {
            mApiValue = apiValue;
            mXAxisPattern = xAxisPattern;
        }

        @Override
        public String toString() {
            return mApiValue;
        }
    }

    final LoginManager mLoginManager;
    final PriceChartScreen mScreen;
    final Application mApplication;

    private final Scheduler mMainScheduler = RxJavaInterop.toV1Scheduler(AndroidSchedulers.mainThread());
    // Holds the requests of the chart last asked for, so an older answer never reaches the screen.
    private final CompositeSubscription mSubscription = new CompositeSubscription();
    // The fragment shows DAY as selected at start.
    private Period mPeriod = Period.DAY;
    private Currency mBaseCurrency = Currency.BTC;
    private CurrencyUnit mCurrencyUnit;

    PriceChartPresenter(LoginManager loginManager, PriceChartScreen screen, Application application) {
        mLoginManager = loginManager;
        mScreen = screen;
        mApplication = application;
    }

    void onViewCreated() {
        mScreen.updateBaseCurrencyViews(mBaseCurrency);
        mCurrencyUnit = mLoginManager.getCurrencyUnit();
        mScreen.updateCurrency(mCurrencyUnit);
    }

    void onResume() {
        mScreen.loadCharts();
    }

    /**
     * Drops the requests in flight, so no answer reaches a chart that has left; onResume asks again.
     */
    void onPause() {
        mSubscription.clear();
    }

    /**
     * Reads the user's currency again; when it changed, the texts are reset and the chart is
     * loaded in the new currency.
     */
    void determineCurrency() {
        CurrencyUnit currencyUnit = mLoginManager.getCurrencyUnit();
        if (!currencyUnit.equals(mCurrencyUnit)) {
            mCurrencyUnit = currencyUnit;
            mScreen.updateCurrency(currencyUnit);
            mScreen.loadCharts();
        }
    }

    void setPeriod(Period period) {
        mPeriod = period;
        mScreen.loadCharts();
    }

    void updateBaseCurrency(Currency baseCurrency) {
        mBaseCurrency = baseCurrency;
        mScreen.updateBaseCurrencyViews(baseCurrency);
        mScreen.loadCharts();
    }

    /**
     * Fetches the price history of the period; an unsuccessful or empty answer shows the failure.
     */
    void getChartPrices() {
        mSubscription.clear();
        mSubscription.add(mLoginManager.getCoinbaseInternal()
                .getPriceChart(mBaseCurrency.toString(), mCurrencyUnit.getCode(), mPeriod.toString())
                .observeOn(mMainScheduler)
                .subscribe(response -> {
                    mScreen.hidePriceChartProgress();
                    List<Price> prices = response.isSuccessful() && response.body().getData() != null
                            ? response.body().getData().getPrices() : null;
                    if (prices == null || prices.isEmpty()) {
                        mScreen.handleFailureError();
                    } else {
                        mScreen.applyPriceData(prices);
                    }
                }, e -> {
                    mScreen.hidePriceChartProgress();
                    mScreen.handleFailureError();
                }));
    }

    /**
     * Fetches the spot price and shows it with its change since the oldest of the prices, which
     * come newest first. Without a spot price the texts stay as they are.
     */
    void getSpotPrice(List<Price> prices) {
        Price oldest = prices.get(prices.size() - 1);
        mSubscription.add(mLoginManager.getCoinbaseInternal()
                .getSpotPrice(mBaseCurrency.toString(), mCurrencyUnit.getCode())
                .observeOn(mMainScheduler)
                .subscribe(response -> {
                    if (!response.isSuccessful() || response.body().getData() == null) {
                        return;
                    }
                    Money spot = MoneyUtils.moneyFromValue(mCurrencyUnit.getCode(),
                            response.body().getData().getAmount());
                    Money change = spot.minus(MoneyUtils.moneyFromValue(mCurrencyUnit.getCode(), oldest.getPrice()));
                    long since = Utils.getDateTimeFrom(oldest.getTime()).getMillis();
                    String changeScope = DateUtils.getRelativeTimeSpanString(since, System.currentTimeMillis(),
                            DateUtils.MINUTE_IN_MILLIS).toString();
                    mScreen.updateChartTexts(changeScope, format(spot), format(change.abs()), !change.isNegative());
                }, e -> { }));
    }

    /**
     * Labels the x index of a chart whose entries run oldest first, while dates run newest first.
     */
    XAxisValueFormatter getXAxisFormatter(final DateTime[] dates) {
        final Period period = mPeriod;
        return (original, index) -> {
            DateTime date = dates[dates.length - 1 - index];
            return period.mXAxisPattern == null
                    ? android.text.format.DateFormat.getTimeFormat(mApplication).format(date.toDate())
                    : DateTimeFormat.forPattern(period.mXAxisPattern).print(date);
        };
    }

    Money getMoney(float value) {
        return MoneyUtils.moneyFromValue(mCurrencyUnit.getCode(), Float.toString(value));
    }

    private static String format(Money money) {
        return MoneyUtils.formatMoney(money, MoneyUtils.CurrencyType.TRADITIONAL,
                EnumSet.of(MoneyUtils.Options.EXCLUDE_CURRENCY_SYMBOL));
    }
}
