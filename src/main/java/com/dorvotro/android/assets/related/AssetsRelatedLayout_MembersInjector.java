/*
 * Writes the presenter into AssetsRelatedLayout's mPresenter field; the layout's init depends on
 * this before it builds its adapter.
 */
package com.dorvotro.android.assets.related;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsRelatedLayout_MembersInjector implements MembersInjector<AssetsRelatedLayout> {
  private final Provider<AssetsRelatedPresenter> mPresenterProvider;

  public AssetsRelatedLayout_MembersInjector(
      Provider<AssetsRelatedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetsRelatedLayout> create(
      Provider<AssetsRelatedPresenter> mPresenterProvider) {
    return new AssetsRelatedLayout_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetsRelatedLayout instance) {
    // Asks the provider again on every injection; which instance comes back depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AssetsRelatedLayout instance, AssetsRelatedPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
