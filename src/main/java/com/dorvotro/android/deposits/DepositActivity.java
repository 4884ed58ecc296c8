/*
 * Shows one deposit or withdrawal screen for an account passed in the launching intent's extras.
 * onCreate reads the account and type, picks a fragment from the active user's country code and
 * the type, and puts it in the container view.
 */
package com.dorvotro.android.deposits;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.Account;
import com.google.inject.Inject;

public class DepositActivity extends CoinbaseActivity {
    public static final String ACCOUNT = "DepositActivity_Account";
    public static final String TYPE = "DepositActivity_Type";

    @Inject LoginManager mLoginManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        supportLandscapeOnTablet();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);

        initToolbar();

        Bundle bundle = getIntent().getExtras();
        // Missing extras crash the screen, but a missing account only closes it.
        if (bundle == null) throw new RuntimeException("DepositActivity requires account and type");

        Account account = (Account) bundle.getSerializable(ACCOUNT);
        if(account == null) {
            finish();

        } else {
            // Type can be null if the extra is absent; that falls through to the generic fragment.
            DepositWithdrawFragment.Type type = (DepositWithdrawFragment.Type) bundle.getSerializable(TYPE);

            // Non-US users get the SEPA deposit screen for deposits
            Fragment f;
            // Checking null first keeps equals off a null code. A code of "GB" with DEPOSIT gives
            // the SEPA screen; "US", or any WITHDRAW, gives the generic one.
            if (mLoginManager.getActiveUserCountryCode() != null &&
                    !mLoginManager.getActiveUserCountryCode().equals("US") &&
                    type == DepositWithdrawFragment.Type.DEPOSIT) {
                f = SepaDepositFragment.newInstance(account);
            } else {
                f = DepositWithdrawFragment.newInstance(account, type);
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.container, f).commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-out animation also plays when the missing-account branch calls finish.
        overridePendingTransition(R.anim.still, R.anim.activity_slide_out_bottom);
    }
}
