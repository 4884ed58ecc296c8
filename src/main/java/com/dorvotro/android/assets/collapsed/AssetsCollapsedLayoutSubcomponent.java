/*
 * Injection contract for AssetsCollapsedLayout, whose builder takes the screen before build
 * creates the subcomponent.
 */
package com.dorvotro.android.assets.collapsed;

import com.dorvotro.android.ControllerScope;

@ControllerScope
public interface AssetsCollapsedLayoutSubcomponent {
    void inject(AssetsCollapsedLayout assetsCollapsedLayout);

    interface Builder {
        AssetsCollapsedLayoutSubcomponent build();
        Builder screen(AssetsCollapsedScreen screen);
    }
}
