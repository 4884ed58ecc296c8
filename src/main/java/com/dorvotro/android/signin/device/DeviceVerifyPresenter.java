package com.dorvotro.android.signin.device;

import com.dorvotro.android.ControllerScope;

import javax.inject.Inject;

/**
 * Presenter of the device verification screen; failures go back through DeviceVerifyRouter.
 */
@ControllerScope
public class DeviceVerifyPresenter {
    private final DeviceVerifyScreen mScreen;
    private final DeviceVerifyRouter mRouter;

    @Inject
    public DeviceVerifyPresenter(DeviceVerifyScreen screen, DeviceVerifyRouter router) {
        mScreen = screen;
        mRouter = router;
    }

    /**
     * Leaving before the device is verified counts as a failure: back to the first screen.
     */
    boolean onBackPressed() {
        mRouter.routeToFailure();
        // Returning true tells the caller that back was handled.
        return true;
    }
}
