/*
 * Shows the deposit-pending screen. Its view setup injects the controller, inflates the bound
 * layout, attaches the toolbar, wires the OK button and passes the constructor arguments to the
 * presenter. Later, when onShow runs, the presenter sets the title back through toolbarTitle.
 */
package com.dorvotro.android.deposits.push.payment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerPushPayDepositPendingBinding;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

public final class DepositPendingController extends ActionBarController implements
  DepositPending.Screen {

  private final Bundle args;
  private ControllerPushPayDepositPendingBinding binding;

  @Inject DepositPending.Presenter presenter;

  public DepositPendingController(Bundle args) {
    super(args);
    this.args = args;
  }

  /**
   * Injection has to run first because the click handler and onViewCreated below use presenter.
   * The cast fails if the target controller is not a PushPayment.Screen.
   */
  @Override protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    ((PushPayment.Screen) getTargetController()).component()
        .depositPendingComponent()
        .screen(this)
        .controller(this)
        .build()
        .inject(this);

    binding = DataBindingUtil.inflate(inflater, R.layout.controller_push_pay_deposit_pending,
        container, false);
    super.onAttachToolbar(binding.cvCoinbaseToolbar);

    binding.bOk.setOnClickListener(view -> presenter.okClicked());

    presenter.onViewCreated(args);
    return binding.getRoot();
  }

  @Override public void toolbarTitle(String toolbarTitle) {
    binding.cvCoinbaseToolbar.setTitle(toolbarTitle);
  }

  @Override protected void onShow() {
    super.onShow();
    presenter.onShow();
  }
}
