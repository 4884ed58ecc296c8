package com.dorvotro.android.transfers;

import android.support.v4.app.Fragment;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Send step of a transfer; holds the injected PIN manager, login manager and bus.
 */
public class TransferSendFragment extends Fragment {
    /**
     * Null until TransferSendFragment_MembersInjector.injectMembers has run on this fragment.
     */
    @Inject PINManager mPinManager;
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
