/*
 * Shows a PIN field and checks the entry with PINManager when the submit button is tapped. A
 * correct PIN both unlocks PINManager and returns RESULT_OK to the caller, and going back returns
 * RESULT_CANCELED.
 */
package com.dorvotro.android.pin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Asks for the user's PIN. A PIN that PINManager accepts finishes with RESULT_OK; going back
 * finishes with RESULT_CANCELED. A wrong PIN is cleared and the prompt stays.
 */
public class PINPromptActivity extends CoinbaseActivity {
    @Inject LoginManager mLoginManager;
    @Inject PINManager mPinManager;
    @Inject Bus mBus;

    private EditText mPinField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getApplicationContext()).applicationComponent()
                .coinbaseActivitySubcomponent().inject(this);
        // Injection happens before the layout and listener are set, so mPinManager is ready before
        // any tap can reach checkPIN.
        setContentView(R.layout.activity_pin_prompt);

        mPinField = (EditText) findViewById(R.id.etPin);
        findViewById(R.id.btnPinSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPIN();
            }
        });
    }

    private void checkPIN() {
        // PINManager.checkPIN also records the unlock time, so guarded actions stop asking for the
        // PIN during its unlock window.
        if (mPinManager.checkPIN(this, mPinField.getText().toString())) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // The wrong entry is wiped and an error is shown on the field, and the activity stays
            // open for another try.
            mPinField.setText("");
            mPinField.setError(getString(R.string.pin_incorrect));
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed(), which finishes the activity, so the
        // caller receives the cancel.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
