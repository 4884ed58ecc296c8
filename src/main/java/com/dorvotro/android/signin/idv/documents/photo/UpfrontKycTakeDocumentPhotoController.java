/*
 * Camera screen for one identity photo. It finds its views and injects the presenter, then wires a
 * hints list, the flashlight button and the camera view to that presenter. The presenter calls
 * back through the screen methods to set the title, the guide frame, the hints and the button
 * label. The camera is started in onCreateView and finished in onHide, and a photo or a camera
 * error reaches the presenter as the camera's listener.
 */
package com.dorvotro.android.signin.idv.documents.photo;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.CustomSurfaceView;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.document.scanner.CameraView;

import javax.inject.Inject;

/**
 * The camera of the upfront identity photos, with a frame for the document or a guide for the
 * face, the hints, and the flashlight.
 */
public class UpfrontKycTakeDocumentPhotoController extends ActionBarController implements UpfrontKycTakeDocumentPhotoScreen {

    @Inject UpfrontKycTakeDocumentPhotoPresenter mPresenter;
    @Inject BackNavigationConnector mBackNavigationConnector;

    private CameraView mCamera;
    private CustomSurfaceView mPreview;
    private View mGuidelines;
    private View mFaceMatchGuide;
    private Button mFlashlight;
    private RecyclerView.Adapter mHintsAdapter;

    public UpfrontKycTakeDocumentPhotoController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_upfront_kyc_take_document_photo, container, false);
        onAttachToolbar((Toolbar) view.findViewById(R.id.cvCoinbaseToolbar));
        mCamera = view.findViewById(R.id.cvCamera);
        mPreview = view.findViewById(R.id.svPreview);
        mGuidelines = view.findViewById(R.id.vGuidelines);
        mFaceMatchGuide = view.findViewById(R.id.vFaceMatchGuide);
        mFlashlight = view.findViewById(R.id.btnFlashlight);
        RecyclerView hints = view.findViewById(R.id.rvHints);

        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addUpfrontKycTakeDocumentPhotoControllerSubcomponent()
                .screen(this)
                .controller(this)
                .build()
                .inject(this);

        // The adapter keeps no data of its own: every count, view type, holder and binding comes
        // from the presenter's hint list, so notifyHintsChanged is how it learns of changes.
        mHintsAdapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return mPresenter.getHintsItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                return mPresenter.getHintsItemViewType(position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return mPresenter.onCreateHintsViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                mPresenter.onBindHintsViewHolder(holder, position);
            }
        };
        hints.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        hints.setAdapter(mHintsAdapter);
        mFlashlight.setOnClickListener(v -> mPresenter.onFlashlightClicked());
        mCamera.setListener(mPresenter);
        mCamera.start();
        // onCreate runs last because it calls back into setGuidelinesRatio, the face guide and
        // notifyHintsChanged, which need the views and the hints adapter set up above.
        mPresenter.onCreate(getArgs());
        return view;
    }

    @Override
    protected void onHide() {
        mCamera.finish();
        super.onHide();
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.verify_identity_title));
    }

    @Override
    public void setGuidelinesRatio(float horizontalRatio, float verticalRatio) {
        // Guide width is four fifths of the screen width, and height follows the given ratio. On a
        // 1080-pixel screen, 1080 * 4 / 5 gives 864; with ratios 85.6/54 and 1, the height is 864
        // / 1.585, about 545.05, which the int cast cuts to 545.
        int width = mGuidelines.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mGuidelines.getLayoutParams();
        params.width = width;
        params.height = (int) (width * verticalRatio / horizontalRatio);
        mGuidelines.setLayoutParams(params);
        mGuidelines.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFaceMatchGuide() {
        mFaceMatchGuide.setVisibility(View.GONE);
    }

    @Override
    public void showFaceMatchGuide() {
        // Face mode hides the document frame and shows the face guide; hideFaceMatchGuide leaves
        // the frame to setGuidelinesRatio, which is what makes it visible.
        mGuidelines.setVisibility(View.GONE);
        mFaceMatchGuide.setVisibility(View.VISIBLE);
    }

    @Override
    public void configureCamera(Camera camera, boolean isRear) {
        // Rotates the preview clockwise by 90 degrees for the rear camera and 270 for the front
        // one.
        camera.setDisplayOrientation(isRear ? 90 : 270);
    }

    @Override
    public void tryPreviewDisplay(Camera camera) throws Exception {
        camera.setPreviewDisplay(mPreview.getHolder());
    }

    @Override
    public void popBackstack() {
        getRouter().popCurrentController();
    }

    @Override
    public void notifyHintsChanged() {
        mHintsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFlashlightOn() {
        // With the flag on, the button takes the off string, and with it off, the on string.
        mFlashlight.setText(R.string.upfront_kyc_identity_flashlight_off);
    }

    @Override
    public void showFlashlightOff() {
        mFlashlight.setText(R.string.upfront_kyc_identity_flashlight_on);
    }

    @Override
    public void setJumioTitle(int resource) {
        // The title goes to the camera view's header, not the toolbar, which shows getTitle
        // instead.
        mCamera.setHeaderText(getApplicationContext().getString(resource));
    }
}
