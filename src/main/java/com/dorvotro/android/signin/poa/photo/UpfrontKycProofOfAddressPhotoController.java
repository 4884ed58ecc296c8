/*
 * Shows a camera capture screen for a proof-of-address photo. Creating the view inflates a
 * data-bound layout, attaches the toolbar, injects the presenter through a subcomponent built from
 * the activity, then configures and starts the camera view with the presenter as its listener. The
 * presenter reaches back through the screen interface to fill the camera's tips, and onHide stops
 * the camera.
 */
package com.dorvotro.android.signin.poa.photo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerUpfrontKycProofOfAddressPhotoBinding;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.document.scanner.TipsAdapter;

import javax.inject.Inject;

@ControllerScope
public class UpfrontKycProofOfAddressPhotoController extends ActionBarController implements UpfrontKycProofOfAddressPhotoScreen {

    /**
     * Package-visible rather than private so the generated members injector can assign it
     * directly.
     */
    @Inject UpfrontKycProofOfAddressPhotoPresenter mPresenter;
    @Inject BackNavigationConnector mBackNavigationConnector;

    private ControllerUpfrontKycProofOfAddressPhotoBinding mBinding;

    public UpfrontKycProofOfAddressPhotoController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the root is returned from this method instead.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.controller_upfront_kyc_proof_of_address_photo, container, false);
        onAttachToolbar(mBinding.cvCoinbaseToolbar);

        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addUpfrontKycProofOfAddressPhotoControllerSubcomponent()
                .screen(this)
                .controller(this)
                .build()
                .inject(this);

        // Injection in the statement above must finish first, or setListener and onCreate below
        // would receive a null presenter.
        mBinding.cvCamera.setHeaderText(getApplicationContext().getString(R.string.upfront_kyc_proof_of_address_header));
        // Photograph type for a proof of address document
        mBinding.cvCamera.setPhotographType(4);
        mBinding.cvCamera.setListener(mPresenter);
        // Started only after the listener is set, so photo callbacks reach the presenter.
        mBinding.cvCamera.start();

        // The presenter calls populateHints from here, which reads mBinding, so the binding must
        // already be assigned.
        mPresenter.onCreate(getArgs());

        return mBinding.getRoot();
    }

    @Override
    protected void onHide() {
        // The camera is finished before the base class hides the controller.
        mBinding.cvCamera.finish();
        super.onHide();
    }

    @Override
    protected int getThemeColor() {
        return ContextCompat.getColor(getActivity(), R.color.immersive_background);
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder("");
    }

    @Override
    public void populateHints(String[] hints) {
        mBinding.cvCamera.setTipsAdapter(new TipsAdapter(hints));
    }

    @Override
    protected int getToolbarTextColor() {
        // Returns a color resource id, whereas getThemeColor resolves an actual color value.
        return R.color.white;
    }
}
