package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Sign-in entry screen; holds the login and auth managers that CoinbaseActivitySubcomponent injects.
 */
public class IntroActivity extends AppCompatActivity {
    /**
     * Package-private so IntroActivity_MembersInjector can set them; both are null before
     * injection.
     */
    @Inject LoginManager mLoginManager;
    @Inject AuthManager mAuthManager;
}
