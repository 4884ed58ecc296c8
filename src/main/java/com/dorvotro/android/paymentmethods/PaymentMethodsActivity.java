/*
 * Hosts a PaymentMethodsFragment in the modal layout's container.
 */
package com.dorvotro.android.paymentmethods;

import android.os.Bundle;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;

public class PaymentMethodsActivity extends CoinbaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportLandscapeOnTablet();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        initToolbar();

        // Uses replace, not add, so that after recreation the container holds one fragment rather
        // than the restored one plus a new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new PaymentMethodsFragment())
                .commit();
    }
}
