package com.dorvotro.android;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.currencies.FetchCurrenciesOnCreateListener;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.ui.CurrenciesUpdatedConnector;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.SignOutConnector;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.android.utils.RefWatcherWrapper;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.Set;

import dagger.Module;
import dagger.Provides;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Provides the application-wide services, each built once per component: the application itself,
 * its database, event bus, login and PIN managers, and the schedulers.
 */
@Module
public class CoinbaseApplicationModule {
    /**
     * The running application. The database manager, login manager, leak watcher and preferences
     * are all built from it.
     */
    private final Application mApplication;

    public CoinbaseApplicationModule(Application application) {
        mApplication = application;
    }

    /**
     * Scoped, so every request within this component returns the object passed to the constructor.
     */
    @Provides
    @ApplicationScope
    Application providesApplication() {
        return mApplication;
    }

    /**
     * One database manager per component. The login manager receives this same instance.
     */
    @Provides
    @ApplicationScope
    DatabaseManager providesDatabaseManager(Application application) {
        return new DatabaseManager(application);
    }

    /**
     * Events are posted from network callbacks as well as from the main thread.
     */
    @Provides
    @ApplicationScope
    Bus providesBus() {
        return new Bus(ThreadEnforcer.ANY);
    }

    /**
     * All three arguments come from this graph's scoped bindings, so the login manager and the PIN
     * manager share one Bus.
     */
    @Provides
    @ApplicationScope
    LoginManager providesLoginManager(Application application, DatabaseManager databaseManager, Bus bus) {
        return new LoginManager(application, databaseManager, bus);
    }

    @Provides
    @ApplicationScope
    PINManager providesPINManager(Bus bus) {
        return new PINManager(bus);
    }

    @Provides
    @ApplicationScope
    RefWatcherWrapper providesRefWatcherWrapper(Application application) {
        return new RefWatcherWrapper(application);
    }

    /**
     * Static, so no module instance is needed to call it.
     */
    @Provides
    @ApplicationScope
    static AnalyticsTracking providesAnalyticsTracking() {
        return new AnalyticsTracking();
    }

    /**
     * The Android main thread, as an RxJava 1 scheduler.
     */
    @Provides
    @MainScheduler
    static Scheduler providesMainScheduler() {
        // Not scoped: this method runs again on every request for the main scheduler.
        return RxJavaInterop.toV1Scheduler(AndroidSchedulers.mainThread());
    }

    /**
     * Not scoped either, but Schedulers.io() is RxJava's shared I/O scheduler.
     */
    @Provides
    @BackgroundScheduler
    static Scheduler providesBackgroundScheduler() {
        return Schedulers.io();
    }

    /**
     * The internal API built by the login manager, on the same base URL and authentication.
     */
    @Provides
    @ApplicationScope
    static CoinbaseInternal providesCoinbaseInternal(LoginManager loginManager) {
        // Scoped: the client returned by the first call is kept for the component's life. A client
        // the login manager makes later is not seen here.
        return loginManager.getCoinbaseInternal();
    }

    /**
     * The default shared preferences, where the analytics opt-in flag is kept.
     */
    @Provides
    @ApplicationScope
    static SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Receives every ApplicationSignOutListener contributed to the graph's set. The scope makes it
     * one listener per component.
     */
    @Provides
    @ApplicationScope
    static SignOutOnCreateListener providesSignOutOnCreateListener(SignOutConnector signOutConnector,
            Set<ApplicationSignOutListener> applicationSignOutListeners,
            @BackgroundScheduler Scheduler backgroundScheduler) {
        return new SignOutOnCreateListener(signOutConnector, applicationSignOutListeners, backgroundScheduler);
    }

    /**
     * The assets come through the repository, which fetches them with the internal API of the
     * login manager's user.
     */
    @Provides
    @ApplicationScope
    static FetchCurrenciesOnCreateListener providesFetchCurrenciesOnCreateListener(AssetRepository assetRepository,
            LoginManager loginManager, CoinbaseInternal coinbaseInternal,
            CurrenciesUpdatedConnector currenciesUpdatedConnector,
            @BackgroundScheduler Scheduler backgroundScheduler) {
        return new FetchCurrenciesOnCreateListener(assetRepository, currenciesUpdatedConnector, backgroundScheduler);
    }
}
