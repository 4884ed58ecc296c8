/*
 * Moves the user onward from the acceptable-documents step, or out of sign-in. routeToNext builds
 * a fresh argument bundle for the photo step from the chosen document type and from values read
 * out of the current controller's arguments. It then pushes the photo controller as a modal and
 * records an analytics event. routeToBack cancels the sign-in flow through SignInRouter. The three
 * collaborators are injected once and never reassigned.
 */
package com.dorvotro.android.signin.poa.documents;

import android.os.Bundle;

import com.dorvotro.android.signin.SignInRouter;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsConstants;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoController;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.BundleWrapper;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;

import java.util.Collections;

import javax.inject.Inject;

/**
 * A router that interacts with ActionBarController, SignInRouter to navigate to the next view or
 * dismiss the flow.
 */
public class UpfrontKycProofOfAddressAcceptableDocumentsRouter {

    private final ActionBarController mController;
    private final SignInRouter mSignInRouter;
    private final AnalyticsTracking mAnalyticsTracking;

    @Inject
    public UpfrontKycProofOfAddressAcceptableDocumentsRouter(
        ActionBarController controller,
        SignInRouter signInRouter,
        AnalyticsTracking analyticsTracking) {
        mController = controller;
        mSignInRouter = signInRouter;
        mAnalyticsTracking = analyticsTracking;
    }

    /**
     * Navigates to the proof of address photo view.
     *
     * @param docType the type of the required document.
     */
    void routeToNext(String docType) {
        // Starts from an empty Bundle rather than a copy of the current arguments. Beyond the
        // category, the photo step gets only what is put in explicitly below or added by
        // passAlongBoolean and appendModalArgs.
        final Bundle args = new Bundle();
        args.putString(UpfrontKycOnboardingItemsConstants.CATEGORY, docType);
        // Get ASYNC_RESTRICTIONS from the args
        args.putStringArrayList(UpfrontKycOnboardingItemsConstants.ASYNC_RESTRICTIONS,
            mController.getArgs().getStringArrayList(UpfrontKycOnboardingItemsConstants.ASYNC_RESTRICTIONS));
        // push to photo view
        mController.pushModalController(new UpfrontKycProofOfAddressPhotoController(
            mController.appendModalArgs(
                new BundleWrapper().passAlongBoolean(mController.getArgs(), args,
                    GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString()))));

        // The event is logged after the push, with the same docType as its single DOCUMENT_TYPE
        // property.
        mAnalyticsTracking.trackEvent(
            ProofOfAddressAnalytics.ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_TAPPED_DOCUMENT_TYPE,
            Collections.singletonMap(ProofOfAddressAnalytics.ProofOfAddressProperty.DOCUMENT_TYPE, docType));
    }

    void routeToBack() {
        // An empty callback is passed, so nothing further runs here once the cancel completes.
        mSignInRouter.cancel(() -> {
        });
    }
}
