package com.dorvotro.android.ui;

import java.util.ArrayList;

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
        mController.getRouter().setBackstack(new ArrayList<>(), null);
    }
}
