/*
 * Declares the controller-scoped graph for the source-of-funds form, where build needs a
 * StateIdologySourceOfFundsScreen and an ActionBarController bound through the builder, and inject
 * then fills the controller's fields from that graph.
 */
package com.dorvotro.android.signin.idology.funds;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface StateIdologySourceOfFundsFormControllerSubcomponent {

    void inject(StateIdologySourceOfFundsFormController controller);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance Builder screen(StateIdologySourceOfFundsScreen screen);

        @BindsInstance Builder controller(ActionBarController controller);

        StateIdologySourceOfFundsFormControllerSubcomponent build();
    }
}
