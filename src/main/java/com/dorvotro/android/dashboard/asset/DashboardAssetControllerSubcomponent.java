package com.dorvotro.android.dashboard.asset;

import com.dorvotro.android.ControllerScope;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Builds the graph of one asset page, binding the page as the screen its presenter drives.
 */
@ControllerScope
@Subcomponent
public interface DashboardAssetControllerSubcomponent {

    void inject(DashboardAssetController controller);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder screen(DashboardAssetScreen screen);

        DashboardAssetControllerSubcomponent build();
    }
}
