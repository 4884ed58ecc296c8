/*
 * Shows the verify screen. It injects its presenter through a component built from the add-account
 * screen's component and shows a toolbar title supplied by the presenter. On the verify-now button
 * it pushes PushPaymentController with its arguments. It must be pushed with a target controller
 * that implements AddAccount.Screen, as AddAccountController does.
 */
package com.dorvotro.android.deposits.push.payment.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerPushPayAccountVerifyBinding;
import com.dorvotro.android.deposits.push.payment.PushPaymentController;
import com.dorvotro.android.deposits.push.payment.RepositoryType;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

public final class VerifyAccountController extends ActionBarController implements VerifyAccount.Screen {
    @Inject
    VerifyAccount.Presenter presenter;

    /**
     * The same Bundle passed to the constructor; routeToDepositFlow writes into it and hands this
     * very object on.
     */
    private final Bundle args;
    private ControllerPushPayAccountVerifyBinding binding;

    public VerifyAccountController(Bundle args) {
        super(args);

        this.args = args;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // the target controller is the AddAccount screen that owns the component
        ((AddAccount.Screen) getTargetController()).component()
                .verifyAccountComponent()
                .screen(this)
                .build()
                .inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_push_pay_account_verify, container, false);
        onAttachToolbar(binding.cvCoinbaseToolbar);

        binding.bVerifyNow.setOnClickListener(view -> routeToDepositFlow());

        return binding.getRoot();
    }

    @Override
    protected void onShow() {
        super.onShow();
        presenter.onShow();
    }

    @Override
    public void toolbarTitle(String title) {
        binding.cvCoinbaseToolbar.setTitle(title);
    }

    private void routeToDepositFlow() {
        // Writes into args itself rather than a copy, so the next controller and this one see the
        // same flag (false) and the same repository type.
        args.putBoolean("is_from_deposit_flow", false);
        args.putSerializable("repository_type", RepositoryType.BARCLAYS);

        PushPaymentController payment = new PushPaymentController(args);
        // Plain Conductor push on this controller's own router, with no change handlers set on the
        // transaction.
        getRouter().pushController(RouterTransaction.with(payment));
    }
}
