package com.dorvotro.android.signin.idology.failure;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

/**
 * Takes the user from the failure screen back to the form below it, to try again.
 */
@ControllerScope
public class StateIdologyFailurePresenter {

    private final StateIdologyFailureScreen mScreen;

    @Inject
    public StateIdologyFailurePresenter(StateIdologyFailureScreen screen) {
        mScreen = screen;
    }

    void onShow() {
        // The screen shows fixed text; there is nothing to load.
    }

    void retryIdology() {
        // The failure controller pops itself through its own router, which reveals the form
        // beneath it.
        ActionBarController controller = mScreen.getController();
        controller.getRouter().popController(controller);
    }

    /**
     * Back does what the try-again button does.
     */
    boolean onBackPressed() {
        retryIdology();
        return true;
    }
}
