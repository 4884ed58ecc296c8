package com.dorvotro.android.phone;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Runs phone verification for a caller screen; the bus comes from the caller and the login manager
 * is injected.
 */
public class VerifyPhoneHandler {

    /**
     * The screen that starts a verification.
     */
    public interface VerifyPhoneCaller {
        FragmentManager getCallerFragmentManager();

        Context getContext();

        boolean isForeground();
    }

    /**
     * Injected in the constructor; package-private so the generated injector can set it.
     */
    @Inject LoginManager mLoginManager;

    final VerifyPhoneCaller mCaller;
    final Bus mBus;

    /**
     * Injection happens here, so caller.getContext() must already return a context whose
     * application implements ComponentProvider.
     */
    public VerifyPhoneHandler(VerifyPhoneCaller caller, Bus bus) {
        mCaller = caller;
        mBus = bus;
        ((ComponentProvider) caller.getContext().getApplicationContext())
                .applicationComponent()
                .fragmentSubcomponent()
                .inject(this);
    }

    /**
     * Starts verification of a new number, in the caller's fragment manager; does nothing when the
     * caller is no longer in the foreground.
     */
    public void addPhone() {
        if (mCaller.isForeground()) {
            // Three nulls start the dialog at the add step, with the user's own country prefilled.
            VerifyPhoneDialogFragment.newInstance(null, null, null)
                    .show(mCaller.getCallerFragmentManager(), "Verify");
        }
    }
}
