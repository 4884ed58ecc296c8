package com.dorvotro.android.ui;

import com.dorvotro.android.ApplicationScope;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Carries "the user signed out" from LoginManager.signout to the application's sign-out listeners;
 * the emitted value carries nothing.
 */
@ApplicationScope
public class SignOutConnector {

    /**
     * A PublishSubject does not replay, so a listener that subscribes after a sign-out never sees
     * it.
     */
    private final PublishSubject<Void> mSignOutSubject = PublishSubject.create();

    @Inject
    public SignOutConnector() {
    }

    public PublishSubject<Void> get() {
        return mSignOutSubject;
    }
}
