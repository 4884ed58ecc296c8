package com.dorvotro.android.settings;

import android.support.v4.app.Fragment;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Account settings list; holds the injected login manager, bus and PIN manager.
 */
public class AccountSettingsFragment extends Fragment {
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
    @Inject PINManager mPINManager;
}
