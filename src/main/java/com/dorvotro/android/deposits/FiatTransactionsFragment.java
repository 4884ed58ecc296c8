package com.dorvotro.android.deposits;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.account.Data;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Deposits or withdrawals of one account; holds the injected database, login and quickstart
 * managers and the bus.
 */
public class FiatTransactionsFragment extends Fragment {
    static final String ACCOUNT = "FiatTransactionsFragment_Account";
    static final String TYPE = "FiatTransactionsFragment_Type";

    public enum Type {
        DEPOSIT,
        WITHDRAW
    }

    @Inject DatabaseManager dbManager;
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @Inject QuickstartManager mQuickstartManager;

    /**
     * The account travels as JSON, as FiatTransactionsActivity receives it.
     */
    public static FiatTransactionsFragment newInstance(Data account, Type type) {
        FiatTransactionsFragment fragment = new FiatTransactionsFragment();
        Bundle args = new Bundle();
        args.putString(ACCOUNT, new Gson().toJson(account));
        args.putSerializable(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public static class DepositConfirmationDialogFragment extends DialogFragment {
        @Inject LoginManager mLoginManager;
    }

    public static class WithdrawConfirmationDialogFragment extends DialogFragment {
        @Inject LoginManager mLoginManager;
    }
}
