package com.dorvotro.android.transfers;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Adapter of contact suggestions; holds the injected login manager.
 */
public class ContactsAutoCompleteAdapter {
    /**
     * Filled by its members injector, and null until injection.
     */
    @Inject LoginManager mLoginManager;
}
