/*
 * Shows the locked-state screen and forwards its two buttons and the back key to the injected
 * StateLockedPresenter. The presenter answers by asking this screen either to start the support
 * intent or to show a confirmation dialog.
 */
package com.dorvotro.android.signin.state.locked;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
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
        View view = inflater.inflate(R.layout.controller_state_locked, container, false);
        onAttachToolbar(null);
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addStateLockedControllerSubcomponent()
                .screen(this)
                .controller(this)
                .build()
                .inject(this);
        // The lambdas read mPresenter only when a button is clicked, after the injection above has
        // set it.
        view.findViewById(R.id.btnStateLockedSupport).setOnClickListener(v -> mPresenter.onSupportClicked());
        // The go-back button takes the same path as the system back key.
        view.findViewById(R.id.btnStateLockedGoBack).setOnClickListener(v -> mPresenter.onBackPressed());
        return view;
    }

    @Override
    protected boolean onBackPressed() {
        // The presenter shows the cancel dialog and returns true, so the back key is always
        // consumed and this controller is never popped here.
        return mPresenter.onBackPressed();
    }

    @Override
    public void showCancelDialog() {
        // Confirming finishes the whole activity, not just this controller; the cancel button has
        // no listener, so it only closes the dialog.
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
