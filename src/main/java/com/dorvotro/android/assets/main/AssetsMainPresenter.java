/*
 * Presenter behind the main assets screen; it keeps the screen it was constructed with, and its
 * onShow and onHide hooks have empty bodies.
 */
package com.dorvotro.android.assets.main;

import com.dorvotro.android.ControllerScope;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ControllerScope
class AssetsMainPresenter {

    private final Logger mLogger = LoggerFactory.getLogger(AssetsMainPresenter.class);

    private final AssetsMainScreen mScreen;

    @Inject
    AssetsMainPresenter(AssetsMainScreen screen) {
        this.mScreen = screen;
    }

    void onShow() {
    }

    void onHide() {
    }
}
