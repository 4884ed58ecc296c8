package com.dorvotro.android.identityVerification;

import android.content.Intent;

/**
 * The host of the document scan steps. The intent names the next step's fragment class as its
 * component and carries that step's arguments as extras.
 */
public interface IJumioProfilePresenter {
    /**
     * Called by a step to move on; the host decides how the named fragment is shown.
     */
    void verificationProfileAction(Intent intent);
}
