/*
 * Fills AssetStatsLayout's presenter field from a provider. injectMembers resolves one presenter
 * per call and assigns it directly, which relies on mPresenter being non-private. The static
 * injectMPresenter lets a caller set a presenter that is already resolved.
 */
package com.dorvotro.android.assets.stats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetStatsLayout_MembersInjector implements MembersInjector<AssetStatsLayout> {
  private final Provider<AssetStatsPresenter> mPresenterProvider;

  public AssetStatsLayout_MembersInjector(Provider<AssetStatsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetStatsLayout> create(
      Provider<AssetStatsPresenter> mPresenterProvider) {
    return new AssetStatsLayout_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetStatsLayout instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AssetStatsLayout instance, AssetStatsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
