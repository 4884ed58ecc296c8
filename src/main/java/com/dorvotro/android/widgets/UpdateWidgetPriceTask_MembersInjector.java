/*
 * Fills the four dependency fields of an UpdateWidgetPriceTask from Dagger providers. The
 * constructor, or create(), stores one provider per field. injectMembers then asks each provider
 * for a value and passes it to the matching static inject method, which writes the field directly.
 * The static inject methods can also be called on their own to set a single field.
 */
package com.dorvotro.android.widgets;

import com.dorvotro.android.signin.price.IntroPriceChartPrefs;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWidgetPriceTask_MembersInjector
    implements MembersInjector<UpdateWidgetPriceTask> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches from the provider
   * again; whether that yields a new object or a shared one depends on how the provider is bound.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<CoinbaseInternal> mCoinbaseInternalProvider;

  private final Provider<AnalyticsTracking> mAnalyticsTrackingProvider;

  private final Provider<IntroPriceChartPrefs> mIntroPriceChartPrefsProvider;

  public UpdateWidgetPriceTask_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<CoinbaseInternal> mCoinbaseInternalProvider,
      Provider<AnalyticsTracking> mAnalyticsTrackingProvider,
      Provider<IntroPriceChartPrefs> mIntroPriceChartPrefsProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mCoinbaseInternalProvider = mCoinbaseInternalProvider;
    this.mAnalyticsTrackingProvider = mAnalyticsTrackingProvider;
    this.mIntroPriceChartPrefsProvider = mIntroPriceChartPrefsProvider;
  }

  @Override
  public void injectMembers(UpdateWidgetPriceTask instance) {
    // The four calls run in this fixed order, and each get() runs before its field is written, so
    // an exception from one provider leaves the later fields unset.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMCoinbaseInternal(instance, mCoinbaseInternalProvider.get());
    injectMAnalyticsTracking(instance, mAnalyticsTrackingProvider.get());
    injectMIntroPriceChartPrefs(instance, mIntroPriceChartPrefsProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<UpdateWidgetPriceTask> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<CoinbaseInternal> mCoinbaseInternalProvider,
      Provider<AnalyticsTracking> mAnalyticsTrackingProvider,
      Provider<IntroPriceChartPrefs> mIntroPriceChartPrefsProvider) {
    return new UpdateWidgetPriceTask_MembersInjector(mLoginManagerProvider,
        mCoinbaseInternalProvider, mAnalyticsTrackingProvider, mIntroPriceChartPrefsProvider);
  }

  /**
   * Assigns the field with no null check, so a null from the provider is stored as is; the field
   * must be visible from this package.
   */
  public static void injectMLoginManager(UpdateWidgetPriceTask instance,
      LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMCoinbaseInternal(UpdateWidgetPriceTask instance,
      CoinbaseInternal mCoinbaseInternal) {
    instance.mCoinbaseInternal = mCoinbaseInternal;
  }

  public static void injectMAnalyticsTracking(UpdateWidgetPriceTask instance,
      AnalyticsTracking mAnalyticsTracking) {
    instance.mAnalyticsTracking = mAnalyticsTracking;
  }

  public static void injectMIntroPriceChartPrefs(UpdateWidgetPriceTask instance,
      IntroPriceChartPrefs mIntroPriceChartPrefs) {
    instance.mIntroPriceChartPrefs = mIntroPriceChartPrefs;
  }
}
