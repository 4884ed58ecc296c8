package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Two-factor step of sign-in; holds the injected login manager and bus.
 */
public class TwoFactorActivity extends AppCompatActivity {
    @Inject LoginManager mLoginManager;
    /**
     * Named bus, not mBus as elsewhere; field injection writes it under this name.
     */
    @Inject Bus bus;
}
