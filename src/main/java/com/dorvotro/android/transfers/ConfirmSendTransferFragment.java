package com.dorvotro.android.transfers;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Confirmation step of a send; holds the injected login manager and bus.
 */
public class ConfirmSendTransferFragment extends Fragment {
    /**
     * Filled by its members injector, and null until injection.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
