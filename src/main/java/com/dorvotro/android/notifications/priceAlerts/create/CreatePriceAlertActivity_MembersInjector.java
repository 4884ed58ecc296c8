/*
 * Sets the bus and login manager fields of CreatePriceAlertActivity from two providers kept since
 * construction, and fetches no value until injection. The activity extends AppCompatActivity
 * directly, so no base-class fields are filled here.
 */
package com.dorvotro.android.notifications.priceAlerts.create;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CreatePriceAlertActivity.
 */
public final class CreatePriceAlertActivity_MembersInjector implements MembersInjector<CreatePriceAlertActivity> {
  private final Provider<Bus> mBusProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public CreatePriceAlertActivity_MembersInjector(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    // These asserts run only with assertions enabled.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mLoginManagerProvider != null;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<CreatePriceAlertActivity> create(Provider<Bus> mBusProvider, Provider<LoginManager> mLoginManagerProvider) {
    return new CreatePriceAlertActivity_MembersInjector(mBusProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(CreatePriceAlertActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so the activity holds whatever each provider returns at
    // that moment.
    instance.mBus = mBusProvider.get();
    instance.mLoginManager = mLoginManagerProvider.get();
  }

  /**
   * The static helpers set one field each and skip the null-instance check done in injectMembers.
   */
  public static void injectMBus(CreatePriceAlertActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMLoginManager(CreatePriceAlertActivity instance, Provider<LoginManager> mLoginManagerProvider) {
    instance.mLoginManager = mLoginManagerProvider.get();
  }
}
