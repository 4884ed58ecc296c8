/*
 * Collects account type, account number, routing number and customer name for a manually entered
 * bank account. Clicking add sends the four values, as typed, to addBankAccountManual, with a
 * progress dialog shown during the request. On success a toast is shown and the host activity
 * finishes with RESULT_OK. On failure the exception message is toasted and the form stays open for
 * another try.
 */
package com.dorvotro.android.paymentmethods;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PaymentMethod;
import com.google.inject.Inject;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class AddAchAccountFragment extends RoboFragment implements View.OnClickListener {

    @InjectView(R.id.ach_customer_name)
    EditText mCustomerNameInput;

    @InjectView(R.id.ach_account_number)
    EditText mAccountNumberInput;

    @InjectView(R.id.ach_routing_number)
    EditText mRoutingNumberInput;

    @InjectView(R.id.add_ach_button)
    Button mAddButton;

    @InjectView(R.id.ach_account_type)
    Spinner mAccountTypeSpinner;

    @Inject
    LoginManager mLoginManager;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The injected views are only touched from onActivityCreated on, after this layout has
        // been inflated.
        return inflater.inflate(R.layout.fragment_add_ach, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAddButton.setOnClickListener(this);

        // These literal strings are both what the spinner shows and what is sent as the account
        // type, so their order fixes the spinner positions.
        final String[] accountTypes = {"checking", "savings", "business_checking"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_option_plaid, accountTypes);
        mAccountTypeSpinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The selected position is read back through the adapter, so the value sent is one of the
        // three accountTypes strings.
        final String accountType = (String)mAccountTypeSpinner.getAdapter().getItem(mAccountTypeSpinner.getSelectedItemPosition());
        // String.valueOf turns the Editable into its text; nothing here checks for empty input
        // before sending.
        final String accountNumber = String.valueOf(mAccountNumberInput.getText());
        final String routingNumber = String.valueOf(mRoutingNumberInput.getText());
        final String customerName = String.valueOf(mCustomerNameInput.getText());

        // A new task is started on every click, so repeated taps while a request runs start
        // further requests.
        new AddAchAccountTask(getActivity(), accountType, accountNumber, routingNumber, customerName).execute();
    }

    private class AddAchAccountTask extends ApiTask<PaymentMethod> {

        /**
         * Created in onPreExecute and dismissed in onFinally, so it stays up for the whole request
         * whether it succeeds or fails.
         */
        private ProgressDialog mProgressDialog;
        private String mAccountType;
        private String mAccountNumber;
        private String mRoutingNumber;
        private String mCustomerName;

        public AddAchAccountTask(Context context, String accountType, String accountNumber, String routingNumber, String customerName) {
            super(context);
            mAccountType = accountType;
            mAccountNumber = accountNumber;
            mRoutingNumber = routingNumber;
            mCustomerName = customerName;
        }

        @Override
        protected void onPreExecute() throws Exception {
            super.onPreExecute();
            // The dialog is attached to the fragment's current activity, while its message comes
            // from the context the task was built with.
            mProgressDialog = ProgressDialog.show(getActivity(), "", context.getString(R.string.creating));
        }

        @Override
        public PaymentMethod call() throws Exception {
            // The client's return value is not kept, so onSuccess always receives null.
            getClient().addBankAccountManual(mAccountType, mAccountNumber, mRoutingNumber, mCustomerName);
            return null;
        }

        @Override
        protected void onSuccess(PaymentMethod paymentMethod) throws Exception {
            super.onSuccess(paymentMethod);

            Toast.makeText(getActivity(), context.getString(R.string.account_created), Toast.LENGTH_LONG).show();

            // RESULT_OK is set before finish so the activity that started this screen sees the
            // account as added.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        @Override
        protected void onException(Exception e) throws RuntimeException {
            super.onException(e);

            // The failure toast shows e.getMessage, so the wording comes from whatever exception
            // the client raised.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onFinally() throws RuntimeException {
            super.onFinally();

            // The null check covers the case where onPreExecute did not create the dialog.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }

        }
    }
}
