/*
 * Binds the failure and success router interfaces used by the questions presenter to their sign-in
 * implementations, each cached once per controller scope.
 */
package com.dorvotro.android.signin.idology.questions;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.idology.IdologyFailureRouter;
import com.dorvotro.android.settings.idology.IdologySuccessRouter;
import com.dorvotro.android.signin.idology.IdologySuccessAuthRouter;
import com.dorvotro.android.signin.idology.UpfrontKycIdologyFailureRouter;

import dagger.Module;
import dagger.Provides;

@Module
public class StateIdologySettingsQuestionsPresenterModule {
    /**
     * Returns the UpfrontKycIdologyFailureRouter argument itself as the IdologyFailureRouter.
     */
    @Provides
    @ControllerScope
    public IdologyFailureRouter providesIdologyFailureRouter(UpfrontKycIdologyFailureRouter router) {
        return router;
    }

    /**
     * Likewise maps IdologySuccessRouter to the IdologySuccessAuthRouter argument.
     */
    @Provides
    @ControllerScope
    public IdologySuccessRouter providesIdologySuccessRouter(IdologySuccessAuthRouter router) {
        return router;
    }
}
