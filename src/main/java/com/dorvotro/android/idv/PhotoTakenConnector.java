package com.dorvotro.android.idv;

import com.dorvotro.android.ActivityScope;

import org.apache.commons.lang3.mutable.MutableBoolean;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Tells the confirm screen that the camera screen has just taken a photo. It starts with false and
 * keeps the latest flag, so a screen that subscribes later still sees it; the receiver resets the
 * flag once it has acted on it.
 */
@ActivityScope
public class PhotoTakenConnector {

    /**
     * This is one per activity, so screens under the same activity share it. The receiver flips
     * the flag to false in place, so a replay reads false.
     */
    private final BehaviorSubject<MutableBoolean> mPhotoTakenSubject =
            BehaviorSubject.create(new MutableBoolean(false));

    @Inject
    public PhotoTakenConnector() {
    }

    public BehaviorSubject<MutableBoolean> get() {
        return mPhotoTakenSubject;
    }
}
