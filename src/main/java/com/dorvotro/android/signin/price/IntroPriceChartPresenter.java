/*
 * Loads the stored assets as currencies while the screen is shown and keeps them in a list that
 * the adapter reads by count and position. It decides which currency is the base one by comparing
 * codes with the saved preference. Calls to onShow and onHide must be paired with the screen's
 * resume and pause.
 */
package com.dorvotro.android.signin.price;

import com.dorvotro.android.FragmentScope;
import com.dorvotro.android.assets.AssetObjectMapper;
import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.api.internal.models.currency.Data;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Owns the currencies the intro price chart offers (the stored assets) and which one is the base
 * currency; the choice is kept in IntroPriceChartPrefs.
 */
@FragmentScope
public class IntroPriceChartPresenter {
    private final IntroPriceChartScreen mScreen;
    private final IntroPriceChartPrefs mPrefs;
    private final AssetRepository mAssetRepository;
    private final Scheduler mMainScheduler;
    /**
     * onHide uses clear() rather than unsubscribe(), because an unsubscribed CompositeSubscription
     * would immediately drop anything added on the next show.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();
    private final List<Data> mCurrencies = new ArrayList<>();

    @Inject
    public IntroPriceChartPresenter(IntroPriceChartScreen screen, IntroPriceChartPrefs prefs,
            AssetRepository assetRepository, @MainScheduler Scheduler mainScheduler) {
        mScreen = screen;
        mPrefs = prefs;
        mAssetRepository = assetRepository;
        mMainScheduler = mainScheduler;
    }

    void onShow() {
        mSubscription.add(AssetObjectMapper.assetsToCurrencies(mAssetRepository.getAllAssets())
                .observeOn(mMainScheduler)
                .subscribe(currencies -> {
                    mCurrencies.clear();
                    mCurrencies.addAll(currencies.getData());
                    mScreen.showCurrencies();
                }, error -> {
                }));
    }

    void onHide() {
        mSubscription.clear();
    }

    int getCurrencyCount() {
        return mCurrencies.size();
    }

    Data getItem(int position) {
        return mCurrencies.get(position);
    }

    boolean isCurrencySelected(Data currency) {
        // With no saved choice the stored value is null, equals returns false, and no currency
        // shows as selected.
        return currency.getCode().equals(mPrefs.getBaseCurrency());
    }

    void updateBaseCurrency(Data currency) {
        mPrefs.setBaseCurrency(currency.getCode());
        mScreen.showCurrencies();
    }
}
