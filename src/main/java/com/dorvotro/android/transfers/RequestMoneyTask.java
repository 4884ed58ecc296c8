package com.dorvotro.android.transfers;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Task that requests money; holds the services TasksSubcomponent injects.
 */
public class RequestMoneyTask {
    /**
     * Null until RequestMoneyTask_MembersInjector.injectMembers has run on this task.
     */
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
}
