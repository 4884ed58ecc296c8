package com.dorvotro.android.signin.idology;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.settings.idology.IdologySuccessRouter;
import com.dorvotro.android.signin.AuthRouter;

import javax.inject.Inject;

/**
 * Passed questions in the sign-in flow go on to its next step.
 */
@ControllerScope
public class IdologySuccessAuthRouter implements IdologySuccessRouter {
    private final AuthRouter mAuthRouter;

    @Inject
    public IdologySuccessAuthRouter(AuthRouter authRouter) {
        mAuthRouter = authRouter;
    }

    @Override
    public void routeToSuccess() {
        mAuthRouter.routeToNext();
    }
}
