package com.dorvotro.android.settings;

import android.support.v4.app.DialogFragment;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog for changing the native currency; holds the injected bus.
 */
public class ChangeNativeCurrencyDialogFragment extends DialogFragment {
    /**
     * Not private, because the injector in this package assigns it directly. It is null until
     * injected.
     */
    @Inject Bus mBus;
}
