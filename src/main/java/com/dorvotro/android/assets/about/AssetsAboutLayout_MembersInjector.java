/*
 * Fills the layout's presenter field: injectMembers takes one presenter from the provider and
 * passes it to injectMPresenter, which writes the field directly. That direct write requires
 * mPresenter to be non-private and in the same package.
 */
package com.dorvotro.android.assets.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsAboutLayout_MembersInjector
    implements MembersInjector<AssetsAboutLayout> {
  private final Provider<AssetsAboutPresenter> mPresenterProvider;

  public AssetsAboutLayout_MembersInjector(Provider<AssetsAboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetsAboutLayout> create(
      Provider<AssetsAboutPresenter> mPresenterProvider) {
    return new AssetsAboutLayout_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetsAboutLayout instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AssetsAboutLayout instance, AssetsAboutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
