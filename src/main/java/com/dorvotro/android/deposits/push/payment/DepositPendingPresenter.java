/*
 * Drives the deposit-pending screen. onViewCreated picks a repository from the injected map using
 * the serialized type in the arguments and records the deposit-flow flag. onShow asks that
 * repository for the toolbar title, and okClicked hands off to the success router.
 */
package com.dorvotro.android.deposits.push.payment;

import android.os.Bundle;

import com.dorvotro.android.ui.SuccessRouter;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DepositPendingPresenter implements DepositPending.Presenter {

  private final DepositPending.Screen screen;
  private final SuccessRouter router;
  private final Map<RepositoryType, Provider<PushPayment.Repository>> repositories;
  private PushPayment.Repository repository;
  private boolean fromDeposit;

  @Inject DepositPendingPresenter(DepositPending.Screen screen,
      Map<RepositoryType, Provider<PushPayment.Repository>> repositories, SuccessRouter router) {
    this.screen = screen;
    this.repositories = repositories;
    this.router = router;
  }

  @Override public void onViewCreated(Bundle arguments) {
    RepositoryType repositoryType =
        (RepositoryType) arguments.getSerializable("repository_type");
    // onShow depends on this having run. A type missing from the map makes get return null, and
    // this line then throws.
    repository = repositories.get(repositoryType).get();

    fromDeposit = arguments.getBoolean("is_from_deposit_flow");
  }

  @Override public void onShow() {
    screen.toolbarTitle(repository.toolbarTitle(fromDeposit));
  }

  @Override public void okClicked() {
    router.routeSuccess();
  }
}
