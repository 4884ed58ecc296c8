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
 * The buy screen.
 */
public class BuyFragment extends AbstractBuySellFragment implements BuyScreen {
    @Inject BuyPresenter mBuyPresenter;
    @Inject Bus mBus;

    @Override
    void injectMembers() {
        ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()
                .buyFragmentSubcomponent(new QuickstartFragmentModule(this), new BuyPresenterModule(this))
                .inject(this);
    }

    @Override
    int getTitleResId() {
        return R.string.buy_bitcoin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBus.register(this);
    }

    @Override
    public void onDestroy() {
        mBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe public void onCurrencySelected(CurrencySelectorLayout currencySelector) {
        mPresenter.onCurrencySelected();
    }
}
