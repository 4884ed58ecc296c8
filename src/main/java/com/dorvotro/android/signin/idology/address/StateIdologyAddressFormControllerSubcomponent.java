/*
 * Dagger subcomponent scoped to one controller: its builder binds the address form screen and an
 * ActionBarController as instances, and build() yields a component whose inject() fills the
 * address form controller's fields.
 */
package com.dorvotro.android.signin.idology.address;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
@ControllerScope
public interface StateIdologyAddressFormControllerSubcomponent {
    void inject(StateIdologyAddressFormController controller);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder screen(StateIdologyAddressFormScreen screen);
        @BindsInstance
        Builder controller(ActionBarController controller);
        StateIdologyAddressFormControllerSubcomponent build();
    }
}
