package com.dorvotro.android.accounts;

import android.support.v4.app.Fragment;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * List of accounts; holds the injected login manager.
 */
public class AccountsFragment extends Fragment {
    /**
     * Package-private for the injector; it stays null until injectMembers has run.
     */
    @Inject LoginManager mLoginManager;
}
