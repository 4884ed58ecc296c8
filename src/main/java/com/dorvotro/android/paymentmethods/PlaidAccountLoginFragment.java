/*
 * Reads the institution from the host's intent and builds the sign-in form. Each submit runs an
 * ApiTask that opens a setup session once and then tries the entered name and password against it.
 * mSessionId is the state shared by the task and giveUp. It is set on the first attempt and kept
 * through failed attempts so retries reuse the same session. It is cleared on success, or when
 * giveUp hands it to DeleteAchSetupSessionTask. The host must be a PlaidAccountLoginActivity,
 * whose overlay the task toggles and whose back press calls giveUp.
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
import com.dorvotro.api.entity.Institution;
import com.dorvotro.api.entity.PaymentMethod;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Links the bank the user picked (the activity's institution extra) by signing in to it: the
 * first attempt opens an ACH setup session, a right user name and password link the account and
 * the screen finishes with RESULT_OK. Leaving with a session open gives it up
 * (DeleteAchSetupSessionTask).
 */
public class PlaidAccountLoginFragment extends Fragment implements View.OnClickListener {
    /**
     * Both fields are injected in onCreate through the fragment subcomponent.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;

    /**
     * This is null when the intent has no institution extra. The title then uses the "your bank"
     * text, and the session is created with a null name.
     */
    Institution mInstitution;
    /**
     * Null means no session is open. In that case giveUp returns false, and the next submit
     * creates a new session.
     */
    String mSessionId;
    private EditText mUsername;
    private EditText mPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
        // A missing extra leaves this null, and a value of another type throws ClassCastException.
        mInstitution = (Institution) getActivity().getIntent()
                .getSerializableExtra(PlaidAccountLoginActivity.INSTITUTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_login, container, false);
        ((TextView) view.findViewById(R.id.bank_login_title)).setText(getString(R.string.bank_login_title,
                mInstitution == null ? getString(R.string.bank_login_your_bank) : mInstitution.getName()));
        mUsername = view.findViewById(R.id.bank_login_username);
        mPassword = view.findViewById(R.id.bank_login_password);
        view.findViewById(R.id.bank_login_submit).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Both fields are read on the main thread before the task starts, because call() runs in
        // the background where views must not be touched.
        final String username = mUsername.getText().toString();
        final String password = mPassword.getText().toString();
        new ApiTask<PaymentMethod>(getActivity()) {
            @Override
            protected void onPreExecute() {
                ((PlaidAccountLoginActivity) getActivity()).showOverlay(true);
            }

            @Override
            protected void onFinally() {
                ((PlaidAccountLoginActivity) getActivity()).showOverlay(false);
            }

            @Override
            public PaymentMethod call() throws Exception {
                // A session is created only when none is open. For example, if attempt 1 creates a
                // session and the password is wrong, attempt 2 skips this step and logs in to the
                // same session id.
                if (mSessionId == null) {
                    mSessionId = getClient().createAchSetupSession(
                            mInstitution == null ? null : mInstitution.getName());
                }
                return getClient().loginAchSetupSession(mSessionId, username, password);
            }

            @Override
            protected void onSuccess(PaymentMethod paymentMethod) {
                // Cleared before finishing, so a later back press finds no session, giveUp returns
                // false, and the now-linked session is not deleted.
                mSessionId = null;
                mBus.post(new PaymentMethodsUpdatedEvent());
                Toast.makeText(context, R.string.account_created, Toast.LENGTH_LONG).show();
                // RESULT_OK tells the launching screen that a payment method was added.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            protected void onException(Exception e) {
                // mSessionId is left set, so the user can correct the details and retry on the
                // same session.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }.execute();
    }

    /**
     * Gives up the open setup session, if any, and then closes the screen; false when there is
     * none to give up.
     */
    boolean giveUp() {
        // Returning false lets the activity fall back to its normal back handling.
        if (mSessionId == null) {
            return false;
        }
        new DeleteAchSetupSessionTask(getActivity(), mSessionId) {
            @Override
            protected void onFinally() throws RuntimeException {
                // The parent's onFinally work runs before the screen is closed.
                super.onFinally();
                getActivity().finish();
            }
        }.execute();
        // Cleared at once rather than after the delete finishes, so a second back press falls
        // through to normal back handling instead of starting another delete.
        mSessionId = null;
        return true;
    }
}
