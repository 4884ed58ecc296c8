package com.dorvotro.android.signin.state.locked;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

/**
 * Screen shown when the user's state is locked.
 */
@ControllerScope
public class StateLockedController extends ActionBarController implements StateLockedScreen {

    @Inject StateLockedPresenter mPresenter;

    public StateLockedController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_state_locked, container, false);
    }

    @Override
    public void showCancelDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.state_locked_cancel)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getActivity().finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showSupportActivity(Intent intent) {
        startActivity(intent);
    }
}
