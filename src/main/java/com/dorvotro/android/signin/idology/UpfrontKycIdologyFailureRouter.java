package com.dorvotro.android.signin.idology;

import android.os.Bundle;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.idology.IdologyFailureRouter;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailureController;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

/**
 * Failed questions in the sign-up flow show the failure screen over them; its "Try again" goes
 * back to them.
 */
@ControllerScope
public class UpfrontKycIdologyFailureRouter implements IdologyFailureRouter {
    private final ActionBarController mController;

    @Inject
    public UpfrontKycIdologyFailureRouter(ActionBarController controller) {
        mController = controller;
    }

    @Override
    public void routeToFailure() {
        // Pushed, not replaced, so the questions stay beneath and the failure presenter's pop
        // returns to them.
        mController.pushModalController(new StateIdologyFailureController(mController.appendModalArgs(new Bundle())));
    }
}
