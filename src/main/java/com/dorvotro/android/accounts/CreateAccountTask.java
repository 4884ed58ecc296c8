package com.dorvotro.android.accounts;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Task that creates an account; holds the services TasksSubcomponent injects.
 */
public class CreateAccountTask {
    /**
     * Package-private so the injector can assign it; it is null before injection.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
