/*
 * Supplies AuthRouter instances from three providers: the activity, the function that returns the
 * modal container view, and the main thread scheduler. get delegates to provideInstance, which
 * asks each provider once and calls the AuthRouter constructor. create wraps the providers in a
 * factory, and newAuthRouter builds a router from values already in hand.
 */
package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;
import rx.functions.Func0;

public final class AuthRouter_Factory implements Factory<AuthRouter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Func0<ViewGroup>> modalViewProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * The providers are stored as given; a null one surfaces only as a NullPointerException at the
   * first get.
   */
  public AuthRouter_Factory(Provider<AppCompatActivity> activityProvider, Provider<Func0<ViewGroup>> modalViewProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.activityProvider = activityProvider;
    this.modalViewProvider = modalViewProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public AuthRouter get() {
    return provideInstance(activityProvider, modalViewProvider, mainSchedulerProvider);
  }

  public static AuthRouter provideInstance(Provider<AppCompatActivity> activityProvider, Provider<Func0<ViewGroup>> modalViewProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new AuthRouter(activityProvider.get(), modalViewProvider.get(), mainSchedulerProvider.get());
  }

  public static AuthRouter_Factory create(Provider<AppCompatActivity> activityProvider, Provider<Func0<ViewGroup>> modalViewProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new AuthRouter_Factory(activityProvider, modalViewProvider, mainSchedulerProvider);
  }

  public static AuthRouter newAuthRouter(AppCompatActivity activity, Func0<ViewGroup> modalView, Scheduler mainScheduler) {
    return new AuthRouter(activity, modalView, mainScheduler);
  }
}
