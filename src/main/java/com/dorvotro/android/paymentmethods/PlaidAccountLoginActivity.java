package com.dorvotro.android.paymentmethods;

import android.os.Bundle;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;

/**
 * Modal host for the bank login step. Its extras ("PlaidAccountLoginActivity_Institution",
 * "manual", "payment_method") are read by the hosted login screen through getIntent().
 */
public class PlaidAccountLoginActivity extends CoinbaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        initToolbar();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PlaidAccountLoginFragment()).commit();
        }
    }
}
