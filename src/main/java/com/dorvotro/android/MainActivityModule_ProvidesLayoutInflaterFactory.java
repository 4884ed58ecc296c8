package com.dorvotro.android;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<AppCompatActivity> activityProvider;

  public MainActivityModule_ProvidesLayoutInflaterFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(activityProvider);
  }

  public static LayoutInflater provideInstance(Provider<AppCompatActivity> activityProvider) {
    return proxyProvidesLayoutInflater(activityProvider.get());
  }

  public static MainActivityModule_ProvidesLayoutInflaterFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new MainActivityModule_ProvidesLayoutInflaterFactory(activityProvider);
  }

  public static LayoutInflater proxyProvidesLayoutInflater(AppCompatActivity activity) {
    return Preconditions.checkNotNull(MainActivityModule.providesLayoutInflater(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
