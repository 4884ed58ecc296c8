/*
 * Dagger factory for AssetsCollapsedPresenter; the presenter has no dependencies, so one shared
 * factory serves every request.
 */
package com.dorvotro.android.assets.collapsed;

import dagger.internal.Factory;

public final class AssetsCollapsedPresenter_Factory implements Factory<AssetsCollapsedPresenter> {
  private static final AssetsCollapsedPresenter_Factory INSTANCE =
      new AssetsCollapsedPresenter_Factory();

  @Override
  public AssetsCollapsedPresenter get() {
    return provideInstance();
  }

  public static AssetsCollapsedPresenter provideInstance() {
    return new AssetsCollapsedPresenter();
  }

  /**
   * Always returns the same INSTANCE, while get and the static builders each construct a new
   * presenter.
   */
  public static AssetsCollapsedPresenter_Factory create() {
    return INSTANCE;
  }

  public static AssetsCollapsedPresenter newAssetsCollapsedPresenter() {
    return new AssetsCollapsedPresenter();
  }
}
