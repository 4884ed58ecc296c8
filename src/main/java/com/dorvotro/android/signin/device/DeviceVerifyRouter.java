/*
 * Sends the device verification flow to its failure outcome by popping the injected controller's
 * router back to its root.
 */
package com.dorvotro.android.signin.device;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

@ControllerScope
public class DeviceVerifyRouter {

    private final ActionBarController mController;

    @Inject public DeviceVerifyRouter(ActionBarController controller) {
        mController = controller;
    }

    void routeToFailure() {
        mController.getRouter().popToRoot();
    }
}
