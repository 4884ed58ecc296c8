/*
 * Shows a captured proof-of-address photo for confirmation, with Continue and Retake buttons and a
 * list of hints, and passes each click and show or hide event to the injected presenter. The
 * presenter calls back through the screen interface to enable or disable the buttons, show the
 * preview bitmap, open or close the upload progress dialog and refresh the hints. The inner
 * adapter keeps no data and reads its count, view types and bindings straight from the presenter.
 * Injection has to finish inside onCreateView before anything touches mPresenter, which stays null
 * until the subcomponent fills it.
 */
package com.dorvotro.android.signin.poa.photo.confirm;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.MainActivity;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerUpfrontKycProofOfAddressPhotoConfirmBinding;
import com.dorvotro.android.signin.RegistrationControllerActivity;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.Utils;

import javax.inject.Inject;

public class UpfrontKycProofOfAddressPhotoConfirmController extends ActionBarController implements UpfrontKycProofOfAddressPhotoConfirmScreen {

    /**
     * Holds the upload progress dialog between showUploadingProgress and hideProgressDialog; it is
     * null until the first upload starts and is replaced by a new dialog on each upload.
     */
    ProgressDialog mDialog;
    @Inject protected UpfrontKycProofOfAddressPhotoConfirmPresenter mPresenter;
    protected ControllerUpfrontKycProofOfAddressPhotoConfirmBinding mBinding;
    private HintsAdapter mHintsAdapter;

    public UpfrontKycProofOfAddressPhotoConfirmController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflation comes first because the toolbar, the buttons and the hint list below are all
        // reached through mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.controller_upfront_kyc_proof_of_address_photo_confirm,
                container, false);
        onAttachToolbar(mBinding.cvCoinbaseToolbar);

        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addUpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent()
                .screen(this)
                .controller(this)
                .build()
                .inject(this);

        // The presenter exists only after the injection chain above, which binds this controller
        // both as the screen and as the ActionBarController; onCreate stores the args so a later
        // upload can read the document category from them.
        mPresenter.onCreate(getArgs());

        // Clicks only forward to the presenter, which disables both buttons before it starts an
        // upload, so repeat taps during a request do nothing.
        mBinding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onContinueClicked();
            }
        });

        mBinding.btnRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onRetakeClicked();
            }
        });

        // The adapter must be created after injection, because every one of its callbacks reads
        // from mPresenter.
        mHintsAdapter = new HintsAdapter();

        mBinding.rvHints.setAdapter(mHintsAdapter);
        mBinding.rvHints.setLayoutManager(
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        return mBinding.getRoot();
    }

    @Override
    protected int getThemeColor() {
        return ContextCompat.getColor(getActivity(), android.R.color.transparent);
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(getActivity(), R.color.immersive_background);
    }

    @Override protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // Dismissing here keeps an open upload dialog from outliving the view; hideProgressDialog
        // returns early when the controller no longer has an activity.
        hideProgressDialog();
    }

    @Override protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder("");
    }

    /**
     * The presenter subscribes to its connectors on show and clears them on hide, so these two
     * overrides must keep calling super and the presenter together.
     */
    @Override protected void onShow() {
        super.onShow();
        mPresenter.onShow();
    }

    @Override protected void onHide() {
        super.onHide();
        mPresenter.onHide();
    }

    /**
     * Returns without acting when detached, since both the router check and finishing the activity
     * need an activity.
     */
    @Override public void finish() {
        if (getActivity() == null) {
            return;
        }

        // if we're in main or registration activity and have an active root controller, then pop to root controller, otherwise finish
        if ((getActivity() instanceof MainActivity || getActivity() instanceof RegistrationControllerActivity)
                && getRouter().hasRootController()) {
            getRouter().popToRoot();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Called when a photo arrives and again after a failed upload, so it turns back on both
     * buttons that hideButtons turned off and makes Retake visible.
     */
    @Override
    public void showContinueConfirmPicture(Bitmap resource) {
        mBinding.ivImagePreview.setImageBitmap(resource);
        mBinding.btnRetake.setVisibility(View.VISIBLE);
        mBinding.btnContinue.setEnabled(true);
        mBinding.btnRetake.setEnabled(true);
    }

    @Override
    public void hideButtons() {
        mBinding.btnContinue.setEnabled(false);
        mBinding.btnRetake.setEnabled(false);
    }

    @Override
    public void showUploadingProgress() {
        // Creates a new dialog with an empty title on each call and overwrites the previous
        // reference; the presenter calls hideProgressDialog on both the success and the error
        // path.
        mDialog = ProgressDialog.show(getActivity(), "",
                getApplicationContext().getString(R.string.upfront_kyc_proof_of_address_uploading));
    }

    @Override
    public void hideProgressDialog() {
        // Skips dismissal once the controller has lost its activity; otherwise Utils.dismissDialog
        // receives mDialog, which is still null if no upload has run.
        if (getActivity() == null) {
            return;
        }

        Utils.dismissDialog(mDialog);
    }

    @Override
    public void notifyHintsChanged() {
        // The list is made visible only when the presenter reports that it has filled its hints.
        mBinding.rvHints.setVisibility(View.VISIBLE);
        mHintsAdapter.notifyDataSetChanged();
    }

    @Override protected int getToolbarTextColor() {
        return R.color.white;
    }

    /**
     * Passes count, view type, creation and binding to the presenter, which owns the hint list and
     * the adapter-delegate manager; notifyHintsChanged is the only place that refreshes it.
     */
    private class HintsAdapter extends RecyclerView.Adapter {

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
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            mPresenter.onBindHintsViewHolder(viewHolder, position);
        }
    }
}
