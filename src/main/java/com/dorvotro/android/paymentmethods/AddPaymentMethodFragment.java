/*
 * Collects bank name, IBAN and SWIFT code for a SEPA bank account. onClick checks the fields in
 * that order and reports only the first empty one. When all three are filled, it sends them to
 * createSepaBankAccount with a progress dialog shown during the request. On success it posts
 * BankAccountsUpdatedEvent on the injected Otto bus so subscribers can reload bank accounts, and
 * shows a toast. The fragment stays on screen either way. Opening the screen is tracked in
 * Mixpanel.
 */
package com.dorvotro.android.paymentmethods;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.event.BankAccountsUpdatedEvent;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.android.utils.MixpanelTracking;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class AddPaymentMethodFragment extends RoboFragment implements View.OnClickListener {

    @InjectView(R.id.input_bank_name)
    EditText mNameInput;

    @Inject
    Bus mBus;

    @InjectView(R.id.input_iban)
    EditText mIbanInput;

    @InjectView(R.id.input_swift)
    EditText mSwiftInput;

    @InjectView(R.id.submit)
    Button mSubmitButton;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_payment_method, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSubmitButton.setOnClickListener(this);
        // This runs on each onActivityCreated, so the event is tracked again whenever the
        // fragment's activity is recreated.
        MixpanelTracking.getInstance().trackEvent("Event - Add sepa bank account screen");
    }

    @Override
    public void onClick(View v) {
        final String name = String.valueOf(mNameInput.getText());
        final String iban = String.valueOf(mIbanInput.getText());
        final String swift = String.valueOf(mSwiftInput.getText());

        // The checks run in order and stop at the first empty field. With both name and IBAN
        // empty, only the bank name message appears. isEmpty tests length only, so a field holding
        // just spaces passes.
        if(TextUtils.isEmpty(name)) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_bank_name), Toast.LENGTH_LONG).show();
        } else if(TextUtils.isEmpty(iban)) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_iban), Toast.LENGTH_LONG).show();
        } else if(TextUtils.isEmpty(swift)) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_swift_code), Toast.LENGTH_LONG).show();
        } else {
            new AddPaymentMethodTask(getActivity(), name, iban, swift).execute();
        }
    }

    /**
     * Typed Void because the call result is never used; onSuccess receives null.
     */
    private class AddPaymentMethodTask extends ApiTask<Void> {

        private ProgressDialog mProgressDialog;

        private String mName;
        private String mIban;
        private String mSwift;

        public AddPaymentMethodTask(Context context, String bankName, String iban, String swift) {
            super(context);
            mName = bankName;
            mIban = iban;
            mSwift = swift;
        }

        @Override
        protected void onPreExecute() throws Exception {
            super.onPreExecute();
            // Unlike the ACH task, the dialog here is built on the task's own context rather than
            // getActivity.
            mProgressDialog = ProgressDialog.show(context, "", context.getString(R.string.creating_payment_method));
        }

        @Override
        public Void call() throws Exception {
            // Any failure thrown by the client lands in onException, and the success path only
            // runs if this call returns normally.
            getClient().createSepaBankAccount(mName, mIban, mSwift);
            return null;
        }

        @Override
        protected void onSuccess(Void sepaData) throws Exception {
            super.onSuccess(sepaData);

            // Trigger refresh of bank accounts
            mBus.post(new BankAccountsUpdatedEvent());

            // After success the activity is not finished and no result is set, so the user stays
            // on the filled form.
            Toast.makeText(getActivity(), context.getString(R.string.payment_method_created), Toast.LENGTH_LONG).show();

        }

        @Override
        protected void onException(Exception e) throws RuntimeException {
            super.onException(e);

            // The toast shows the exception's own message, with no fallback text.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onFinally() throws RuntimeException {
            super.onFinally();

            // The dialog is dismissed on both the success and failure paths; the null check covers
            // an onPreExecute that did not create it.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }

        }
    }
}
