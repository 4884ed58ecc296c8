/*
 * Immutable value for one identity check, holding the front, back and face-match bitmaps.
 * AutoValue supplies the builder implementation.
 */
package com.dorvotro.android.idv;

import android.graphics.Bitmap;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IdentityVerificationBitmapContainer {
    public abstract Bitmap getFrontBitmap();

    public abstract Bitmap getBackBitmap();

    public abstract Bitmap getFaceMatchBitmap();

    public static Builder builder() {
        return new AutoValue_IdentityVerificationBitmapContainer.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract IdentityVerificationBitmapContainer build();

        public abstract Builder setFrontBitmap(Bitmap frontBitmap);

        public abstract Builder setBackBitmap(Bitmap backBitmap);

        public abstract Builder setFaceMatchBitmap(Bitmap faceMatchBitmap);
    }
}
