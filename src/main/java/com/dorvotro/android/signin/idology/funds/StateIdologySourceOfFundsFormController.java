package com.dorvotro.android.signin.idology.funds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

/**
 * The source-of-funds form of the identity questions. Its graph is not built:
 * the sign-up flow that would show it is not in the sources.
 */
@ControllerScope
public class StateIdologySourceOfFundsFormController extends ActionBarController implements StateIdologySourceOfFundsScreen {

    /**
     * Field injection, so mPresenter is null until a subcomponent injects this controller.
     */
    @Inject StateIdologySourceOfFundsFormPresenter mPresenter;

    public StateIdologySourceOfFundsFormController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // An empty FrameLayout; no layout is inflated, so there are no views to bind.
        return new FrameLayout(inflater.getContext());
    }
}
