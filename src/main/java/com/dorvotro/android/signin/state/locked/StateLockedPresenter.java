package com.dorvotro.android.signin.state.locked;

import com.dorvotro.android.ControllerScope;

import javax.inject.Inject;

/**
 * Presenter of the screen shown when the user's state is locked.
 */
@ControllerScope
public class StateLockedPresenter {
    private final StateLockedScreen mScreen;

    @Inject
    public StateLockedPresenter(StateLockedScreen screen) {
        mScreen = screen;
    }
}
