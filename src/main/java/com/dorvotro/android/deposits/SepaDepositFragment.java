package com.dorvotro.android.deposits;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.Account;

import javax.inject.Inject;

/**
 * SEPA deposit details, shown as a page or, from newInstance(true), as a dialog; holds the
 * injected login manager.
 */
public class SepaDepositFragment extends DialogFragment {
    @Inject LoginManager mLoginManager;

    public static SepaDepositFragment newInstance(boolean asDialog) {
        SepaDepositFragment fragment = new SepaDepositFragment();
        fragment.setShowsDialog(asDialog);
        return fragment;
    }

    /**
     * The page for depositing into the given account; the account goes into the arguments.
     */
    public static SepaDepositFragment newInstance(Account account) {
        SepaDepositFragment fragment = newInstance(false);
        Bundle args = new Bundle();
        args.putSerializable(DepositActivity.ACCOUNT, account);
        fragment.setArguments(args);
        return fragment;
    }
}
