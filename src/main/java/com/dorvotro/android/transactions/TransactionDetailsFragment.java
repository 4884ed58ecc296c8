package com.dorvotro.android.transactions;

import android.support.v4.app.Fragment;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Details of one transaction; holds the injected bus, login, PIN and database managers.
 */
public class TransactionDetailsFragment extends Fragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @Inject PINManager mPinManager;
    @Inject DatabaseManager mDbManager;
}
