/*
 * Holds the controller bound in its scope and uses that controller's router for the single forward
 * move this step makes.
 */
package com.dorvotro.android.idv;

import android.os.Bundle;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

/**
 * Leaves the photo step for the completion screen once the photos are sent.
 */
@ControllerScope
public class InAppIdentityDocumentScanRouter {
    private final ActionBarController mController;

    @Inject
    public InAppIdentityDocumentScanRouter(ActionBarController controller) {
        mController = controller;
    }

    void routeToComplete() {
        // replaceTopController removes the current controller, so pressing back from the
        // completion screen skips the photo step.
        mController.getRouter().replaceTopController(RouterTransaction.with(new JumioCompleteController(new Bundle())));
    }
}
