package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the sell fragment as its own screen and the sell presenter as the abstract presenter.
 */
@Module
public class SellPresenterModule {
    /**
     * One fragment instance is provided as both screen types, so the base presenter and the sell
     * presenter share the same screen.
     */
    private final SellScreen mScreen;

    SellPresenterModule(SellScreen screen) {
        mScreen = screen;
    }

    @Provides
    @ActivityScope
    AbstractBuySellScreen providesAbstractBuySellScreen() {
        return mScreen;
    }

    @Provides
    @ActivityScope
    SellScreen providesSellScreen() {
        return mScreen;
    }

    @Provides
    @ActivityScope
    AbstractBuySellPresenter providesBuySellPresenter(SellPresenter sellPresenter) {
        return sellPresenter;
    }
}
