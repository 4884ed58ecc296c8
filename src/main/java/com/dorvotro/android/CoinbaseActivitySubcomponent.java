/*
 * Declares the Dagger subcomponent whose inject methods set the @Inject fields of activities.
 * Dagger injects the members of each method's declared parameter type and its supertypes. A
 * subclass passed to the base-class method therefore gets only the base class's fields. That is
 * why each activity with @Inject fields of its own needs its own entry.
 */
package com.dorvotro.android;

import com.dorvotro.android.billing.AddBillingAddressActivity;
import com.dorvotro.android.deposits.FiatTransactionsActivity;
import com.dorvotro.android.notifications.priceAlerts.PriceAlertsActivity;
import com.dorvotro.android.notifications.priceAlerts.create.CreatePriceAlertActivity;
import com.dorvotro.android.oauth.AccessGrantActivity;
import com.dorvotro.android.pin.PINPromptActivity;
import com.dorvotro.android.settings.ManageAccountsActivity;
import com.dorvotro.android.signin.AcceptTermsActivity;
import com.dorvotro.android.signin.AuthActivity;
import com.dorvotro.android.signin.DeviceVerifyActivity;
import com.dorvotro.android.signin.EmailVerifyActivity;
import com.dorvotro.android.signin.IntroActivity;
import com.dorvotro.android.signin.StateDisclosureActivity;
import com.dorvotro.android.signin.TwoFactorActivity;
import com.dorvotro.android.widgets.WidgetChooseAccountActivity;
import com.dorvotro.android.widgets.WidgetChooseCurrencyActivity;

import dagger.Subcomponent;

/**
 * Injects activities with the application-wide services.
 */
@Subcomponent
public interface CoinbaseActivitySubcomponent {
    void inject(MainActivity mainActivity);

    void inject(IntroActivity introActivity);

    void inject(AddBillingAddressActivity addBillingAddressActivity);

    void inject(WidgetChooseCurrencyActivity widgetChooseCurrencyActivity);

    void inject(WidgetChooseAccountActivity widgetChooseAccountActivity);

    void inject(TwoFactorActivity twoFactorActivity);

    void inject(EmailVerifyActivity emailVerifyActivity);

    void inject(DeviceVerifyActivity deviceVerifyActivity);

    void inject(AcceptTermsActivity acceptTermsActivity);

    void inject(CreatePriceAlertActivity createPriceAlertActivity);

    void inject(StateDisclosureActivity stateDisclosureActivity);

    void inject(PINPromptActivity pINPromptActivity);

    void inject(FiatTransactionsActivity fiatTransactionsActivity);

    void inject(PriceAlertsActivity priceAlertsActivity);

    void inject(AccessGrantActivity accessGrantActivity);

    void inject(ManageAccountsActivity manageAccountsActivity);

    void inject(AuthActivity authActivity);

    /**
     * The base activity's onCreate calls inject(this) on this subcomponent. Java picks the
     * overload from the static type of this, so that call always lands here, whatever the
     * subclass. An activity listed above only gets its own fields by calling its own overload.
     */
    void inject(CoinbaseActivity coinbaseActivity);
}
