/*
 * Shows one PhoneNumberFragment in the modal layout after the toolbar is set up, and allows
 * landscape on tablets.
 */
package com.dorvotro.android.phone;

import android.os.Bundle;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;

public class PhoneNumberActivity extends CoinbaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);

        initToolbar();

        // This runs on every onCreate, so after recreation any fragment restored into the
        // container is replaced by a fresh one.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.container, new PhoneNumberFragment()).
                commit();

        supportLandscapeOnTablet();
    }
}
