/*
 * Dagger subcomponent that injects AssetsRelatedLayout and is built with that layout supplied as
 * its screen.
 */
package com.dorvotro.android.assets.related;

import com.dorvotro.android.ControllerScope;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface AssetsRelatedLayoutSubcomponent {
    void inject(AssetsRelatedLayout assetsRelatedLayout);

    @Subcomponent.Builder
    interface Builder {
        AssetsRelatedLayoutSubcomponent build();
        /**
         * Binds the given screen so that AssetsRelatedPresenter's constructor can receive it.
         */
        @BindsInstance
        Builder screen(AssetsRelatedScreen screen);
    }
}
