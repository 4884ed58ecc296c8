/*
 * Shows a horizontal list of currencies for picking the price chart's base currency. The fragment
 * injects its presenter and hands it to the adapter. It ties the presenter's loading to onResume
 * and onPause, and redraws the list whenever the presenter reports a change.
 */
package com.dorvotro.android.signin.price;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;

import javax.inject.Inject;

/**
 * Intro screen with the base currency choice of the price chart.
 */
public class IntroPriceChartFragment extends Fragment implements IntroPriceChartScreen {
    @Inject IntroPriceChartPresenter mPresenter;

    private RecyclerView mCurrencies;

    /**
     * Injection must come first because the adapter created below needs mPresenter; a fresh
     * subcomponent, and so a fresh presenter, is built each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addIntroPriceChartFragmentSubcomponent()
                .screen(this)
                .build()
                .inject(this);
        View view = inflater.inflate(R.layout.fragment_intro_price_chart, container, false);
        mCurrencies = view.findViewById(R.id.rvIntroCurrencies);
        mCurrencies.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mCurrencies.setAdapter(new IntroCurrencyAdapter(mPresenter));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onShow();
    }

    @Override
    public void onPause() {
        // Loading is stopped before super.onPause, so no result can arrive and redraw a paused
        // screen.
        mPresenter.onHide();
        super.onPause();
    }

    @Override
    public void showCurrencies() {
        mCurrencies.getAdapter().notifyDataSetChanged();
    }
}
