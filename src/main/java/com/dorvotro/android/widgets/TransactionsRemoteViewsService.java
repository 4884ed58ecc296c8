package com.dorvotro.android.widgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Service behind the transactions widget's list; holds the injected database and login managers.
 */
public class TransactionsRemoteViewsService extends RemoteViewsService {
    /**
     * Nothing in this class assigns these fields; they stay null until an injector sets them.
     */
    @Inject DatabaseManager mDbManager;
    @Inject LoginManager mLoginManager;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return null;
    }
}
