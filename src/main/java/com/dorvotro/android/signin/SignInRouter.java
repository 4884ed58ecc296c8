package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Leaves the sign-in flow.
 */
public class SignInRouter {

    private final AppCompatActivity mActivity;
    private final LoginManager mLoginManager;

    @Inject
    public SignInRouter(AppCompatActivity activity, LoginManager loginManager) {
        mActivity = activity;
        mLoginManager = loginManager;
    }

    /**
     * Cancels the whole flow: the user is signed out, then onCancelled runs and the activity
     * closes.
     */
    public void cancel(Runnable onCancelled) {
        // Sign-out runs first so onCancelled already sees the signed-out state, and finish() runs
        // last so the callback runs before the activity closes.
        mLoginManager.signout();
        onCancelled.run();
        mActivity.finish();
    }
}
