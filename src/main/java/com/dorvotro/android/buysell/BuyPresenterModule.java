package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the buy fragment as its own screen and the buy presenter as the abstract presenter.
 */
@Module
public class BuyPresenterModule {
    /**
     * One fragment instance is provided as both screen types. The base presenter and the buy
     * presenter therefore talk to the same screen.
     */
    private final BuyScreen mScreen;

    BuyPresenterModule(BuyScreen screen) {
        mScreen = screen;
    }

    @Provides
    @ActivityScope
    AbstractBuySellScreen providesAbstractBuySellScreen() {
        return mScreen;
    }

    @Provides
    @ActivityScope
    BuyScreen providesBuyScreen() {
        return mScreen;
    }

    @Provides
    @ActivityScope
    AbstractBuySellPresenter providesBuySellPresenter(BuyPresenter buyPresenter) {
        return buyPresenter;
    }
}
