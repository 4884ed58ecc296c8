package com.dorvotro.android.phone;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Task that deletes a phone number; holds the services TasksSubcomponent injects.
 */
public class DeletePhoneTask {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
