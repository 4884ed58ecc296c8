package com.dorvotro.android;

import android.app.Application;

import com.dorvotro.android.currencies.FetchCurrenciesOnCreateListener;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.logging.CrashlyticsTree;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.utils.MemoryStoreModule;
import com.dorvotro.android.utils.RefWatcherWrapper;
import com.dorvotro.android.utils.analytics.Analytics;
import com.dorvotro.api.LoginManager;
import com.google.inject.AbstractModule;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import roboguice.RoboGuice;
import timber.log.Timber;

/**
 * The application: builds the application-wide graph once, injects itself from it and hands the
 * graph to activities, fragments and services through ComponentProvider. The login manager that
 * the graph builds here reads the server's base URL setting. At start it plants the crash
 * reporter's log tree, applies the analytics choice, starts the sign-out listeners and fetches
 * the currencies.
 */
public class CoinbaseApplication extends Application implements ComponentProvider {

    @Inject LoginManager mLoginManager;
    @Inject PINManager mPinManager;
    @Inject RefWatcherWrapper mRefWatcherWrapper;
    @Inject Analytics mAnalytics;
    @Inject SignOutOnCreateListener mSignOutOnCreateListener;
    @Inject FetchCurrenciesOnCreateListener mFetchCurrenciesOnCreateListener;
    @Inject StethoWrapper mStethoWrapper;

    private CoinbaseApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerCoinbaseApplicationComponent.builder()
                .coinbaseApplicationModule(new CoinbaseApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);
        // Warnings and errors logged through Timber reach the crash reporter.
        Timber.plant(new CrashlyticsTree());
        mAnalytics.initialize();
        mSignOutOnCreateListener.onCreate();
        mFetchCurrenciesOnCreateListener.onCreate();
        // The RoboGuice-era tasks and fragments get the graph's instances, not second copies.
        final Bus bus = mApplicationComponent.bus();
        RoboGuice.getOrCreateBaseApplicationInjector(this, RoboGuice.DEFAULT_STAGE,
                RoboGuice.newDefaultRoboModule(this), new MemoryStoreModule(),
                new AbstractModule() {
                    @Override
                    protected void configure() {
                        bind(LoginManager.class).toInstance(mLoginManager);
                        bind(PINManager.class).toInstance(mPinManager);
                        bind(Bus.class).toInstance(bus);
                        bind(DatabaseManager.class).toInstance(mApplicationComponent.databaseManager());
                    }
                });
    }

    @Override
    public CoinbaseApplicationComponent applicationComponent() {
        return mApplicationComponent;
    }
}
