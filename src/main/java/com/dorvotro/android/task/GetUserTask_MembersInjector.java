/*
 * Sets GetUserTask's login manager field, which it inherits from ApiTask, from its provider.
 */
package com.dorvotro.android.task;

import com.dorvotro.api.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for GetUserTask.
 */
public final class GetUserTask_MembersInjector implements MembersInjector<GetUserTask> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public GetUserTask_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<GetUserTask> create(Provider<LoginManager> mLoginManagerProvider) {
    return new GetUserTask_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(GetUserTask instance) {
    // A null task is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * Sets the single field from a provider passed in on each call, without the null check that
   * injectMembers makes.
   */
  public static void injectMLoginManager(GetUserTask instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
