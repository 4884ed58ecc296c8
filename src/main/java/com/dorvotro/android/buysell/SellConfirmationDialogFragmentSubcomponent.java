/*
 * Dagger subcomponent, scoped per activity, that injects a SellConfirmationDialogFragment using
 * SellConfirmationDialogPresenterModule.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                SellConfirmationDialogPresenterModule.class
        }
)
@ActivityScope
public interface SellConfirmationDialogFragmentSubcomponent {

    void inject(SellConfirmationDialogFragment sellConfirmationDialogFragment);

}
