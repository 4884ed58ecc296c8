/*
 * Dagger subcomponent that injects an AssetStatsLayout. build() needs screen() to be called first,
 * which binds the view as the presenter's AssetStatsScreen.
 */
package com.dorvotro.android.assets.stats;

import com.dorvotro.android.ControllerScope;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface AssetStatsLayoutSubcomponent {

    void inject(AssetStatsLayout view);

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        Builder screen(AssetStatsScreen screen);

        AssetStatsLayoutSubcomponent build();
    }
}
