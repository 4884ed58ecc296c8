/*
 * Routes from the photo screen to the photo confirmation screen, forwarding selected arguments of
 * the current controller to the new one.
 */
package com.dorvotro.android.signin.poa.photo;

import android.os.Bundle;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmController;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.BundleWrapper;

import javax.inject.Inject;

@ControllerScope
public class UpfrontKycProofOfAddressPhotoRouter {
    private final ActionBarController mController;

    @Inject
    public UpfrontKycProofOfAddressPhotoRouter(ActionBarController controller) {
        mController = controller;
    }

    /**
     * Copies category and async_restrictions from the current arguments into a new bundle; a key
     * missing there is copied as null.
     */
    void routeToVerifyPhoto() {
        final Bundle verifyExtras = new Bundle();
        verifyExtras.putString("category", mController.getArgs().getString("category"));
        verifyExtras.putStringArrayList("async_restrictions", mController.getArgs().getStringArrayList("async_restrictions"));

        // BundleWrapper.passAlongBoolean receives the current arguments, the new extras and the
        // face-match flag name, and its result becomes the confirmation controller's arguments.
        final Bundle args = new BundleWrapper()
                .passAlongBoolean(mController.getArgs(), verifyExtras, GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString());

        // Replaces the current modal rather than pushing, with modal arguments appended to the
        // bundle.
        mController.replaceModalController(new UpfrontKycProofOfAddressPhotoConfirmController(mController.appendModalArgs(args)));
    }
}
