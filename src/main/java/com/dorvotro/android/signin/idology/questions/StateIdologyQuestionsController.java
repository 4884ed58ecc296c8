package com.dorvotro.android.signin.idology.questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.settings.idology.IdologySettingsQuestionsPresenter;
import com.dorvotro.android.settings.idology.IdologySettingsQuestionsScreen;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

/**
 * The identity questions of the sign-up flow. Its graph is not built:
 * the sign-up flow that would show it is not in the sources.
 */
@ControllerScope
public class StateIdologyQuestionsController extends ActionBarController implements IdologySettingsQuestionsScreen {

    /**
     * Reuses the settings questions presenter, with this controller acting as its
     * IdologySettingsQuestionsScreen.
     */
    @Inject IdologySettingsQuestionsPresenter mPresenter;

    public StateIdologyQuestionsController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // An empty FrameLayout; no layout is inflated.
        return new FrameLayout(inflater.getContext());
    }
}
