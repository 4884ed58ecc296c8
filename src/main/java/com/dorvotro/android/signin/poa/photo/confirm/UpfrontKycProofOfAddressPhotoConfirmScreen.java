package com.dorvotro.android.signin.poa.photo.confirm;

import android.graphics.Bitmap;

/**
 * View contract the confirm presenter drives; isShown lets callers skip UI updates after the
 * screen is gone.
 */
public interface UpfrontKycProofOfAddressPhotoConfirmScreen {
    /**
     * @return Whether or not this screen is shown.
     */
    boolean isShown();

    /**
     * Show the picture taken for the user to confirm.
     *
     * @param bitmap      The picture taken.
     */
    void showContinueConfirmPicture(Bitmap bitmap);

    /**
     * Hide the capture/confirm picture buttons.
     */
    void hideButtons();

    /**
     * Hide any uploading progress.
     */
    void hideProgressDialog();

    /**
     * Signals that hint content changed so the view can refresh it.
     */
    void notifyHintsChanged();

    /**
     * Show uploading progress.
     */
    void showUploadingProgress();

    /**
     * Finish.
     */
    void finish();
}
