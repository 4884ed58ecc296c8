package com.dorvotro.android.signin;

import android.app.Application;

import com.dorvotro.android.ApplicationScope;
import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * The sign-in service shared by the intro and auth screens: it holds the login manager and the
 * application they sign in with.
 */
@ApplicationScope
public class AuthManager {

    private final LoginManager mLoginManager;
    private final Application mApplication;

    /**
     * Application-scoped, so the intro and auth screens share one instance and the same login
     * manager.
     */
    @Inject
    public AuthManager(LoginManager loginManager, Application application) {
        mLoginManager = loginManager;
        mApplication = application;
    }
}
