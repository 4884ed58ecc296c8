package com.dorvotro.android.paymentmethods;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ActivityPlaidAccountLoginBinding;

import roboguice.inject.InjectView;

/**
 * Host of the bank steps. Its extras ("PlaidAccountLoginActivity_Institution", "manual",
 * "payment_method") choose the screen: a payment method to verify (IAVLoginFragment), a bank to
 * sign in to (PlaidAccountLoginFragment), or "manual" for a bank added by hand (AddAchAccountFragment,
 * with the cheque that shows where its numbers are).
 */
public class PlaidAccountLoginActivity extends CoinbaseActivity {
    static final String INSTITUTION = "PlaidAccountLoginActivity_Institution";
    static final String MANUAL = "manual";
    static final String PAYMENT_METHOD = "payment_method";

    @InjectView(R.id.llAccountHint) View mAccountHint;
    @InjectView(R.id.llRoutingHint) View mRoutingHint;
    @InjectView(R.id.ivCheque) ImageView mChequeView;
    @InjectView(R.id.flOverlay) View mOverlay;

    ActivityPlaidAccountLoginBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_plaid_account_login);
        initToolbar(mBinding.cvCoinbaseToolbar);

        // The payment method extra takes precedence: when it is present, "manual" is ignored and
        // verification is shown.
        boolean verify = getIntent().hasExtra(PAYMENT_METHOD);
        boolean manual = !verify && getIntent().getBooleanExtra(MANUAL, false);
        // The cheque hint showing where the numbers are appears only for a bank added by hand.
        mBinding.llChequeHint.setVisibility(manual ? View.VISIBLE : View.GONE);
        // After recreation the fragment manager restores the shown fragment, so one is added only
        // on the first create. Adding it again would replace the restored fragment and its state.
        if (savedInstanceState == null) {
            Fragment fragment = verify ? new IAVLoginFragment()
                    : manual ? new AddAchAccountFragment() : new PlaidAccountLoginFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
        }
    }

    /** Covers the screen while a call to the bank runs. */
    void showOverlay(boolean shown) {
        mOverlay.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // The bank login fragment may give up its open session first. When it does, that fragment
        // finishes the activity itself after the delete; otherwise normal back handling runs.
        if (!(fragment instanceof PlaidAccountLoginFragment) || !((PlaidAccountLoginFragment) fragment).giveUp()) {
            super.onBackPressed();
        }
    }
}
