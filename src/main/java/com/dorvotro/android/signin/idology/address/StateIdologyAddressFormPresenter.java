/*
 * Presenter of the address form that so far only keeps the screen it was built with.
 */
package com.dorvotro.android.signin.idology.address;

import com.dorvotro.android.ControllerScope;

import javax.inject.Inject;

/**
 * Presenter of the address form.
 */
@ControllerScope
public class StateIdologyAddressFormPresenter {
    private final StateIdologyAddressFormScreen mScreen;

    @Inject
    public StateIdologyAddressFormPresenter(StateIdologyAddressFormScreen screen) {
        mScreen = screen;
    }
}
