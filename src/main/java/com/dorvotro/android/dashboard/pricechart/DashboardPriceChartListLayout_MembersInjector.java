/*
 * Dagger members injector that fills the layout's presenter field. injectMembers takes a fresh
 * value from the provider on each call and passes it to the static injectMPresenter, which can
 * also be called directly when a presenter is already in hand.
 */
package com.dorvotro.android.dashboard.pricechart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPriceChartListLayout_MembersInjector 
    implements MembersInjector<DashboardPriceChartListLayout> {
  private final Provider<DashboardPriceChartListPresenter> mPresenterProvider;

  public DashboardPriceChartListLayout_MembersInjector(
      Provider<DashboardPriceChartListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardPriceChartListLayout> create(
      Provider<DashboardPriceChartListPresenter> mPresenterProvider) {
    return new DashboardPriceChartListLayout_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardPriceChartListLayout instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DashboardPriceChartListLayout instance,
      DashboardPriceChartListPresenter mPresenter) {
    // This is a direct field write, so the field must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
