/*
 * Dagger subcomponent, scoped per activity, that injects a SellFragment using SellPresenterModule.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                SellPresenterModule.class
        }
)
@ActivityScope
public interface SellFragmentSubcomponent {

    void inject(SellFragment sellFragment);

}
