package com.dorvotro.android.ui;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler;

import javax.inject.Inject;

/**
 * The transition a controller uses for the screens it opens: they slide up over it and slide down
 * again when they are popped.
 */
public class ControllerTransitionContainer {

    @Inject
    public ControllerTransitionContainer() {
    }

    /**
     * Both directions get their own new VerticalChangeHandler, so a screen slides up when pushed
     * and back down when popped from the same transaction.
     */
    public RouterTransaction transaction(Controller controller) {
        return RouterTransaction.with(controller)
                .pushChangeHandler(new VerticalChangeHandler())
                .popChangeHandler(new VerticalChangeHandler());
    }
}
