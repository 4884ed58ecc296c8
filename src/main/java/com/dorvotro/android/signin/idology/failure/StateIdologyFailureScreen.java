/*
 * Exposes the ActionBarController behind the failure screen to code that holds only the screen.
 */
package com.dorvotro.android.signin.idology.failure;

import com.dorvotro.android.ui.ActionBarController;

public interface StateIdologyFailureScreen {
    ActionBarController getController();
}
