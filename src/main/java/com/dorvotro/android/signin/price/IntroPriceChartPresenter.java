package com.dorvotro.android.signin.price;

import com.dorvotro.android.FragmentScope;
import com.dorvotro.api.internal.models.currency.Data;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Owns the currencies the intro price chart offers and which one is the base currency; the choice
 * is kept in IntroPriceChartPrefs.
 */
@FragmentScope
public class IntroPriceChartPresenter {
    private final IntroPriceChartScreen mScreen;
    private final IntroPriceChartPrefs mPrefs;
    private final List<Data> mCurrencies = new ArrayList<>();

    @Inject
    public IntroPriceChartPresenter(IntroPriceChartScreen screen, IntroPriceChartPrefs prefs) {
        mScreen = screen;
        mPrefs = prefs;
    }

    int getCurrencyCount() {
        return mCurrencies.size();
    }

    Data getItem(int position) {
        return mCurrencies.get(position);
    }

    boolean isCurrencySelected(Data currency) {
        return currency.getCode().equals(mPrefs.getBaseCurrency());
    }

    void updateBaseCurrency(Data currency) {
        mPrefs.setBaseCurrency(currency.getCode());
    }
}
