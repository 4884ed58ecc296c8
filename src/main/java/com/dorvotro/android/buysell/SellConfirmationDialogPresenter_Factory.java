/*
 * Dagger factory that builds SellConfirmationDialogPresenter. It creates the presenter with a Bus
 * taken from its provider, then runs a members injector on the new instance before returning it.
 */
package com.dorvotro.android.buysell;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellConfirmationDialogPresenter_Factory implements Factory<SellConfirmationDialogPresenter> {
  private final MembersInjector<SellConfirmationDialogPresenter> sellConfirmationDialogPresenterMembersInjector;
  private final Provider<Bus> busProvider;

  public SellConfirmationDialogPresenter_Factory(MembersInjector<SellConfirmationDialogPresenter> sellConfirmationDialogPresenterMembersInjector, Provider<Bus> busProvider) {  
    assert sellConfirmationDialogPresenterMembersInjector != null;
    this.sellConfirmationDialogPresenterMembersInjector = sellConfirmationDialogPresenterMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public SellConfirmationDialogPresenter get() {  
    // Constructor injection comes first and field injection after, so fields declared with @Inject
    // are set only once the Bus is in place. The injector returns the same instance it was given.
    return MembersInjectors.injectMembers(sellConfirmationDialogPresenterMembersInjector, new SellConfirmationDialogPresenter(busProvider.get()));
  }

  public static Factory<SellConfirmationDialogPresenter> create(MembersInjector<SellConfirmationDialogPresenter> sellConfirmationDialogPresenterMembersInjector, Provider<Bus> busProvider) {  
    return new SellConfirmationDialogPresenter_Factory(sellConfirmationDialogPresenterMembersInjector, busProvider);
  }
}
