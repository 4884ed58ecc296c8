package com.dorvotro.android.ui;

import android.support.annotation.NonNull;
import android.view.View;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Inject;

/**
 * Makes the life cycle listener that tells an ActionBarController when its screen is shown (after
 * its view is attached) and hidden (before its view is detached).
 */
public class ControllerLifeCycleFactory {

    @Inject
    public ControllerLifeCycleFactory() {
    }

    /**
     * Each call makes a new listener tied to one controller. ActionBarController adds it once, so
     * onShow and onHide pair with attach and detach.
     */
    public Controller.LifecycleListener create(final ActionBarController controller) {
        return new Controller.LifecycleListener() {
            @Override
            public void postAttach(@NonNull Controller c, @NonNull View view) {
                // postAttach runs after onAttach has set up the toolbar.
                controller.onShow();
            }

            @Override
            public void preDetach(@NonNull Controller c, @NonNull View view) {
                controller.onHide();
            }
        };
    }
}
