package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Device verification step of sign-in; holds the injected login manager and bus.
 */
public class DeviceVerifyActivity extends AppCompatActivity {
    /**
     * Not private, because the injector assigns these directly; they are null until injected.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
