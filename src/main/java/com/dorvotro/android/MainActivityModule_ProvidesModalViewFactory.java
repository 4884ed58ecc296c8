package com.dorvotro.android;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.functions.Func0;

public final class MainActivityModule_ProvidesModalViewFactory implements Factory<Func0<ViewGroup>> {
  private final Provider<AppCompatActivity> activityProvider;

  public MainActivityModule_ProvidesModalViewFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Func0<ViewGroup> get() {
    return provideInstance(activityProvider);
  }

  public static Func0<ViewGroup> provideInstance(Provider<AppCompatActivity> activityProvider) {
    return proxyProvidesModalView(activityProvider.get());
  }

  public static MainActivityModule_ProvidesModalViewFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new MainActivityModule_ProvidesModalViewFactory(activityProvider);
  }

  public static Func0<ViewGroup> proxyProvidesModalView(AppCompatActivity activity) {
    return Preconditions.checkNotNull(MainActivityModule.providesModalView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
