package com.dorvotro.android.pin;

import android.support.v4.app.DialogFragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog for the PIN setting; holds the injected login manager, bus and PIN manager.
 */
public class PINSettingDialogFragment extends DialogFragment {
    /**
     * Package-private so the generated injector in this package can set all three fields.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
    @Inject PINManager mPinManager;
}
