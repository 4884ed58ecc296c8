/*
 * Builds BuyConfirmationDialogPresenter through its package-private constructor with a Bus from
 * busProvider, then runs the members injector on the new object. Each get creates a new presenter,
 * so any reuse under ActivityScope has to come from whatever wraps this factory.
 */
package com.dorvotro.android.buysell;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyConfirmationDialogPresenter_Factory
    implements Factory<BuyConfirmationDialogPresenter> {
  private final MembersInjector<BuyConfirmationDialogPresenter>
      buyConfirmationDialogPresenterMembersInjector;

  private final Provider<Bus> busProvider;

  public BuyConfirmationDialogPresenter_Factory(
      MembersInjector<BuyConfirmationDialogPresenter> buyConfirmationDialogPresenterMembersInjector,
      Provider<Bus> busProvider) {
    assert buyConfirmationDialogPresenterMembersInjector != null;
    this.buyConfirmationDialogPresenterMembersInjector =
        buyConfirmationDialogPresenterMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public BuyConfirmationDialogPresenter get() {
    // The constructor runs first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        buyConfirmationDialogPresenterMembersInjector,
        new BuyConfirmationDialogPresenter(busProvider.get()));
  }

  public static Factory<BuyConfirmationDialogPresenter> create(
      MembersInjector<BuyConfirmationDialogPresenter>
          buyConfirmationDialogPresenterMembersInjector,
      Provider<Bus> busProvider) {
    return new BuyConfirmationDialogPresenter_Factory(
        buyConfirmationDialogPresenterMembersInjector, busProvider);
  }
}
