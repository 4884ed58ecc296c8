package com.dorvotro.android.pricechart;

import android.app.Application;

import com.dorvotro.api.LoginManager;

/**
 * Presenter of a price chart; it holds the login manager, the screen and the application it is
 * built with.
 */
class PriceChartPresenter {
    final LoginManager mLoginManager;
    final PriceChartScreen mScreen;
    final Application mApplication;

    PriceChartPresenter(LoginManager loginManager, PriceChartScreen screen, Application application) {
        mLoginManager = loginManager;
        mScreen = screen;
        mApplication = application;
    }
}
