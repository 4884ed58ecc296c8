/*
 * Collects a bank username and password for the payment method that the hosting activity passes in
 * its intent, and sends them to the API to verify that method. The fragment is injected and reads
 * the payment method in onCreate, so onCreateView can already put its name into the title. A tap
 * on submit copies both fields and hands them to an ApiTask. While the call runs, the task keeps
 * the PlaidAccountLoginActivity overlay shown, and when it ends it hides the overlay again. On
 * success it posts on the bus and closes the activity; on failure it shows a toast.
 */
package com.dorvotro.android.paymentmethods;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.event.PaymentMethodsUpdatedEvent;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PaymentMethod;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Instant account verification: verifies the payment method of the activity's "payment_method"
 * extra by signing in to its bank, then finishes with RESULT_OK.
 */
public class IAVLoginFragment extends Fragment implements View.OnClickListener {
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;

    private PaymentMethod mPaymentMethod;
    private EditText mUsername;
    private EditText mPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
        // The host must always put this extra, because both the title in onCreateView and the
        // verify call dereference it.
        mPaymentMethod = (PaymentMethod) getActivity().getIntent()
                .getSerializableExtra(PlaidAccountLoginActivity.PAYMENT_METHOD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_login, container, false);
        ((TextView) view.findViewById(R.id.bank_login_title))
                .setText(getString(R.string.bank_verify_title, mPaymentMethod.getName()));
        mUsername = view.findViewById(R.id.bank_login_username);
        mPassword = view.findViewById(R.id.bank_login_password);
        view.findViewById(R.id.bank_login_submit).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The text is copied before the task starts, so the call uses the values as they were at
        // the tap even if the fields are edited afterwards.
        final String username = mUsername.getText().toString();
        final String password = mPassword.getText().toString();
        new ApiTask<PaymentMethod>(getActivity()) {
            @Override
            protected void onPreExecute() {
                ((PlaidAccountLoginActivity) getActivity()).showOverlay(true);
            }

            @Override
            protected void onFinally() {
                // The fragment may be detached by the time the call ends, so getActivity can
                // return null here, and the overlay is hidden only while a host is still attached.
                Activity activity = getActivity();
                if (activity != null) {
                    ((PlaidAccountLoginActivity) activity).showOverlay(false);
                }
            }

            @Override
            public PaymentMethod call() throws Exception {
                // The returned payment method is not read by onSuccess, which only signals that
                // something changed.
                return getClient().verifyPaymentMethod(mPaymentMethod.getId(), username, password);
            }

            @Override
            protected void onSuccess(PaymentMethod paymentMethod) {
                // Posted before the null check, so listeners for PaymentMethodsUpdatedEvent hear
                // of the change even when the activity is already gone.
                mBus.post(new PaymentMethodsUpdatedEvent());
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            protected void onException(Exception e) {
                // The activity stays open and the fields keep their text, so the user can correct
                // them and submit again.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }.execute();
    }
}
