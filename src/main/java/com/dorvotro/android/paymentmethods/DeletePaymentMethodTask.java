/*
 * Removes one payment method by id on a background thread through the login manager's client. Both
 * injected fields are filled in the constructor, so they are set before execute() is called.
 * SafeAsyncTask then runs call() and routes its outcome to onSuccess or onException.
 */
package com.dorvotro.android.paymentmethods;

import android.content.Context;
import android.widget.Toast;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.event.PaymentMethodsUpdatedEvent;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import roboguice.util.SafeAsyncTask;

/**
 * Deletes a payment method off the main thread; on success posts PaymentMethodsUpdatedEvent so
 * lists of payment methods reload, on failure shows the error.
 */
public class DeletePaymentMethodTask extends SafeAsyncTask<Void> {
    /**
     * Filled by the tasks subcomponent during construction, not by the caller.
     */
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;

    private final Context mContext;
    private final String mPaymentMethodId;

    /**
     * The application context must implement ComponentProvider, or the cast throws
     * ClassCastException. The id is not checked here and goes unchanged to deletePaymentMethod.
     */
    public DeletePaymentMethodTask(Context context, String paymentMethodId) {
        mContext = context;
        mPaymentMethodId = paymentMethodId;
        ((ComponentProvider) context.getApplicationContext())
                .applicationComponent()
                .tasksSubcomponent()
                .inject(this);
    }

    @Override
    public Void call() throws Exception {
        // Any exception thrown by the client skips onSuccess and reaches onException. Nothing is
        // returned because the caller only needs to know whether the delete succeeded.
        mLoginManager.getClient().deletePaymentMethod(mPaymentMethodId);
        return null;
    }

    @Override
    protected void onSuccess(Void result) throws Exception {
        // The event carries no id, so subscribers have to reload the whole list.
        mBus.post(new PaymentMethodsUpdatedEvent());
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        // The stored context is used because this task holds no view.
        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
