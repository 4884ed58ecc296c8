package com.dorvotro.android.transactions;

import android.support.v4.app.Fragment;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Transaction list; holds the injected login, database and quickstart managers and the bus.
 */
public class TransactionsFragment extends Fragment {
    @Inject LoginManager mLoginManager;
    @Inject DatabaseManager mDbManager;
    @Inject QuickstartManager mQuickstartManager;
    @Inject Bus mBus;
}
