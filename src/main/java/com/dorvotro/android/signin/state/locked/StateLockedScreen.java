package com.dorvotro.android.signin.state.locked;

import android.content.Intent;

/**
 * View contract the presenter drives for the locked state; implementations handle showing the
 * dialog and launching the intent.
 */
public interface StateLockedScreen {
    /**
     * Show the cancel dialog.
     */
    void showCancelDialog();

    /**
     * Open the support screen.
     *
     * @param intent intent that opens the support screen
     */
    void showSupportActivity(Intent intent);
}
