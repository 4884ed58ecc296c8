package com.dorvotro.android.signin;

import android.support.v4.app.DialogFragment;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog listing states to choose from; holds the injected bus.
 */
public class StateListDialogFragment extends DialogFragment {
    @Inject Bus mBus;
}
