/*
 * Hosts AddPlaidAccountFragment in the modal layout's container below the toolbar, and enables
 * landscape on tablets through supportLandscapeOnTablet.
 */
package com.dorvotro.android.paymentmethods;

import android.os.Bundle;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;

public class AddPlaidAccountActivity extends CoinbaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        initToolbar();

        getSupportFragmentManager().beginTransaction().replace(R.id.container, new AddPlaidAccountFragment()).commit();

        supportLandscapeOnTablet();
    }

}
