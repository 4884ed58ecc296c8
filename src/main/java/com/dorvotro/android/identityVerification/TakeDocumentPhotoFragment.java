/*
 * Shows a camera for one side of an identity document and hands the captured bitmap to the hosting
 * IdentityVerificationActivity. A boolean argument picks front or back, which sets both the header
 * text and the setter that receives the photo. The camera runs only between onResume and onPause.
 * A successful photo pops this fragment off the back stack, returning to the step below it.
 */
package com.dorvotro.android.identityVerification;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationConstants;
import com.dorvotro.api.LoginManager;
import com.dorvotro.document.scanner.CameraView;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

import roboguice.fragment.RoboFragment;

/**
 * Photo step of document scanning: the camera takes the front or the back, which the activity
 * keeps, and the scan step shows it again.
 */
public class TakeDocumentPhotoFragment extends RoboFragment implements CameraView.Listener {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;

    private CameraView mCameraView;
    private boolean mTakingBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_document_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing flag reads as false, so the fragment then takes the front.
        mTakingBack = getArguments().getBoolean(IdentityVerificationConstants.EXTRA_TAKING_BACK);
        mCameraView = view.findViewById(R.id.jumio_camera);
        mCameraView.setHeaderText(getString(mTakingBack ? R.string.jumio_scan_the_back : R.string.jumio_scan_the_front));
        mCameraView.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCameraView.finish();
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        // The cast requires the host to be IdentityVerificationActivity; any other host throws
        // ClassCastException here.
        IdentityVerificationActivity activity = (IdentityVerificationActivity) getActivity();
        if (mTakingBack) {
            activity.setBackBitmap(bitmap);
        } else {
            activity.setFrontBitmap(bitmap);
        }
        getFragmentManager().popBackStack();
    }

    @Override
    public void onPhotoError(Exception e) {
        // Nothing is popped on error, so the camera stays on screen for another try.
        Toast.makeText(getActivity(), R.string.jumio_photo_failed, Toast.LENGTH_LONG).show();
    }
}
