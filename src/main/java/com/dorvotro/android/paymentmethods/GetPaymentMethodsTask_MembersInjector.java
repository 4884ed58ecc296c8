/*
 * Fills the single mLoginManager field of a GetPaymentMethodsTask from a provider kept since
 * construction. injectMembers refuses a null task, while the static injectMLoginManager writes the
 * field from a provider passed in on that call.
 */
package com.dorvotro.android.paymentmethods;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for GetPaymentMethodsTask.
 */
public final class GetPaymentMethodsTask_MembersInjector implements MembersInjector<GetPaymentMethodsTask> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public GetPaymentMethodsTask_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails later at
    // get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<GetPaymentMethodsTask> create(Provider<LoginManager> mLoginManagerProvider) {
    return new GetPaymentMethodsTask_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(GetPaymentMethodsTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, not once when the injector is built.
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  public static void injectMLoginManager(GetPaymentMethodsTask instance, Provider<LoginManager> mLoginManagerProvider) {
    // There is no null check, so a null task fails on the field write.
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
