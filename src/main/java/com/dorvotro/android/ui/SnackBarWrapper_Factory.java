/*
 * Builds SnackBarWrapper objects from an activity provider. get asks the provider for the activity
 * on every call and wraps it in a new SnackBarWrapper, while newSnackBarWrapper takes the activity
 * directly. create returns a new factory on each call because each factory holds its own provider.
 */
package com.dorvotro.android.ui;

import android.support.v7.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SnackBarWrapper_Factory implements Factory<SnackBarWrapper> {
  private final Provider<AppCompatActivity> activityProvider;

  public SnackBarWrapper_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackBarWrapper get() {
    return provideInstance(activityProvider);
  }

  public static SnackBarWrapper provideInstance(Provider<AppCompatActivity> activityProvider) {
    return new SnackBarWrapper(activityProvider.get());
  }

  public static SnackBarWrapper_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new SnackBarWrapper_Factory(activityProvider);
  }

  public static SnackBarWrapper newSnackBarWrapper(AppCompatActivity activity) {
    return new SnackBarWrapper(activity);
  }
}
