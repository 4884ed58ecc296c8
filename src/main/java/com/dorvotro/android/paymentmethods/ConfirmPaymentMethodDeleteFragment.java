/*
 * Asks the user to confirm removing one payment method and, on confirmation, starts a
 * DeletePaymentMethodTask for that method's id.
 */
package com.dorvotro.android.paymentmethods;

import android.os.Bundle;

import com.dorvotro.android.R;
import com.dorvotro.android.dialog.ConfirmationDialogFragment;

public class ConfirmPaymentMethodDeleteFragment extends ConfirmationDialogFragment {

    private static final String PAYMENT_METHOD_ID = "PaymentMethodId";
    private String mPaymentMethodId;

    public static ConfirmPaymentMethodDeleteFragment newInstance(String paymentMethodId) {
        ConfirmPaymentMethodDeleteFragment f = new ConfirmPaymentMethodDeleteFragment();
        Bundle args = new Bundle();
        // Passing the id through the arguments Bundle lets it survive the system recreating the
        // fragment, where a constructor argument would be lost.
        args.putString(PAYMENT_METHOD_ID, paymentMethodId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPaymentMethodId = getArguments().getString(PAYMENT_METHOD_ID);
    }

    @Override
    public String getMessage() {
        return getString(R.string.delete_payment_method);
    }

    @Override
    protected int getPositiveButtonText() {
        // Returns a string resource id, not the text itself.
        return R.string.delete;
    }

    @Override
    public void onUserConfirm() {
        new DeletePaymentMethodTask(getActivity(), mPaymentMethodId).execute();
    }
}
