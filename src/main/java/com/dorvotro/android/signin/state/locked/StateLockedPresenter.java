package com.dorvotro.android.signin.state.locked;

import android.app.Application;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Presenter of the screen shown when the user's state is locked: support is written to by mail,
 * and leaving asks first.
 */
@ControllerScope
public class StateLockedPresenter {
    private final StateLockedScreen mScreen;
    private final LoginManager mLoginManager;
    private final Application mApplication;

    @Inject
    public StateLockedPresenter(StateLockedScreen screen, LoginManager loginManager, Application application) {
        mScreen = screen;
        mLoginManager = loginManager;
        mApplication = application;
    }

    /**
     * Opens a support email built from the active user's email and the string
     * wyoming_retrieve_funds.
     */
    void onSupportClicked() {
        mScreen.showSupportActivity(Utils.supportEmailIntent(mLoginManager.getActiveUserEmail(),
                mApplication.getString(R.string.wyoming_retrieve_funds)));
    }

    /**
     * Returns true, so back is always consumed. Leaving happens only through OK in the cancel
     * dialog.
     */
    boolean onBackPressed() {
        mScreen.showCancelDialog();
        return true;
    }
}
