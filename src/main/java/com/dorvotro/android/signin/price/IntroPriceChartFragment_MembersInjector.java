/*
 * Fills IntroPriceChartFragment's mPresenter field. Each injectMembers call asks the provider for
 * a presenter once and passes it to injectMPresenter.
 */
package com.dorvotro.android.signin.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroPriceChartFragment_MembersInjector
    implements MembersInjector<IntroPriceChartFragment> {
  private final Provider<IntroPriceChartPresenter> mPresenterProvider;

  public IntroPriceChartFragment_MembersInjector(
      Provider<IntroPriceChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroPriceChartFragment> create(
      Provider<IntroPriceChartPresenter> mPresenterProvider) {
    return new IntroPriceChartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroPriceChartFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      IntroPriceChartFragment instance, IntroPriceChartPresenter mPresenter) {
    // Writes the field directly, so mPresenter has to stay visible to this package, and any
    // earlier value is overwritten.
    instance.mPresenter = mPresenter;
  }
}
