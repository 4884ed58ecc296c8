/*
 * Dagger module that binds the confirmation dialog screen to the instance passed in, and the
 * abstract presenter type to BuyConfirmationDialogPresenter, both under ActivityScope.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyConfirmationDialogPresenterModule {
    private final BuySellConfirmationDialogScreen mScreen;

    /**
     * Keeps the screen the fragment passes in during onCreate, so the screen provider can return
     * that same object.
     */
    BuyConfirmationDialogPresenterModule(BuySellConfirmationDialogScreen screen) {
        mScreen = screen;
    }

    @Provides
    @ActivityScope
    BuySellConfirmationDialogScreen providesAbstractBuySellConfirmationDialogScreen() {
        return mScreen;
    }

    @Provides
    @ActivityScope
    BuySellConfirmationDialogPresenter providesBuySellConfirmationDialogPresenter(
            BuyConfirmationDialogPresenter buyPresenter) {
        return buyPresenter;
    }
}
