/*
 * Creates AssetsMainPresenter instances from a provider of the screen they present.
 */
package com.dorvotro.android.assets.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsMainPresenter_Factory implements Factory<AssetsMainPresenter> {
  private final Provider<AssetsMainScreen> screenProvider;

  public AssetsMainPresenter_Factory(Provider<AssetsMainScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public AssetsMainPresenter get() {
    // Each get asks screenProvider for a screen and builds a new presenter around it; nothing is
    // cached.
    return provideInstance(screenProvider);
  }

  public static AssetsMainPresenter provideInstance(Provider<AssetsMainScreen> screenProvider) {
    return new AssetsMainPresenter(screenProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared instance.
   */
  public static AssetsMainPresenter_Factory create(Provider<AssetsMainScreen> screenProvider) {
    return new AssetsMainPresenter_Factory(screenProvider);
  }

  public static AssetsMainPresenter newAssetsMainPresenter(AssetsMainScreen screen) {
    return new AssetsMainPresenter(screen);
  }
}
