package com.dorvotro.android.ui;

import rx.subjects.PublishSubject;

/**
 * Tells the activity's navigation whether a screen wants it shown (true) or hidden (false).
 */
public class BottomNavigationConnector {

    /**
     * A PublishSubject does not replay, so values sent before the activity subscribes are lost.
     */
    private final PublishSubject<Boolean> mSubject = PublishSubject.create();

    public PublishSubject<Boolean> get() {
        return mSubject;
    }
}
