/*
 * Dagger subcomponent, under ActivityScope, that injects BuyConfirmationDialogFragment using
 * BuyConfirmationDialogPresenterModule.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                BuyConfirmationDialogPresenterModule.class
        }
)
public interface BuyConfirmationDialogFragmentSubcomponent {
    void inject(BuyConfirmationDialogFragment buyConfirmationDialogFragment);
}
