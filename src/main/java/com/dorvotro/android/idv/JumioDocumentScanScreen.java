package com.dorvotro.android.idv;

import android.graphics.Bitmap;

/**
 * The photo step of in-app identity verification, as its presenter sees it: the camera for the
 * side being taken, then the photo with Continue and Retake.
 */
public interface JumioDocumentScanScreen {

    /**
     * The presenter checks this before acting on an upload result.
     */
    boolean isShown();

    /**
     * Both arguments are string resource ids.
     */
    void showCamera(int title, int prompt);

    void showPhoto(Bitmap photo);

    void hideButtons();

    void showUploadingProgress();

    void hideProgressDialog();
}
