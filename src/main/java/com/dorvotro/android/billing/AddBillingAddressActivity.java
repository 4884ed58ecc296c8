package com.dorvotro.android.billing;

import com.dorvotro.android.CoinbaseActivity;

/**
 * Screen for adding a billing address; a CoinbaseActivity with no services of its own.
 */
public class AddBillingAddressActivity extends CoinbaseActivity {
}
