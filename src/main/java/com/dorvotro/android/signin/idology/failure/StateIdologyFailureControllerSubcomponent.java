/*
 * Declares the controller-scoped injection graph for the failure controller, where the builder
 * takes the screen and controller instances as bindings before build creates the graph that inject
 * uses.
 */
package com.dorvotro.android.signin.idology.failure;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface StateIdologyFailureControllerSubcomponent {

    void inject(StateIdologyFailureController screen);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance Builder screen(StateIdologyFailureScreen screen);

        @BindsInstance Builder controller(ActionBarController controller);

        StateIdologyFailureControllerSubcomponent build();
    }

}
