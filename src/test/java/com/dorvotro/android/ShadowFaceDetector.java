package com.dorvotro.android;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The platform's face detector has no native part on the JVM: a test says how many faces it sees. */
@Implements(FaceDetector.class)
public class ShadowFaceDetector {
    /**
     * The face count a test wants found. It is static, so it is set before detection runs and
     * stays until changed.
     */
    static int sFaces;

    @Implementation
    protected void __constructor__(int width, int height, int maxFaces) {
    }

    @Implementation
    protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
        // Capped by the array's length: sFaces 3 with a one-slot array returns 1. The array itself
        // is never filled.
        return Math.min(sFaces, faces.length);
    }
}
