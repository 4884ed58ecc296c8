/*
 * Runs the add-account form: a code field, a number field, a continue button and a progress bar,
 * with an injected presenter doing the checking and the request. onCreateView builds a component
 * from the activity's subcomponent, injects the presenter and only then inflates the layout. The
 * presenter calls back through the AddAccount.Screen methods to set texts, open an error dialog or
 * push the verify screen. The progress bar is shown on each click and hidden again on error, on
 * routing, and whenever the screen is shown or hidden.
 */
package com.dorvotro.android.deposits.push.payment.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.MainActivity;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerPushPayAccountAddBinding;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.ApiErrorDialogController;
import com.dorvotro.android.utils.Utils;

import javax.inject.Inject;

public final class AddAccountController extends ActionBarController implements AddAccount.Screen {
    @Inject
    AddAccount.Presenter presenter;

    private final Bundle args;
    private ControllerPushPayAccountAddBinding binding;
    /**
     * Null until onCreateView runs. VerifyAccountController reaches it through component() to
     * build its own component, so it must exist before that screen creates its view.
     */
    private AddAccountComponent component;

    @Override
    public AddAccountComponent component() {
        return component;
    }

    public AddAccountController(Bundle args) {
        super(args);

        this.args = args;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Casts the host activity, so this controller only works inside MainActivity; any other
        // host throws ClassCastException here.
        component = ((MainActivity) getActivity())
                .mainActivitySubcomponent()
                .addAccountSubcomponent()
                .screen(this)
                .build();
        // Injection happens before the click listener is set, so presenter is non-null by the time
        // continue can be pressed.
        component.inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_push_pay_account_add, container, false);
        onAttachToolbar(binding.cvCoinbaseToolbar);

        binding.bContinue.setOnClickListener(view -> {
            Utils.hideKeyboard(getActivity());
            binding.pbLoading.setVisibility(View.VISIBLE);
            presenter.continueClicked(
                    binding.etCode.getText().toString(),
                    binding.etNumber.getText().toString()
            );
        });

        return binding.getRoot();
    }

    @Override
    protected void onShow() {
        super.onShow();

        presenter.onShow();

        // Clears a spinner left over from an earlier click each time the screen is shown.
        binding.pbLoading.setVisibility(View.GONE);

        // auto open keyboard
        if (binding.etCode.getText().length() == 0) {
            binding.etCode.requestFocus();
            showKeyboard();
        }
    }

    @Override
    protected void onHide() {
        binding.pbLoading.setVisibility(View.GONE);
        presenter.onHide();
        super.onHide();
    }

    @Override
    public void toolbarTitle(String title) {
        binding.cvCoinbaseToolbar.setTitle(title);
    }

    @Override
    public void codeHint(String hint) {
        binding.etCode.setHint(hint);
    }

    @Override
    public void accountHint(String hint) {
        binding.etNumber.setHint(hint);
    }

    @Override
    public void showError(String title, String detail) {
        binding.pbLoading.setVisibility(View.GONE);

        // A copy, so the error keys go to the dialog without being added to this screen's own
        // arguments.
        Bundle b = new Bundle(args);
        b.putString("error_title", title);
        b.putString("error_message", detail);

        pushDialogModalController(new ApiErrorDialogController(appendModalArgs(b)));
    }

    @Override
    public void routeToVerify() {
        binding.pbLoading.setVisibility(View.GONE);

        Bundle b = new Bundle(args);

        VerifyAccountController via = new VerifyAccountController(appendModalArgs(b));
        // Required: the verify screen casts its target to AddAccount.Screen and builds its
        // component from component(), so without a target it fails in onCreateView.
        via.setTargetController(this);
        pushModalController(via);
    }

    private void showKeyboard() {
        Utils.showKeyboard(getActivity(), binding.etCode);
    }
}
