package com.dorvotro.android.pricechart;

import com.dorvotro.android.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the chart fragment as the screen of its presenter.
 */
@Module
public class PriceChartPresenterModule {
    private final PriceChartScreen mScreen;

    /**
     * The module is built with the screen, so each module instance hands out exactly that one
     * screen.
     */
    PriceChartPresenterModule(PriceChartScreen screen) {
        mScreen = screen;
    }

    /**
     * Activity-scoped: within one activity graph every request for the screen gets this same
     * instance.
     */
    @Provides
    @ActivityScope
    PriceChartScreen providesPriceChartScreen() {
        return mScreen;
    }
}
