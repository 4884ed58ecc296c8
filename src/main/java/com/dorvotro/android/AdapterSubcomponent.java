/*
 * Declares a Dagger subcomponent with one inject method per adapter type. Dagger implements each
 * method by setting that adapter class's @Inject members from the parent graph's bindings.
 */
package com.dorvotro.android;

import com.dorvotro.android.billing.BillingAddressListAdapter;
import com.dorvotro.android.notifications.priceAlerts.PriceAlertsAdapter;
import com.dorvotro.android.transfers.ContactsAutoCompleteAdapter;

import dagger.Subcomponent;

/**
 * Injects list adapters with the application-wide services.
 */
@Subcomponent
public interface AdapterSubcomponent {
    void inject(BillingAddressListAdapter billingAddressListAdapter);

    void inject(PriceAlertsAdapter priceAlertsAdapter);

    void inject(ContactsAutoCompleteAdapter contactsAutoCompleteAdapter);
}
