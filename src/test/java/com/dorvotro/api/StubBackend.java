/*
 * A JUnit rule that, before each test, starts an ApiServer, puts its base URL in the LoginManager
 * system property and stores an access token in the default shared preferences. It then builds the
 * login manager, the internal API and the main scheduler from the application module's generated
 * factories, in that order, because each one feeds the next. After each test it stops the server
 * and clears the property. Tests read its public fields, call assetRepository for a repository
 * over a database, and use the static openDatabase and await helpers.
 */
package com.dorvotro.api;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.db.room.CoinbaseDatabase;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dorvotro.android.CoinbaseApplicationModule;
import com.dorvotro.android.CoinbaseApplicationModule_ProvidesApplicationFactory;
import com.dorvotro.android.CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory;
import com.dorvotro.android.CoinbaseApplicationModule_ProvidesBusFactory;
import com.dorvotro.android.CoinbaseApplicationModule_ProvidesCoinbaseInternalFactory;
import com.dorvotro.android.CoinbaseApplicationModule_ProvidesDatabaseManagerFactory;
import com.dorvotro.android.CoinbaseApplicationModule_ProvidesLoginManagerFactory;
import com.dorvotro.android.CoinbaseApplicationModule_ProvidesMainSchedulerFactory;
import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.assets.AssetRepository_Factory;
import com.dorvotro.android.db.DatabaseModule_ProvidesAssetInfoDaoFactory;
import com.dorvotro.android.db.DatabaseModule_ProvidesCoinbaseDatabaseFactory;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.stub.ApiServer;

import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;

/**
 * Starts the backend stand-in (stubs/) for each test, points the app's API setting at it, signs
 * in (the stand-in takes any token for its one user) and builds the app's API pieces through the
 * generated factories of the application graph.
 */
public final class StubBackend extends ExternalResource {

    private ApiServer mServer;
    public Application application;
    public LoginManager loginManager;
    public CoinbaseInternal coinbaseInternal;
    public Scheduler mainScheduler;

    @Override
    protected void before() throws Throwable {
        mServer = ApiServer.start(0);
        // Must be set before the factories below run; after clears it, so no later test reaches a
        // stopped server.
        System.setProperty(LoginManager.BASE_URL_PROPERTY, mServer.baseUrl());
        application = RuntimeEnvironment.getApplication();
        // commit, unlike apply, writes synchronously, so the token is stored before the login
        // manager is built.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(LoginManager.KEY_ACCESS_TOKEN, "any-token").commit();

        CoinbaseApplicationModule module = new CoinbaseApplicationModule(application);
        // Each factory takes Providers of its dependencies, and get builds the chain at once,
        // straight from the module rather than from the application's component.
        Provider<Application> app = CoinbaseApplicationModule_ProvidesApplicationFactory.create(module);
        loginManager = CoinbaseApplicationModule_ProvidesLoginManagerFactory.create(module, app,
                CoinbaseApplicationModule_ProvidesDatabaseManagerFactory.create(module, app),
                CoinbaseApplicationModule_ProvidesBusFactory.create(module)).get();
        // The lambda is a Provider that returns the login manager built just above.
        coinbaseInternal = CoinbaseApplicationModule_ProvidesCoinbaseInternalFactory.create(() -> loginManager).get();
        mainScheduler = CoinbaseApplicationModule_ProvidesMainSchedulerFactory.create().get();
    }

    @Override
    protected void after() {
        // Stops the server first and then clears the property, the reverse order of before.
        mServer.stop();
        System.clearProperty(LoginManager.BASE_URL_PROPERTY);
    }

    public AssetRepository assetRepository() {
        // Builds a new repository on every call, over a database from openDatabase, the rule's
        // internal API and a background scheduler from its factory.
        return AssetRepository_Factory.newAssetRepository(
                DatabaseModule_ProvidesAssetInfoDaoFactory.proxyProvidesAssetInfoDao(openDatabase(application)),
                coinbaseInternal, CoinbaseApplicationModule_ProvidesBackgroundSchedulerFactory.create().get());
    }

    /**
     * The application reads its stored assets as it starts, which creates the database; a second
     * instance opened meanwhile would create the same tables again.
     */
    public static CoinbaseDatabase openDatabase(Application application) {
        ((ComponentProvider) application).applicationComponent().assetRepository().getAllAssets()
                .toBlocking().first();
        // The blocking first() above has waited for the startup read to finish, so the tables
        // exist before this instance opens them.
        return DatabaseModule_ProvidesCoinbaseDatabaseFactory.proxyProvidesCoinbaseDatabase(application);
    }

    /** Runs the main looper, where answers are delivered, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is tested before each idle, so one that already holds returns without
        // running the looper; unlike PaymentHost.await, a timeout throws instead of returning
        // false.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in 10 s");
            }
            // idle runs the tasks already posted to the main looper, where answers are delivered;
            // the short sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
