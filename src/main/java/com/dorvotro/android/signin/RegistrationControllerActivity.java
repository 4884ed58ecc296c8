package com.dorvotro.android.signin;

import com.dorvotro.android.CoinbaseActivity;

/**
 * Activity that hosts the registration controllers.
 */
public class RegistrationControllerActivity extends CoinbaseActivity {
}
