/*
 * Dagger subcomponent in ControllerScope whose builder binds an ActionBarController and a
 * DeviceVerifyScreen, then injects the fields of a DeviceVerifyController.
 */
package com.dorvotro.android.signin.device;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
@ControllerScope
public interface DeviceVerifyControllerSubcomponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance Builder controller(ActionBarController controller);

        @BindsInstance Builder screen(DeviceVerifyScreen screen);

        /**
         * Both bound instances must be set before build, because Dagger's build throws when a
         * non-nullable bound instance is missing.
         */
        DeviceVerifyControllerSubcomponent build();
    }

    void inject(DeviceVerifyController controller);
}
