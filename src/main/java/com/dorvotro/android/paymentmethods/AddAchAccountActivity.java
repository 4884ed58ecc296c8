/*
 * Hosts AddAchAccountFragment in the modal layout's container below the toolbar. The fragment does
 * the work and sets the activity's result.
 */
package com.dorvotro.android.paymentmethods;

import android.os.Bundle;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;

public class AddAchAccountActivity extends CoinbaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        initToolbar();

        getSupportFragmentManager().beginTransaction().replace(R.id.container, new AddAchAccountFragment()).commit();
    }

}
