package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Sign-in screen; holds the injected bus, login manager and auth manager.
 */
public class AuthActivity extends AppCompatActivity {
    /**
     * Not private, because the injector assigns these directly; they are null until injected.
     */
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @Inject AuthManager mAuthManager;
}
