package com.dorvotro.android.ui;

import com.dorvotro.android.ActivityScope;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Carries "go back one step" requests from presenters and the toolbar's up button to the
 * controller that is on top; the emitted value carries nothing.
 */
@ActivityScope
public class BackNavigationConnector {

    /**
     * A PublishSubject emits only to current subscribers, so a request made while no screen is
     * shown is dropped.
     */
    private final PublishSubject<Void> mBackNavigationSubject = PublishSubject.create();

    @Inject
    public BackNavigationConnector() {
    }

    public PublishSubject<Void> get() {
        return mBackNavigationSubject;
    }
}
