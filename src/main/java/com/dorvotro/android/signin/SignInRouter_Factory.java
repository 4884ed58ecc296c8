/*
 * Dagger factory for SignInRouter. It holds a provider for the activity and one for the login
 * manager, and each get() pulls one value from each and builds a new router, caching nothing. The
 * static create wraps providers in a factory, while newSignInRouter builds a router straight from
 * instances already in hand.
 */
package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;
import com.dorvotro.api.LoginManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInRouter_Factory implements Factory<SignInRouter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SignInRouter_Factory(Provider<AppCompatActivity> activityProvider, Provider<LoginManager> loginManagerProvider) {
    this.activityProvider = activityProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SignInRouter get() {
    return provideInstance(activityProvider, loginManagerProvider);
  }

  public static SignInRouter provideInstance(Provider<AppCompatActivity> activityProvider, Provider<LoginManager> loginManagerProvider) {
    return new SignInRouter(activityProvider.get(), loginManagerProvider.get());
  }

  public static SignInRouter_Factory create(Provider<AppCompatActivity> activityProvider, Provider<LoginManager> loginManagerProvider) {
    return new SignInRouter_Factory(activityProvider, loginManagerProvider);
  }

  public static SignInRouter newSignInRouter(AppCompatActivity activity, LoginManager loginManager) {
    return new SignInRouter(activity, loginManager);
  }
}
