/*
 * Dagger module for the sell confirmation dialog. It supplies the fragment passed in as the dialog
 * screen, and binds the generic confirmation presenter type to SellConfirmationDialogPresenter.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SellConfirmationDialogPresenterModule {
    private final BuySellConfirmationDialogScreen mScreen;

    SellConfirmationDialogPresenterModule(BuySellConfirmationDialogScreen screen) {
        mScreen = screen;
    }

    @Provides
    @ActivityScope
    BuySellConfirmationDialogScreen providesAbstractBuySellConfirmationDialogScreen() {
        return mScreen;
    }

    /**
     * Lets the shared dialog code ask for a BuySellConfirmationDialogPresenter while receiving the
     * sell subclass.
     */
    @Provides
    @ActivityScope
    BuySellConfirmationDialogPresenter providesBuySellConfirmationDialogPresenter(
            SellConfirmationDialogPresenter sellPresenter) {
        return sellPresenter;
    }
}
