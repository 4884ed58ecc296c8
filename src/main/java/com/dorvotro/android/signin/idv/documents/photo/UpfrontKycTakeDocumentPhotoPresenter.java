/*
 * Sets up and completes one photo of the identity flow. onCreate reads the args: with the face
 * flag it shows the face guide and face hints. Otherwise it parses the document JSON, picks the ID
 * type at the passed index and sets a title for that type and side, the document frame and its
 * hints. As the camera's listener, it sends a taken photo on to the verify step together with the
 * front, back and face photos already in the args, and leaves the screen on a camera error. The
 * hint methods feed the screen's list adapter.
 */
package com.dorvotro.android.signin.idv.documents.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationConstants;
import com.dorvotro.android.idv.PhotoTakenConnector;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileType;
import com.dorvotro.document.scanner.CameraView;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import org.apache.commons.lang3.mutable.MutableBoolean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The camera of the upfront identity photos: the side to take (front, back or face) comes in the
 * args; the photo goes on to the scan screen with the photos taken before it.
 */
@ControllerScope
public class UpfrontKycTakeDocumentPhotoPresenter implements CameraView.Listener {

    /** Width over height of an ID card or a passport page. */
    private static final float DOCUMENT_RATIO = 85.6f / 54f;

    private final UpfrontKycTakeDocumentPhotoScreen mScreen;
    private final UpfrontKycTakeDocumentPhotoRouter mRouter;
    private final PhotoTakenConnector mPhotoTakenConnector;

    /**
     * String resource ids of the hints, rebuilt by each onCreate.
     */
    private final List<Integer> mHints = new ArrayList<>();
    private final AdapterDelegatesManager<List<Integer>> mHintsAdapterDelegate = new AdapterDelegatesManager<>();
    private Bundle mArgs;
    private boolean mFlashlightOn;

    @Inject
    public UpfrontKycTakeDocumentPhotoPresenter(UpfrontKycTakeDocumentPhotoScreen screen,
                                                UpfrontKycTakeDocumentPhotoRouter router,
                                                PhotoTakenConnector photoTakenConnector) {
        mScreen = screen;
        mRouter = router;
        mPhotoTakenConnector = photoTakenConnector;
        mHintsAdapterDelegate.addDelegate(new HintsAdapterDelegate());
    }

    void onCreate(Bundle args) {
        mArgs = args;
        // Cleared first so that a second onCreate replaces the hints instead of appending to them.
        mHints.clear();
        if (args.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_FACE_MATCH)) {
            mScreen.setJumioTitle(R.string.idv_face_prompt);
            mScreen.showFaceMatchGuide();
            mHints.addAll(Arrays.asList(R.string.upfront_kyc_identity_hint_face, R.string.upfront_kyc_identity_hint_light));
        } else {
            JumioDocument document = LoginManager.createGson().fromJson(
                    args.getString(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY), JumioDocument.class);
            JumioProfileType type = document.getSupportedIdTypes()
                    .get(args.getInt(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY)).getType();
            boolean back = args.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_BACK);
            // For the back, ID cards get the ID card string and any other type gets the driver's
            // license one. For the front, the choice is among passport, ID card and driver's
            // license, the last for any remaining type. For example, an ID card with the back flag
            // unset gets the front ID card title.
            mScreen.setJumioTitle(back ? (type == JumioProfileType.ID_CARD ? R.string.jumio_scan_back_id_card : R.string.jumio_scan_back_drivers_license)
                    : type == JumioProfileType.PASSPORT ? R.string.jumio_scan_passport
                    : type == JumioProfileType.ID_CARD ? R.string.jumio_scan_id_card : R.string.jumio_scan_drivers_license);
            mScreen.hideFaceMatchGuide();
            mScreen.setGuidelinesRatio(DOCUMENT_RATIO, 1f);
            mHints.addAll(Arrays.asList(R.string.upfront_kyc_identity_hint_edges, R.string.upfront_kyc_identity_hint_light));
        }
        mScreen.notifyHintsChanged();
    }

    void onFlashlightClicked() {
        // Only the flag and the button label change here.
        mFlashlightOn = !mFlashlightOn;
        if (mFlashlightOn) {
            mScreen.showFlashlightOn();
        } else {
            mScreen.showFlashlightOff();
        }
    }

    /** The photo of the side in the args goes on with those taken before it. */
    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        Bundle arguments = new Bundle();
        // Photos from earlier steps are carried over; a key missing from the args is stored as
        // null.
        for (String key : new String[] {"front_image", "back_image", "face_image"}) {
            arguments.putParcelable(key, mArgs.getParcelable(key));
        }
        boolean face = mArgs.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_FACE_MATCH);
        boolean back = mArgs.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_BACK);
        // Face wins over back: with both flags set, the photo goes into the face slot, and with
        // neither set, into the front slot.
        arguments.putParcelable(face ? "face_image" : back ? "back_image" : "front_image", bitmap);
        arguments.putBoolean(IdentityVerificationConstants.EXTRA_TAKING_FACE_MATCH, face);
        arguments.putBoolean(IdentityVerificationConstants.EXTRA_TAKING_BACK, back);
        // Listeners on the connector hear that a photo was taken before the next screen is routed
        // to.
        mPhotoTakenConnector.get().onNext(new MutableBoolean(true));
        mRouter.routeToVerifyPhoto(arguments);
    }

    @Override
    public void onPhotoError(Exception e) {
        mScreen.popBackstack();
    }

    int getHintsItemCount() {
        return mHints.size();
    }

    int getHintsItemViewType(int position) {
        return mHintsAdapterDelegate.getItemViewType(mHints, position);
    }

    RecyclerView.ViewHolder onCreateHintsViewHolder(ViewGroup parent, int viewType) {
        return mHintsAdapterDelegate.onCreateViewHolder(parent, viewType);
    }

    void onBindHintsViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        mHintsAdapterDelegate.onBindViewHolder(mHints, position, viewHolder);
    }
}
