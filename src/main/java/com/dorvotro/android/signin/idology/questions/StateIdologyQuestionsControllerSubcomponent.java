/*
 * Declares a controller-scoped Dagger subcomponent for the state identity-questions flow; its
 * builder must receive the ActionBarController and IdologySettingsQuestionsScreen before build(),
 * and inject then fills a StateIdologyQuestionsController using those instances plus the router
 * bindings from StateIdologySettingsQuestionsPresenterModule.
 */
package com.dorvotro.android.signin.idology.questions;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.settings.idology.IdologySettingsQuestionsScreen;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = StateIdologySettingsQuestionsPresenterModule.class)
@ControllerScope
public interface StateIdologyQuestionsControllerSubcomponent {
    void inject(StateIdologyQuestionsController stateIdologyQuestionsController);

    @Subcomponent.Builder
    interface Builder {
        StateIdologyQuestionsControllerSubcomponent build();

        /**
         * Bound instances become injectable by their declared types inside this subcomponent only.
         */
        @BindsInstance
        Builder controller(ActionBarController actionBarController);

        @BindsInstance
        Builder screen(IdologySettingsQuestionsScreen idologySettingsQuestionsScreen);
    }
}
