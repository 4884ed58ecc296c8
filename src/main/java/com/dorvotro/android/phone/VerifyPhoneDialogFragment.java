package com.dorvotro.android.phone;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog for verifying a phone number; holds the injected bus and login manager.
 */
public class VerifyPhoneDialogFragment extends DialogFragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;

    static final String PHONE_NUMBER_ID = "PhoneNumberId";
    static final String PHONE_NUMBER = "PhoneNumber";
    static final String COUNTRY_CODE = "CountryCode";

    /**
     * A null id means a number that is not added yet.
     */
    public static VerifyPhoneDialogFragment newInstance(String phoneNumberId, String phoneNumber, String countryCode) {
        VerifyPhoneDialogFragment f = new VerifyPhoneDialogFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER_ID, phoneNumberId);
        args.putString(PHONE_NUMBER, phoneNumber);
        args.putString(COUNTRY_CODE, countryCode);
        f.setArguments(args);
        return f;
    }
}
