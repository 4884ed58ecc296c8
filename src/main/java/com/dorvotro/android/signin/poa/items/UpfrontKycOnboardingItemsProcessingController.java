/*
 * Shows the list of onboarding verification items, while the presenter owns the data and decides
 * what happens. onCreateView inflates the layout and injects this object through a subcomponent
 * taken from the activity, binding it as both screen and controller. It then attaches a vertical
 * RecyclerView whose adapter asks the presenter for the count, view types, holders and binding.
 * Show, hide and back events are forwarded to the presenter. The presenter calls back into
 * showProgress, hideProgress and showOnboardingVerifications.
 */
package com.dorvotro.android.signin.poa.items;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerUpfrontKycOnboardingItemsProcessingBinding;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.AnimationUtilsWrapper;
import com.dorvotro.android.ui.StatusBarUpdater;

import javax.inject.Inject;

/**
 * Controller that displays a list of Onboarding Items to process.
 */
public class UpfrontKycOnboardingItemsProcessingController extends ActionBarController
    implements UpfrontKycOnboardingItemsProcessingScreen {
    @Inject
    AnimationUtilsWrapper mAnimationUtilsWrapper;

    @Inject
    UpfrontKycOnboardingItemsProcessingPresenter mPresenter;
    @Inject
    StatusBarUpdater mStatusBarUpdater;

    private ControllerUpfrontKycOnboardingItemsProcessingBinding mBinding;

    private OnboardingItemsAdapter mOnboardingItemsAdapter;

    public UpfrontKycOnboardingItemsProcessingController(Bundle bundle) {
        super(bundle);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.controller_upfront_kyc_onboarding_items_processing, container, false);
        onAttachToolbar(null);

        ((MainActivitySubcomponentProvider) getActivity())
            .mainActivitySubcomponent()
            .addUpfrontKycOnboardingItemsProcessingControllerSubcomponent()
            .screen(this)
            .controller(this)
            .build()
            .inject(this);

        // Created only after inject has run, because every adapter callback reads mPresenter.
        mOnboardingItemsAdapter = new OnboardingItemsAdapter();
        mBinding.rvOnboardingItems.setAdapter(mOnboardingItemsAdapter);
        mBinding.rvOnboardingItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        return mBinding.getRoot();
    }

    @Override
    protected void onShow() {
        super.onShow();
        hideSoftKeyboard();
        // Each time the screen is shown, the presenter gets the controller's current arguments.
        mPresenter.onShow(getArgs());
    }

    @Override
    protected void onHide() {
        super.onHide();
        mPresenter.onHide();
    }

    @Override
    protected boolean onBackPressed() {
        // Back handling is left to the presenter, and its result is returned unchanged.
        return mPresenter.onBackPressed();
    }

    @Override
    public void showProgress() {
        mBinding.rlProgressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mBinding.rlProgressContainer.setVisibility(View.GONE);
    }

    @Override
    public void showOnboardingVerifications() {
        // The status bar is set to match a white background when the list appears.
        mStatusBarUpdater.setStatusBarColorFromBackgroundColor(
            ContextCompat.getColor(getApplicationContext(), R.color.white));
        mBinding.svOnboardingItemsContainer.setVisibility(View.VISIBLE);
        // Rebinds every row from whatever the presenter now holds; no per-item change events are
        // sent.
        mOnboardingItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps no data of its own, so counts and rows always reflect the presenter's state at the
     * moment the RecyclerView asks.
     */
    private class OnboardingItemsAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return mPresenter.getOnboardingItemsCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mPresenter.getOnboardingItemsViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The viewType handed in here is the value getItemViewType got from the presenter for
            // that position.
            return mPresenter.onCreateOnboardingItemMethodViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            mPresenter.onBindOnboardingItemViewHolder(holder, position);
        }
    }
}
