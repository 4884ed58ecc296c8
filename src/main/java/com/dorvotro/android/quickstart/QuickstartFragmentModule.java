/*
 * Builds a QuickstartManager from a login manager, a bus and the context of the fragment it holds.
 */
package com.dorvotro.android.quickstart;

import android.support.v4.app.Fragment;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

public class QuickstartFragmentModule {
    private final Fragment mFragment;

    public QuickstartFragmentModule(final Fragment fragment) {
        mFragment = fragment;
    }

    @ActivityScope
    public QuickstartManager providesQuickStartManager(LoginManager loginManager, Bus bus) {
        // The context is read at call time, and a detached support Fragment returns null from
        // getContext().
        return new QuickstartManager(loginManager, mFragment.getContext(), bus);
    }
}
