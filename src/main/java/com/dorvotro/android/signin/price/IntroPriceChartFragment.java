package com.dorvotro.android.signin.price;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Intro screen with the price chart and the base currency choice.
 */
public class IntroPriceChartFragment extends Fragment implements IntroPriceChartScreen {
    @Inject IntroPriceChartPresenter mPresenter;
}
