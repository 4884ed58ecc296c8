/*
 * Runs the buy screen. It gets its presenter and bus from a buy subcomponent built around itself,
 * and it stays registered on the bus from onCreate to onDestroy. It shows the buy-failed dialog
 * when the presenter asks and passes that dialog's button clicks to the buy presenter.
 */
package com.dorvotro.android.buysell;

import android.os.Bundle;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.quickstart.QuickstartFragmentModule;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.v2.models.transfers.Data;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The buy screen.
 */
public class BuyFragment extends AbstractBuySellFragment
        implements BuyScreen, BuyCompleteFailedDialogFragment.BuyCompleteFailedListener {
    @Inject BuyPresenter mBuyPresenter;
    @Inject Bus mBus;

    /**
     * Both modules are given this fragment, so it serves as the screen inside the subcomponent.
     * The fragment must be attached to an activity, and the application context must implement
     * ComponentProvider, or the cast fails.
     */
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
        // Registering lets the bus deliver currency selections to onCurrencySelected; mBus must
        // already be injected at this point.
        mBus.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, which pairs with the registration made in
        // onCreate.
        mBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void showBuyCompleteFailed(Data transfer, int timesShown, boolean showAddPaymentMethod) {
        BuyCompleteFailedDialogFragment.newInstance(transfer, timesShown, showAddPaymentMethod)
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onAddPaymentMethodClicked() {
        mBuyPresenter.onAddPaymentMethodClicked();
    }

    @Override
    public void onTryAgainClicked() {
        mBuyPresenter.onTryAgainClicked();
    }

    @Override
    public void onChangePaymentMethodClicked() {
        mBuyPresenter.onChangePaymentMethodClicked();
    }

    @Subscribe public void onCurrencySelected(CurrencySelectorLayout currencySelector) {
        mPresenter.onCurrencySelected();
    }
}
