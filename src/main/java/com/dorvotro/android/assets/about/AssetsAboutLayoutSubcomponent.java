/*
 * Dagger subcomponent per layout. Its builder binds the given screen, so the presenter's
 * AssetsAboutScreen resolves to the layout before inject fills the field.
 */
package com.dorvotro.android.assets.about;

import com.dorvotro.android.ControllerScope;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface AssetsAboutLayoutSubcomponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder screen(AssetsAboutScreen screen);

        AssetsAboutLayoutSubcomponent build();
    }

    void inject(AssetsAboutLayout assetsAboutLayout);
}
