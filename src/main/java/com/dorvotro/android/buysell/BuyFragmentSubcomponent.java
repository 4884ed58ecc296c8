/*
 * Dagger subcomponent, under ActivityScope, that injects BuyFragment using BuyPresenterModule.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
               BuyPresenterModule.class
        }
)
public interface BuyFragmentSubcomponent {
    void inject(BuyFragment buyFragment);
}
