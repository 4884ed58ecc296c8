/*
 * Drives the proof-of-address camera screen as the camera view's listener. On creation it sends
 * two hint strings to the screen; when a photo is taken it stores the bitmap in a shared
 * connector, signals that a photo was taken, routes to the confirmation screen and records an
 * analytics event. The screen and router it holds are both backed by the same controller through
 * the subcomponent bindings.
 */
package com.dorvotro.android.signin.poa.photo;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.PhotoTakenConnector;
import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;
import com.dorvotro.android.signin.poa.documents.ProofOfAddressAnalytics;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.document.scanner.CameraView;

import javax.inject.Inject;

import org.apache.commons.lang3.mutable.MutableBoolean;

@ControllerScope
public class UpfrontKycProofOfAddressPhotoPresenter implements CameraView.Listener {
    private final UpfrontKycProofOfAddressPhotoScreen mScreen;
    private final UpfrontKycProofOfAddressPhotoRouter mRouter;
    private final ProofOfAddressBitmapConnector mProofOfAddressBitmapConnector;
    private final PhotoTakenConnector mPhotoTakenConnector;
    private final Context mContext;
    private final AnalyticsTracking mAnalyticsTracking;

    @Inject
    public UpfrontKycProofOfAddressPhotoPresenter(UpfrontKycProofOfAddressPhotoScreen screen,
                                         UpfrontKycProofOfAddressPhotoRouter router,
                                         ProofOfAddressBitmapConnector proofOfAddressBitmapConnector,
                                         PhotoTakenConnector photoTakenConnector,
                                         Application context,
                                         AnalyticsTracking analyticsTracking) {
        mScreen = screen;
        mRouter = router;
        mProofOfAddressBitmapConnector = proofOfAddressBitmapConnector;
        mPhotoTakenConnector = photoTakenConnector;
        mContext = context;
        mAnalyticsTracking = analyticsTracking;
    }

    /**
     * The bundle is not read; the hints are always the same two strings, in the order visible then
     * blur.
     */
    public void onCreate(Bundle bundle) {
        mScreen.populateHints(new String[]{mContext.getString(R.string.upfront_kyc_proof_of_address_hint_visible),
                mContext.getString(R.string.upfront_kyc_proof_of_address_hint_blur)});
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        // The bitmap is stored before routing so the confirmation screen can read it from the
        // connector.
        mProofOfAddressBitmapConnector.setValue(bitmap);
        // Emits true on the connector's stream so listeners learn a photo now exists.
        mPhotoTakenConnector.get().onNext(new MutableBoolean(true));
        advanceToNextScreen();
        // Recorded after routing starts; an exception from routing would skip this event.
        mAnalyticsTracking.trackEvent(ProofOfAddressAnalytics.ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_TAPPED_TAKE_PHOTO);
    }

    @Override
    public void onPhotoError(Exception e) {
    }
    private void advanceToNextScreen() {
        mRouter.routeToVerifyPhoto();
    }
}
