package com.dorvotro.android.transfers;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Amount step of a send; holds the injected login manager.
 */
public class TransferAmountFragment extends Fragment {
    /**
     * Null until TransferAmountFragment_MembersInjector has injected this fragment.
     */
    @Inject LoginManager mLoginManager;
}
