/*
 * Runs a two-step phone verification in a dialog, with the step kept in mPhoneNumberId. While the
 * id is null, the dialog shows the number and country fields, and submit adds the number through
 * the login manager's client. Once an id is known, from the arguments or from a successful add,
 * the dialog shows the code field, and submit verifies that code. Each request runs in a
 * SafeAsyncTask: success posts PhoneNumbersUpdatedEvent on the bus, and failure shows the error
 * text in the dialog. Injection in onAttach must happen before onCreateView, which reads the login
 * manager.
 */
package com.dorvotro.android.phone;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.event.PhoneNumbersUpdatedEvent;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PhoneNumber;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import roboguice.util.SafeAsyncTask;

/**
 * Dialog for verifying a phone number; holds the injected bus and login manager. Without a number
 * id it first takes a number and its country and adds it; with one (or once added) it takes the
 * code texted to the number and verifies it. Each success posts PhoneNumbersUpdatedEvent; an error
 * shows in the dialog.
 */
public class VerifyPhoneDialogFragment extends DialogFragment {
    /**
     * Set by the fragment subcomponent in onAttach; null before that.
     */
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;

    /**
     * Argument keys written by newInstance and read in onCreate and onCreateView. The fragment
     * must be built through newInstance, because getArguments() is read without a null check.
     */
    static final String PHONE_NUMBER_ID = "PhoneNumberId";
    static final String PHONE_NUMBER = "PhoneNumber";
    static final String COUNTRY_CODE = "CountryCode";

    /**
     * Null while the number is still to be added; this decides which step showStep shows and which
     * task submit starts.
     */
    private String mPhoneNumberId;
    private EditText mNumberView;
    private EditText mCountryView;
    private EditText mCodeView;
    private TextView mTitleView;
    private TextView mErrorView;
    private Button mSubmitView;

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ComponentProvider) context.getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read from the arguments once. AddPhoneTask overwrites it after a successful
        // add, so from then on the arguments no longer give the current step.
        mPhoneNumberId = getArguments().getString(PHONE_NUMBER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_verify_phone, container, false);
        mTitleView = view.findViewById(R.id.verify_phone_title);
        mNumberView = view.findViewById(R.id.verify_phone_number);
        mCountryView = view.findViewById(R.id.verify_phone_country);
        mCodeView = view.findViewById(R.id.verify_phone_code);
        mErrorView = view.findViewById(R.id.verify_phone_error);
        mSubmitView = view.findViewById(R.id.verify_phone_submit);

        mNumberView.setText(getArguments().getString(PHONE_NUMBER));
        String countryCode = getArguments().getString(COUNTRY_CODE);
        // A null country argument, as in newInstance(null, null, null), falls back to the active
        // user's country code, so the field starts filled in either way.
        mCountryView.setText(countryCode != null ? countryCode : mLoginManager.getActiveUserCountryCode());

        mSubmitView.setOnClickListener(v -> {
            // Hides an error left from the previous attempt before the new request starts.
            mErrorView.setVisibility(View.GONE);
            if (mPhoneNumberId == null) {
                // Inputs are trimmed, so " 555 0100 " is sent as "555 0100".
                new AddPhoneTask(mNumberView.getText().toString().trim(),
                        mCountryView.getText().toString().trim()).execute();
            } else {
                new VerifyPhoneTask(mCodeView.getText().toString().trim()).execute();
            }
        });
        view.findViewById(R.id.verify_phone_cancel).setOnClickListener(v -> dismiss());
        // Sets the visible fields, button text and title for the starting step as soon as the
        // views are found.
        showStep();
        return view;
    }

    /** The number and country until the number is added, then the code. */
    private void showStep() {
        // With a null id, the number and country fields are visible, the code field is hidden and
        // the button reads "send code". With an id, the visibilities are swapped and the button
        // reads "verify".
        boolean adding = mPhoneNumberId == null;
        mNumberView.setVisibility(adding ? View.VISIBLE : View.GONE);
        mCountryView.setVisibility(adding ? View.VISIBLE : View.GONE);
        mCodeView.setVisibility(adding ? View.GONE : View.VISIBLE);
        mSubmitView.setText(adding ? R.string.verify_phone_send_code : R.string.verify_phone_verify);
        mTitleView.setText(adding ? R.string.verify_phone_add_title : R.string.verify_phone_code_title);
    }

    private void showError(Exception e) {
        // An exception with a null or empty message shows the generic failure string instead of an
        // empty line.
        mErrorView.setText(TextUtils.isEmpty(e.getMessage()) ? getString(R.string.verify_phone_failed) : e.getMessage());
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * SafeAsyncTask runs call() off the main thread and delivers onSuccess or onException back on
     * the main thread, so those callbacks may touch the views.
     */
    private class AddPhoneTask extends SafeAsyncTask<PhoneNumber> {
        private final String mNumber;
        private final String mCountryCode;

        AddPhoneTask(String number, String countryCode) {
            mNumber = number;
            mCountryCode = countryCode;
        }

        @Override
        public PhoneNumber call() throws Exception {
            return mLoginManager.getClient().addPhoneNumber(mNumber, mCountryCode);
        }

        @Override
        protected void onSuccess(PhoneNumber phoneNumber) throws Exception {
            // Storing the new id switches the dialog to the code step, so the next submit starts
            // VerifyPhoneTask with this id.
            mPhoneNumberId = phoneNumber.getId();
            // Also posted after the add, so listeners learn of the new, not yet verified number
            // before the code is entered.
            mBus.post(new PhoneNumbersUpdatedEvent());
            showStep();
        }

        @Override
        protected void onException(Exception e) throws RuntimeException {
            showError(e);
        }
    }

    private class VerifyPhoneTask extends SafeAsyncTask<PhoneNumber> {
        private final String mCode;

        VerifyPhoneTask(String code) {
            mCode = code;
        }

        @Override
        public PhoneNumber call() throws Exception {
            // Reads mPhoneNumberId when the task runs: the id set by the add, or the one given in
            // the arguments.
            return mLoginManager.getClient().verifyPhoneNumber(mPhoneNumberId, mCode);
        }

        @Override
        protected void onSuccess(PhoneNumber phoneNumber) throws Exception {
            mBus.post(new PhoneNumbersUpdatedEvent());
            // The dialog closes only after a successful verify. A failure keeps it open with the
            // error, so the code can be entered again.
            dismiss();
        }

        @Override
        protected void onException(Exception e) throws RuntimeException {
            showError(e);
        }
    }
}
