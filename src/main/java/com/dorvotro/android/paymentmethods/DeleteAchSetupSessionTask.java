/*
 * Deletes one ACH setup session on the server by its id while a progress dialog is up. On success
 * it toasts and posts PaymentMethodsUpdatedEvent on the bus, which makes PaymentMethodsFragment
 * reload its list. On failure it toasts the exception's message for a CoinbaseException, or a
 * generic one otherwise.
 */
package com.dorvotro.android.paymentmethods;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.event.PaymentMethodsUpdatedEvent;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.exception.CoinbaseException;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

public class DeleteAchSetupSessionTask extends ApiTask<Void> {

    private String mSessionId;
    private ProgressDialog mProgressDialog;
    @Inject Bus mBus;

    public DeleteAchSetupSessionTask(Context context, String sessionId) {
        super(context);
        mSessionId = sessionId;
    }

    @Override
    protected void onPreExecute() throws Exception {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", context.getString(R.string.deleting));
    }

    @Override
    public Void call() throws Exception {
        // Uses the client without an account id; only the session id identifies what is deleted.
        getClient().deleteAchSetupSession(mSessionId);
        return null;
    }

    @Override
    protected void onSuccess(Void aVoid) throws Exception {
        super.onSuccess(aVoid);
        Toast.makeText(context, context.getString(R.string.payment_method_deleted), Toast.LENGTH_LONG).show();
        mBus.post(new PaymentMethodsUpdatedEvent());
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        String message = context.getString(R.string.could_not_delete_payment_method);
        // Any other exception keeps the generic text.
        if (e instanceof CoinbaseException) {
            message = e.getMessage();
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onFinally() throws RuntimeException {
        super.onFinally();
        // Null if onPreExecute failed before the dialog was shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
