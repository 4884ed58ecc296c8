/*
 * Declares what the document-photo view offers: guideline sizing, face-match and flashlight
 * indicators, camera setup and preview, title, hints and back navigation.
 */
package com.dorvotro.android.signin.idv.documents.photo;

import android.hardware.Camera;

public interface UpfrontKycTakeDocumentPhotoScreen {
    void setGuidelinesRatio(float horizontalRatio, float verticalRatio);
    void hideFaceMatchGuide();
    void showFaceMatchGuide();
    void configureCamera(Camera camera, boolean isRear);
    void tryPreviewDisplay(Camera camera) throws Exception;
    void popBackstack();
    void notifyHintsChanged();
    void showFlashlightOn();
    void showFlashlightOff();
    void setJumioTitle(int resource);
}
