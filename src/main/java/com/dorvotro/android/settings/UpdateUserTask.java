package com.dorvotro.android.settings;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Task that updates the user; holds the services TasksSubcomponent injects.
 */
public class UpdateUserTask {
    /**
     * Both fields are null until TasksSubcomponent injects the task.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
}
