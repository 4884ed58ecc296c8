package com.dorvotro.android;

import com.dorvotro.android.ui.SignOutConnector;

import java.util.Set;

import rx.Scheduler;

/**
 * Started with the application: from then on every sign-out reaches each application sign-out
 * listener, on the background scheduler.
 */
public class SignOutOnCreateListener {

    private final SignOutConnector mSignOutConnector;
    private final Set<ApplicationSignOutListener> mApplicationSignOutListeners;
    private final Scheduler mBackgroundScheduler;

    SignOutOnCreateListener(SignOutConnector signOutConnector,
                            Set<ApplicationSignOutListener> applicationSignOutListeners,
                            Scheduler backgroundScheduler) {
        mSignOutConnector = signOutConnector;
        mApplicationSignOutListeners = applicationSignOutListeners;
        mBackgroundScheduler = backgroundScheduler;
    }

    public void onCreate() {
        mSignOutConnector.get()
                .observeOn(mBackgroundScheduler)
                .subscribe(ignored -> {
                    for (ApplicationSignOutListener listener : mApplicationSignOutListeners) {
                        listener.onApplicationSignOut();
                    }
                });
    }
}
