/*
 * Injection contract for AssetsMainController, whose builder must receive the AssetsMainScreen
 * before build creates the subcomponent.
 */
package com.dorvotro.android.assets.main;

import com.dorvotro.android.ControllerScope;

@ControllerScope
public interface AssetsMainControllerSubcomponent {
    void inject(AssetsMainController assetsMainController);

    interface Builder {
        AssetsMainControllerSubcomponent build();
        Builder screen(AssetsMainScreen screen);
    }
}
