/*
 * Declares the application-wide Dagger graph, whose implementation Dagger generates from the three
 * listed modules. The application fills its own fields through inject(). The no-argument methods
 * expose single bindings, which DaggerMainActivitySubcomponent reads through small Provider
 * adapters whenever its presenters need them. The remaining methods open child graphs for
 * fragments, tasks, adapters and services, and several of those need module instances from the
 * caller.
 */
package com.dorvotro.android;

import com.dorvotro.android.db.DatabaseModule;
import android.app.Application;
import com.dorvotro.android.assets.AssetRepository;
import com.dorvotro.android.ui.CurrenciesUpdatedConnector;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.SignOutConnector;
import com.dorvotro.android.utils.analytics.CoinbaseAnalyticsModule;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.squareup.otto.Bus;
import rx.Scheduler;

import com.dorvotro.android.buysell.BuyConfirmationDialogFragmentSubcomponent;
import com.dorvotro.android.buysell.BuyConfirmationDialogPresenterModule;
import com.dorvotro.android.buysell.BuyFragmentSubcomponent;
import com.dorvotro.android.buysell.BuyPresenterModule;
import com.dorvotro.android.buysell.SellConfirmationDialogFragmentSubcomponent;
import com.dorvotro.android.buysell.SellConfirmationDialogPresenterModule;
import com.dorvotro.android.buysell.SellFragmentSubcomponent;
import com.dorvotro.android.buysell.SellPresenterModule;
import com.dorvotro.android.deposits.FiatTransactionsFragmentSubcomponent;
import com.dorvotro.android.paymentmethods.PaymentMethodsFragmentSubcomponent;
import com.dorvotro.android.paymentmethods.PaymentMethodsPresenterModule;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.pricechart.PriceChartFragmentSubcomponent;
import com.dorvotro.android.pricechart.PriceChartPresenterModule;
import com.dorvotro.android.quickstart.QuickstartFragmentModule;
import com.dorvotro.android.transactions.TransactionsFragmentSubcomponent;

import dagger.Component;

/**
 * The application-wide graph: it injects the application and hands out the subcomponents through
 * which activities, fragments, tasks, adapters and services get the shared services.
 */
@ApplicationScope
@Component(
        modules = {
                CoinbaseApplicationModule.class,
                CoinbaseAnalyticsModule.class,
                DatabaseModule.class
        }
)
public interface CoinbaseApplicationComponent {

    // Sets the application's @Inject fields from this graph; those fields stay empty until this
    // runs, so it must precede any use of them.
    void inject(CoinbaseApplication coinbaseApplication);

    PINManager pinManager();

    Application application();

    LoginManager loginManager();

    Bus bus();

    DatabaseManager databaseManager();

    CoinbaseInternal coinbaseInternal();

    AnalyticsTracking analyticsTracking();

    // The qualifier separates this Scheduler from the background one below; without it the two
    // bindings of the same type would clash and Dagger could not tell them apart.
    @MainScheduler
    Scheduler mainScheduler();

    @BackgroundScheduler
    Scheduler backgroundScheduler();

    // The activity graph reaches the asset repository only through this method, calling it again
    // each time one of its presenters is built.
    AssetRepository assetRepository();

    SignOutConnector signOutConnector();

    CurrenciesUpdatedConnector currenciesUpdatedConnector();

    // Subcomponent methods without arguments create their modules themselves; each call returns a
    // new, separate child graph.
    CoinbaseActivitySubcomponent coinbaseActivitySubcomponent();

    // The caller passes the module instances, which can carry per-screen values; buy and sell take
    // the same quickstart module type but different presenter modules.
    BuyFragmentSubcomponent buyFragmentSubcomponent(
            QuickstartFragmentModule quickstartFragmentModule, BuyPresenterModule buyPresenterModule);

    SellFragmentSubcomponent sellFragmentSubcomponent(
            QuickstartFragmentModule quickstartFragmentModule, SellPresenterModule sellPresenterModule);

    BuyConfirmationDialogFragmentSubcomponent buyConfirmationDialogFragmentSubcomponent(
            BuyConfirmationDialogPresenterModule buyConfirmationDialogPresenterModule);

    SellConfirmationDialogFragmentSubcomponent sellConfirmationDialogFragmentSubcomponent(
            SellConfirmationDialogPresenterModule sellConfirmationDialogPresenterModule);

    FragmentSubcomponent fragmentSubcomponent();

    // The two transaction-list graphs take only a quickstart module and no presenter module.
    FiatTransactionsFragmentSubcomponent fiatTransactionsFragmentSubcomponent(
            QuickstartFragmentModule quickstartFragmentModule);

    TransactionsFragmentSubcomponent transactionsFragmentSubcomponent(
            QuickstartFragmentModule quickstartFragmentModule);

    PaymentMethodsFragmentSubcomponent paymentMethodsFragmentSubcomponent(
            PaymentMethodsPresenterModule paymentMethodsPresenterModule);

    TasksSubcomponent tasksSubcomponent();

    AdapterSubcomponent adapterSubcomponent();

    CoinbaseServiceSubcomponent coinbaseServiceSubcomponent();

    // As with the other methods that take modules, each call builds a separate child graph around
    // the module passed in.
    PriceChartFragmentSubcomponent priceChartFragmentSubcomponent(
            PriceChartPresenterModule priceChartPresenterModule);
}
