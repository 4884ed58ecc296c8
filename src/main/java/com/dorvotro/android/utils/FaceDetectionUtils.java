package com.dorvotro.android.utils;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import javax.inject.Inject;

/**
 * Tells whether a photo shows a face, with the platform's face detector.
 */
public class FaceDetectionUtils {

    @Inject
    public FaceDetectionUtils() {
    }

    public boolean hasFace(Bitmap photo) {
        // The detector reads RGB 565 bitmaps of an even width only.
        Bitmap bitmap = photo.copy(Bitmap.Config.RGB_565, false);
        // Clearing the lowest bit rounds an odd width down, e.g. 101 to 100. Even widths are
        // unchanged.
        int width = bitmap.getWidth() & ~1;
        if (width != bitmap.getWidth()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight());
        }
        // Looks for at most one face, since one is enough to answer true.
        FaceDetector detector = new FaceDetector(width, bitmap.getHeight(), 1);
        return detector.findFaces(bitmap, new FaceDetector.Face[1]) > 0;
    }
}
