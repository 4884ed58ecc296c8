package com.dorvotro.android.ui;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Navigation drawer; holds the injected bus and login manager.
 */
public class SlidingDrawerFragment extends Fragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
