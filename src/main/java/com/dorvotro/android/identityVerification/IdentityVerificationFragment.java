package com.dorvotro.android.identityVerification;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Identity verification overview; holds the injected bus and login manager.
 */
public class IdentityVerificationFragment extends Fragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
