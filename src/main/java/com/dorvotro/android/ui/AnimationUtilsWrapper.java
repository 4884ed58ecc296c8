package com.dorvotro.android.ui;

import javax.inject.Inject;

/**
 * Stands between the controllers and android.view.animation.AnimationUtils so the controllers
 * can be given another one; the controllers hold it without calling it yet.
 */
public class AnimationUtilsWrapper {

    /**
     * It has no dependencies, so Dagger can build it without a module binding.
     */
    @Inject
    public AnimationUtilsWrapper() {
    }
}
