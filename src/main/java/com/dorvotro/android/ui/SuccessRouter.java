package com.dorvotro.android.ui;

import com.bluelinelabs.conductor.Router;

import javax.inject.Inject;

/**
 * Ends a flow of modal screens once it has succeeded: all of them are closed at once, which shows
 * the screen they were opened from.
 */
public class SuccessRouter {

    private final ActionBarController mController;

    @Inject
    public SuccessRouter(ActionBarController controller) {
        mController = controller;
    }

    public void routeSuccess() {
        // Always closes the injected controller's router, not any other.
        closeAll(mController.getRouter());
    }

    /**
     * Pops the router's screens one by one down to none: the router's view keeps whatever else it
     * holds (popToRoot resets the backstack, which takes the views the router doesn't own out of it).
     */
    public static void closeAll(Router router) {
        // The size is checked before each pop, so an empty backstack does nothing and the loop
        // stops after the last screen.
        while (router.getBackstackSize() > 0) {
            router.popCurrentController();
        }
    }
}
