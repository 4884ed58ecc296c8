package com.dorvotro.android.deposits;

import android.support.v4.app.DialogFragment;

import com.dorvotro.api.LoginManager;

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
}
