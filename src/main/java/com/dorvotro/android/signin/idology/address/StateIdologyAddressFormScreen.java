/*
 * Address form screen contract: the shared form screen plus continue-button visibility.
 */
package com.dorvotro.android.signin.idology.address;

import com.dorvotro.android.signin.idology.StateIdologyFormScreen;

public interface StateIdologyAddressFormScreen extends StateIdologyFormScreen {
    void showContinueButton(boolean visible);
}
