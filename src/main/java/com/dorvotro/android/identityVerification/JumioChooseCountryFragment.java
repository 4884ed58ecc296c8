package com.dorvotro.android.identityVerification;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Country choice for identity verification; holds the injected bus and login manager.
 */
public class JumioChooseCountryFragment extends Fragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
