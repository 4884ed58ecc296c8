/*
 * Leaves the proof-of-address photo confirm step by replacing the current modal controller, either
 * with a new photo-capture controller to retake the picture or with the onboarding processing
 * controller. Both routes copy the "category" string and the "async_restrictions" list from the
 * current controller's args into a new Bundle. They pass that Bundle through appendModalArgs
 * before giving it to the next controller, so the next step receives the same category and
 * restrictions.
 */
package com.dorvotro.android.signin.poa.photo.confirm;

import android.os.Bundle;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingController;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoController;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

@ControllerScope
public class UpfrontKycProofOfAddressPhotoConfirmRouter {
    private final ActionBarController mController;

    @Inject
    public UpfrontKycProofOfAddressPhotoConfirmRouter(final ActionBarController controller) {
        mController = controller;
    }

    /**
     * Replace this controller with another instance of {@link UpfrontKycProofOfAddressPhotoController}.
     */
    public void routeToRetakePhoto() {
        final Bundle bundle = new Bundle();
        // Bundle.getString returns null for a missing key, so if the current args lack "category",
        // null is stored and passed on.
        bundle.putString("category", mController.getArgs().getString("category"));
        bundle.putStringArrayList("async_restrictions", mController.getArgs().getStringArrayList("async_restrictions"));
        mController.replaceModalController(new UpfrontKycProofOfAddressPhotoController(mController.appendModalArgs(bundle)));
    }

    /**
     * Complete this UpfrontKyc modal and launch the processing controller.
     */
    public void routeToComplete() {
        final Bundle bundle = new Bundle();
        bundle.putString("category", mController.getArgs().getString("category"));
        bundle.putStringArrayList("async_restrictions", mController.getArgs().getStringArrayList("async_restrictions"));
        mController.replaceModalController(new UpfrontKycOnboardingItemsProcessingController(mController.appendModalArgs(bundle)));
    }
}
