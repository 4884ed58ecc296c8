/*
 * Sell screen fragment: it injects itself through a sell subcomponent built with the quickstart
 * and sell presenter modules, and passes currency picks from the event bus on to the presenter.
 */
package com.dorvotro.android.buysell;

import android.os.Bundle;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.quickstart.QuickstartFragmentModule;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The sell screen.
 */
public class SellFragment extends AbstractBuySellFragment implements SellScreen {
    @Inject Bus mBus;

    @Override
    void injectMembers() {
        ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()
                .sellFragmentSubcomponent(new QuickstartFragmentModule(this), new SellPresenterModule(this))
                .inject(this);
    }

    @Override
    int getTitleResId() {
        return R.string.sell_bitcoin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBus must already be injected here. The registration lasts until onDestroy, which
        // unregisters before calling super.
        mBus.register(this);
    }

    @Override
    public void onDestroy() {
        mBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Called for each CurrencySelectorLayout posted on the bus; the layout passed in is not read.
     */
    @Subscribe public void onCurrencySelected(CurrencySelectorLayout currencySelector) {
        mPresenter.onCurrencySelected();
    }
}
