/*
 * Fills the layout's injected presenter field. injectMembers asks the provider for a presenter and
 * passes it to injectMPresenter, which assigns the package-private field directly. That static
 * method accepts any Object and casts it, so passing anything other than a presenter throws
 * ClassCastException.
 */
package com.dorvotro.android.assets.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsSummaryListLayout_MembersInjector implements MembersInjector<AssetsSummaryListLayout> {
  private final Provider<AssetsSummaryListPresenter> mPresenterProvider;

  public AssetsSummaryListLayout_MembersInjector(
      Provider<AssetsSummaryListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetsSummaryListLayout> create(
      Provider<AssetsSummaryListPresenter> mPresenterProvider) {
    return new AssetsSummaryListLayout_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetsSummaryListLayout instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AssetsSummaryListLayout instance,
      Object mPresenter) {
    instance.mPresenter = (AssetsSummaryListPresenter) mPresenter;
  }
}
