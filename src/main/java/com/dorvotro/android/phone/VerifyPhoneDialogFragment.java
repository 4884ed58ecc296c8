package com.dorvotro.android.phone;

import android.support.v4.app.DialogFragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog for verifying a phone number; holds the injected bus and login manager.
 */
public class VerifyPhoneDialogFragment extends DialogFragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
