package com.dorvotro.android.signin.poa.items;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Dagger subcomponent that injects the onboarding items processing controller.
 */
@ControllerScope
@Subcomponent
public interface UpfrontKycOnboardingItemsProcessingControllerSubcomponent {
    /**
     * Builder that binds the screen and the controller.
     */
    @Subcomponent.Builder
    interface Builder {
        UpfrontKycOnboardingItemsProcessingControllerSubcomponent build();

        /**
         * The same controller is bound both as the action bar controller and as the screen.
         */
        @BindsInstance
        Builder controller(ActionBarController controller);

        @BindsInstance
        Builder screen(UpfrontKycOnboardingItemsProcessingScreen screen);
    }

    /**
     * Fills in the controller's injected fields; it is called from onCreateView.
     */
    void inject(UpfrontKycOnboardingItemsProcessingController controller);
}
