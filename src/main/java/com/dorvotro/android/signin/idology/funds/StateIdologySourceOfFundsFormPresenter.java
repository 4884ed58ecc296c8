/*
 * Presenter of the source-of-funds form that so far only holds the screen it was given at
 * construction.
 */
package com.dorvotro.android.signin.idology.funds;

import com.dorvotro.android.ControllerScope;

import javax.inject.Inject;

/**
 * Presenter of the source-of-funds form.
 */
@ControllerScope
public class StateIdologySourceOfFundsFormPresenter {
    private final StateIdologySourceOfFundsScreen mScreen;

    @Inject
    public StateIdologySourceOfFundsFormPresenter(StateIdologySourceOfFundsScreen screen) {
        mScreen = screen;
    }
}
