/*
 * A screen in the identity verification flow that asks for a photo of one side of the chosen
 * document. It sends the user to the photo screen, and once the needed photos exist, it either
 * opens a second copy of itself for the back side or uploads the images. Its arguments carry the
 * document, the index of the supported id type and the side being shot. The bitmaps are read from
 * the parent activity on every start. Screen changes go to the activity as an
 * IJumioProfilePresenter. The upload builds its parameters on a worker thread and hands them to an
 * ApiTask, whose callbacks go on to the completion screen or finish the activity.
 */
package com.dorvotro.android.identityVerification;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileResponse;
import com.dorvotro.api.entity.JumioProfileSupportedIdType;
import com.dorvotro.api.entity.JumioProfileType;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.PermissionRequest;
import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class JumioDocumentScanFragment extends RoboFragment {

    /**
     * Key for the boolean argument and extra that is true when this instance handles the back
     * side. It is passed to the photo screen and to the back-side copy of this screen.
     */
    protected static final String EXTRA_TAKING_BACK = "EXTRA_TAKING_BACK";

    @Inject Bus mBus;
    @InjectView(R.id.jumio_image_preview) ImageView mImagePreview;
    @Inject LoginManager mLoginManager;
    @InjectView(R.id.continue_button) Button mContinueButton;
    @InjectView(R.id.retake_button) TextView mRetakeButton;
    @InjectView(R.id.scan_the_front_back) TextView mScanTitle;
    @InjectView(R.id.jumio_scan_prompt) TextView mScanPrompt;
    /**
     * Both bitmaps come from IdentityVerificationActivity in onStart and stay null until that side
     * has been photographed.
     */
    Bitmap mFrontBmp;
    Bitmap mBackBmp;
    boolean mTakingBack = false;
    JumioDocument mJumioDoc;
    JumioProfileSupportedIdType mJumioType;
    /**
     * Index into mJumioDoc.getSupportedIdTypes(). It is kept so the back-side screen is given the
     * same type.
     */
    int mJumioTypeIndex;
    CreateJumioProfileTask mTask;
    ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Arguments must be set before creation, because getArguments() is dereferenced here
        // without a check.
        mJumioDoc = (JumioDocument) args.getSerializable("jumio_doc_key");

        if(mJumioDoc == null) {
            // With no document the activity is closed and the type fields stay unset.
            getActivity().finish();
        }
        else {
            mJumioTypeIndex = args.getInt("jumio_doc_index_key");
            List<JumioProfileSupportedIdType> docIds = mJumioDoc.getSupportedIdTypes();
            // The index must be within the supported type list, or get throws.
            mJumioType = docIds.get(mJumioTypeIndex);
            mTakingBack = args.getBoolean(EXTRA_TAKING_BACK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jumio_document_scan, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //still need to take picture
                if (mBackBmp == null && (mTakingBack || mFrontBmp == null)) {
                    takePhoto();
                }
                //photos taken, continue
                else {
                    advanceToNextScreen();
                }
            }
        });

        mRetakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        updateLabels();
        // The buttons become enabled only through setupContinueRetakeButton, which the dispatcher
        // calls once the camera permission is held.
        JumioDocumentScanFragmentPermissionsDispatcher.setupContinueRetakeButtonWithCheck(this);
    }

    /**
     * Runs once the camera permission is held (see JumioDocumentScanFragmentPermissionsDispatcher):
     * the buttons that lead to the camera are usable from then on.
     */
    void setupContinueRetakeButton() {
        mContinueButton.setEnabled(true);
        mRetakeButton.setEnabled(true);
    }

    void showRationaleForCamera(PermissionRequest request) {
        // No explanation is shown; the permission request simply goes ahead again.
        request.proceed();
    }

    void showDeniedForCamera() {
        Toast.makeText(getActivity(), R.string.jumio_camera_permission_denied, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call setupContinueRetakeButton or
        // showDeniedForCamera.
        JumioDocumentScanFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Puts the same document, type index and side into an intent aimed at
     * TakeDocumentPhotoFragment. The presenter activity decides how to show it.
     */
    private void takePhoto() {
        //fire intent to show take document photo
        Intent intent = new Intent(getActivity(), TakeDocumentPhotoFragment.class);

        Bundle extras = new Bundle();
        extras.putSerializable("jumio_doc_key", mJumioDoc);
        extras.putInt("jumio_doc_index_key", mJumioDoc.getSupportedIdTypes().indexOf(mJumioType));
        extras.putBoolean(EXTRA_TAKING_BACK, mTakingBack);
        intent.putExtras(extras);

        ((IJumioProfilePresenter) getActivity()).verificationProfileAction(intent);
    }

    /**
     * Sets the title and prompt from the side and document type, then picks a placeholder or the
     * captured image. A passport back side has no case, so its prompt keeps its earlier text.
     */
    private void updateLabels() {
        if (mTakingBack) {
            mScanTitle.setText(getString(R.string.jumio_scan_the_back));
            switch (mJumioType.getType()) {
            case DRIVERS_LICENSE:
                mScanPrompt.setText(R.string.jumio_scan_back_drivers_license);
                break;
            case ID_CARD:
                mScanPrompt.setText(R.string.jumio_scan_back_id_card);
                break;
            default:
                break;

            }
        } else {
            if (mJumioType.getType() == JumioProfileType.PASSPORT) {
                mScanTitle.setText(getString(R.string.jumio_scan_the_photo_page));
            } else {
                mScanTitle.setText(getString(R.string.jumio_scan_the_front));
            }
            switch (mJumioType.getType()) {
            case DRIVERS_LICENSE:
                mScanPrompt.setText(R.string.jumio_scan_drivers_license);
                break;
            case ID_CARD:
                mScanPrompt.setText(R.string.jumio_scan_id_card);
                break;
            case PASSPORT:
                mScanPrompt.setText(R.string.jumio_scan_passport);
                break;
            default:
                break;
            }
        }

        // Placeholder mode also applies on the back screen when the front bitmap is missing. A
        // front screen with mFrontBmp set shows that bitmap, a confirm label and the retake link.
        if((mTakingBack && mBackBmp == null) || mFrontBmp == null) {
            mImagePreview.setImageResource(mTakingBack ? R.drawable.id_licence_back : R.drawable.id_licence_front);
            mContinueButton.setText(R.string.jumio_take_photo_btn);
            mRetakeButton.setVisibility(View.GONE);
        }
        else {
            mImagePreview.setImageBitmap(mTakingBack ? mBackBmp : mFrontBmp);
            mContinueButton.setText(R.string.jumio_confrim_title);
            mRetakeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration is paired with the unregister in onStop, so the bus reaches this fragment
        // only while it is started.
        mBus.register(this);

        IdentityVerificationActivity parent = (IdentityVerificationActivity) getActivity();
        // Reloading here lets a photo taken on the other screen appear when this one starts again.
        mFrontBmp = parent.getFrontBitmap();
        mBackBmp = parent.getBackBitmap();

        updateLabels();
    }

    @Override
    public void onStop() {
        super.onStop();

        mBus.unregister(this);
    }

    private void advanceToNextScreen() {
        //scan the back next if required, otherwise upload the images
        if(!mTakingBack && mJumioType.isBacksideImageRequired()) {
            Intent intent = new Intent(getActivity(), JumioDocumentScanFragment.class);

            Bundle extras = new Bundle();
            extras.putSerializable("jumio_doc_key", mJumioDoc);
            extras.putInt("jumio_doc_index_key", mJumioTypeIndex);
            extras.putBoolean(EXTRA_TAKING_BACK, true);
            intent.putExtras(extras);

            ((IJumioProfilePresenter) getActivity()).verificationProfileAction(intent);

        } else {
            // Disabling both buttons keeps a second tap from starting another upload while this
            // one runs.
            mContinueButton.setEnabled(false);
            mRetakeButton.setEnabled(false);

            final Context context = getActivity();

            dialog = ProgressDialog.show(context, "", context.getString(R.string.jumio_uploading));

            // PNG compression of full bitmaps runs on this thread rather than the UI thread.
            Thread postDataThread = new Thread() {
                public void run() {
                    super.run();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("country_code", mJumioDoc.getCountry().getCode());
                    params.put("id_type", mJumioType.getType().toString());
                    // createPngByteArray may return null, so front_image can be null. back_image
                    // is added only when a back bitmap exists.
                    params.put("front_image", createPngByteArray(mFrontBmp));
                    if(mBackBmp != null) {
                        params.put("back_image", createPngByteArray(mBackBmp));
                    }

                    // The fragment may have detached during compression. In that case no task is
                    // created.
                    if (getActivity() != null) {
                        mTask = new CreateJumioProfileTask(getActivity(), params);
                        mTask.execute();
                    }
                }
            };

            postDataThread.start();
        }
    }

    /**
     * Compresses to PNG, where Android ignores the quality value of 100 because the format is
     * lossless. Any exception yields null instead of bytes.
     */
    private byte[] createPngByteArray(Bitmap bmp) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] bmpData = null;
        try {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            bmpData = stream.toByteArray();
            stream.close();
        } catch (Exception e) {
            bmpData = null;
        }

        return bmpData;
    }

    /**
     * Sends the parameter map through the ApiTask client. Its callbacks act on the enclosing
     * fragment and its progress dialog.
     */
    private class CreateJumioProfileTask extends ApiTask<JumioProfileResponse> {

        HashMap<String, Object> mParams;

        public CreateJumioProfileTask(Context context, HashMap<String, Object> params) {
            super(context);
            mParams = params;
        }

        @Override
        public JumioProfileResponse call() throws Exception {
            // The map holds country_code, id_type, front_image and, when present, back_image, as
            // built in advanceToNextScreen.
            return getClient().createJumioProfile(mParams);
        }

        @Override
        protected void onSuccess(JumioProfileResponse jumioProfileResponse) throws Exception {
            // Left before the upload answered: there is no screen to move on from.
            if (getActivity() == null) {
                return;
            }
            //go to completed ui
            Intent intent = new Intent(getActivity(), JumioCompleteFragment.class);
            ((IJumioProfilePresenter) getActivity()).verificationProfileAction(intent);
        }

        @Override
        protected void onException(Exception e) throws RuntimeException {
            // The task's own context, the activity it started from, stays when the fragment leaves.
            Toast.makeText(getContext(), R.string.jumio_failure, Toast.LENGTH_LONG).show();
            e.printStackTrace();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        @Override
        protected void onFinally() throws RuntimeException {
            super.onFinally();
            // Runs after either outcome, so the upload dialog is closed and mTask is cleared
            // whether the request succeeded or failed.
            dialog.dismiss();
            mTask = null;
        }
    }

    /**
     * Dialog offering to retake the document photo; holds the injected bus.
     */
    public static class RetakePhotoDialogFragment extends DialogFragment {
        @Inject Bus mBus;
    }
}
