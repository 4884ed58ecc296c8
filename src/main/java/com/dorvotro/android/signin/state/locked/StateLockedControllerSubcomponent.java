/*
 * Declares a controller-scoped component that injects a StateLockedController, built from the
 * screen and the ActionBarController given to its builder.
 */
package com.dorvotro.android.signin.state.locked;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

@ControllerScope
public interface StateLockedControllerSubcomponent {
    void inject(StateLockedController controller);

    interface Builder {
        Builder screen(StateLockedScreen screen);

        Builder controller(ActionBarController controller);

        StateLockedControllerSubcomponent build();
    }
}
