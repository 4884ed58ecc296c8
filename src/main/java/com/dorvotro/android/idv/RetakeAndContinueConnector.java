package com.dorvotro.android.idv;

import com.dorvotro.android.ActivityScope;

import org.apache.commons.lang3.mutable.MutableBoolean;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Carries the retake and continue taps of a photo confirm screen. Each starts with false and keeps
 * the latest flag; the receiver resets a flag once it has acted on it.
 */
@ActivityScope
public class RetakeAndContinueConnector {

    /**
     * A tap posts a new true. Resetting it in place keeps a replay to a later subscriber from
     * acting twice.
     */
    private final BehaviorSubject<MutableBoolean> mRetakeSubject =
            BehaviorSubject.create(new MutableBoolean(false));

    /**
     * This works the same way as the retake subject, and the two are combined by the presenter.
     */
    private final BehaviorSubject<MutableBoolean> mContinueSubject =
            BehaviorSubject.create(new MutableBoolean(false));

    @Inject
    public RetakeAndContinueConnector() {
    }

    public BehaviorSubject<MutableBoolean> getRetake() {
        return mRetakeSubject;
    }

    public BehaviorSubject<MutableBoolean> getContinue() {
        return mContinueSubject;
    }
}
