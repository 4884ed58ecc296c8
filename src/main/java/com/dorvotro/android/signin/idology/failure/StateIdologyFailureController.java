/*
 * Inflates the state failure layout, builds a per-controller injection graph with itself bound as
 * both screen and controller, and forwards the try-again click, the show event and the back press
 * to the injected presenter.
 */
package com.dorvotro.android.signin.idology.failure;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerIdologyStateFailureBinding;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

@ControllerScope
public class StateIdologyFailureController extends ActionBarController implements StateIdologyFailureScreen {

    /**
     * Stays null until the inject call in onCreateView fills it, so onShow and the click listener
     * depend on the view having been created first.
     */
    @Inject StateIdologyFailurePresenter mPresenter;

    ControllerIdologyStateFailureBinding mBinding;

    public StateIdologyFailureController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.controller_idology_state_failure, container, false);
        onAttachToolbar(null);
        ((MainActivitySubcomponentProvider) getActivity())
                .mainActivitySubcomponent()
                .addStateIdologyFailureControllerSubcomponent()
                .screen(this)
                .controller(this)
                .build().inject(this);

        // The lambda reads mPresenter when the button is clicked, not when it is set, and by then
        // the injection above has filled it.
        mBinding.btTryAgain.setOnClickListener(v -> mPresenter.retryIdology());
        return mBinding.getRoot();
    }

    @Override
    protected void onShow() {
        super.onShow();
        mPresenter.onShow();
    }

    @Override
    protected boolean onBackPressed() {
        // The boolean comes straight from the presenter, and the controller adds no back handling
        // of its own.
        return mPresenter.onBackPressed();
    }
}
