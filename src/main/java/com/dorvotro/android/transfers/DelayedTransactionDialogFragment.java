package com.dorvotro.android.transfers;

import android.support.v4.app.DialogFragment;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog for a delayed transaction; holds the injected database manager, login manager and bus.
 */
public class DelayedTransactionDialogFragment extends DialogFragment {
    /**
     * Set by DelayedTransactionDialogFragment_MembersInjector; null until injectMembers has run on
     * this instance.
     */
    @Inject DatabaseManager mDbManager;
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
