/*
 * Shows SepaDepositFragment from the deposits package in the modal layout's container below the
 * toolbar. supportLandscapeOnTablet is applied after the fragment transaction is committed.
 */
package com.dorvotro.android.paymentmethods;

import android.os.Bundle;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;
import com.dorvotro.android.deposits.SepaDepositFragment;

public class AddPaymentMethodActivity extends CoinbaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        initToolbar();

        getSupportFragmentManager().beginTransaction().replace(R.id.container, new SepaDepositFragment()).commit();

        supportLandscapeOnTablet();
    }

}
