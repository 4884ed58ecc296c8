/*
 * Shows the camera or the photo just taken, along with the title and prompt for the current step,
 * all on the presenter's instructions. On creation it builds its injection subcomponent with
 * itself as both controller and screen. It then hands camera events to the presenter. Continue and
 * Retake taps are pushed onto the shared connector, which the presenter subscribes to. Show and
 * hide are forwarded to the presenter, and the camera is stopped on hide.
 */
package com.dorvotro.android.idv;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.document.scanner.CameraView;

import org.apache.commons.lang3.mutable.MutableBoolean;

import javax.inject.Inject;

/**
 * The photo step of in-app identity verification: the camera, then the photo it took with
 * Continue and Retake.
 */
public class InAppIdentityDocumentScanController extends ActionBarController implements JumioDocumentScanScreen {

    @Inject InAppIdentityDocumentScanPresenter mPresenter;
    /**
     * Shared with the presenter: the buttons push onto its two streams, and the presenter
     * subscribes to them.
     */
    @Inject RetakeAndContinueConnector mRetakeAndContinueConnector;

    private CameraView mCamera;
    private View mPhotoContainer;
    private ImageView mPhoto;
    private TextView mTitle;
    private TextView mPrompt;
    private Button mContinue;
    private Button mRetake;
    /**
     * Upload progress dialog; it is dismissed by hideProgressDialog or when the view is destroyed.
     */
    private ProgressDialog mDialog;

    public InAppIdentityDocumentScanController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_in_app_identity_document_scan, container, false);
        onAttachToolbar((Toolbar) view.findViewById(R.id.cvCoinbaseToolbar));
        mCamera = view.findViewById(R.id.cvCamera);
        mPhotoContainer = view.findViewById(R.id.llPhoto);
        mPhoto = view.findViewById(R.id.ivPhoto);
        mTitle = view.findViewById(R.id.tvScanTitle);
        mPrompt = view.findViewById(R.id.tvScanPrompt);
        mContinue = view.findViewById(R.id.btnContinue);
        mRetake = view.findViewById(R.id.btnRetake);

        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addJumioDocumentScanControllerSubcomponent()
                .controller(this)
                .screen(this)
                .build()
                .inject(this);

        // The camera reports photos and errors straight to the presenter.
        mCamera.setListener(mPresenter);
        // A new MutableBoolean set to true marks a fresh tap; the presenter sets it to false once
        // it has acted on it.
        mContinue.setOnClickListener(v -> mRetakeAndContinueConnector.getContinue().onNext(new MutableBoolean(true)));
        mRetake.setOnClickListener(v -> mRetakeAndContinueConnector.getRetake().onNext(new MutableBoolean(true)));
        // Must follow injection and the listeners, since the presenter's onCreate asks for the
        // camera at once.
        mPresenter.onCreate(getArgs());
        return view;
    }

    @Override
    protected void onShow() {
        super.onShow();
        mPresenter.onShow();
    }

    @Override
    protected void onHide() {
        super.onHide();
        mPresenter.onHide();
        // The camera is stopped when hidden; onShow does not restart it, only a later showCamera
        // call from the presenter does.
        mCamera.finish();
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // Dismissing here keeps an open upload dialog from outliving the view.
        Utils.dismissDialog(mDialog);
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.verify_identity_title));
    }

    @Override
    public void showCamera(int title, int prompt) {
        mTitle.setText(title);
        mPrompt.setText(prompt);
        // The prompt text also goes into the camera's own header.
        mCamera.setHeaderText(getApplicationContext().getString(prompt));
        mPhotoContainer.setVisibility(View.GONE);
        mCamera.setVisibility(View.VISIBLE);
        mCamera.start();
    }

    @Override
    public void showPhoto(Bitmap photo) {
        mCamera.finish();
        mCamera.setVisibility(View.GONE);
        mPhoto.setImageBitmap(photo);
        mPhotoContainer.setVisibility(View.VISIBLE);
        // Re-enables the buttons that hideButtons disables during an upload, so a failed upload
        // can be tried again.
        mContinue.setEnabled(true);
        mRetake.setEnabled(true);
    }

    @Override
    public void hideButtons() {
        mContinue.setEnabled(false);
        mRetake.setEnabled(false);
    }

    @Override
    public void showUploadingProgress() {
        mDialog = ProgressDialog.show(getActivity(), "", getApplicationContext().getString(R.string.jumio_uploading));
    }

    @Override
    public void hideProgressDialog() {
        // Skipped when no activity is attached.
        if (getActivity() != null) {
            Utils.dismissDialog(mDialog);
        }
    }
}
