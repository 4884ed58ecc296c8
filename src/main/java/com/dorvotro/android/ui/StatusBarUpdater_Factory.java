/*
 * Builds StatusBarUpdater objects from an activity provider. get asks the provider for the
 * activity on each call and wraps it in a new StatusBarUpdater, which then colours that activity's
 * window. newStatusBarUpdater takes the activity directly. create returns a new factory on each
 * call because each factory holds its own provider.
 */
package com.dorvotro.android.ui;

import android.support.v7.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusBarUpdater_Factory implements Factory<StatusBarUpdater> {
  private final Provider<AppCompatActivity> activityProvider;

  public StatusBarUpdater_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StatusBarUpdater get() {
    return provideInstance(activityProvider);
  }

  public static StatusBarUpdater provideInstance(Provider<AppCompatActivity> activityProvider) {
    return new StatusBarUpdater(activityProvider.get());
  }

  public static StatusBarUpdater_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new StatusBarUpdater_Factory(activityProvider);
  }

  public static StatusBarUpdater newStatusBarUpdater(AppCompatActivity activity) {
    return new StatusBarUpdater(activity);
  }
}
