/*
 * Removes one phone number by id on a background thread through the login manager's client. The
 * constructor fills mBus and mLoginManager through the tasks subcomponent, so both are set before
 * execute() is called. SafeAsyncTask then sends the outcome of call() to onSuccess or onException.
 */
package com.dorvotro.android.phone;

import android.content.Context;
import android.widget.Toast;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.event.PhoneNumbersUpdatedEvent;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import roboguice.util.SafeAsyncTask;

/**
 * Deletes a phone number off the main thread; on success posts PhoneNumbersUpdatedEvent so lists
 * of phone numbers reload, on failure shows the error.
 */
public class DeletePhoneTask extends SafeAsyncTask<Void> {
    /**
     * Filled during construction by the tasks subcomponent, not by the caller.
     */
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;

    private final Context mContext;
    private final String mPhoneNumberId;

    /**
     * The application context must implement ComponentProvider or the cast throws
     * ClassCastException. The id is stored unchecked and passed as is to deletePhoneNumber.
     */
    public DeletePhoneTask(Context context, String phoneNumberId) {
        mContext = context;
        mPhoneNumberId = phoneNumberId;
        ((ComponentProvider) context.getApplicationContext())
                .applicationComponent()
                .tasksSubcomponent()
                .inject(this);
    }

    @Override
    public Void call() throws Exception {
        // An exception thrown here skips onSuccess and goes to onException instead.
        mLoginManager.getClient().deletePhoneNumber(mPhoneNumberId);
        return null;
    }

    @Override
    protected void onSuccess(Void result) throws Exception {
        // The event carries no id, so subscribers have to reload the full list of numbers.
        mBus.post(new PhoneNumbersUpdatedEvent());
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        // Uses the context stored at construction, since this task holds no view.
        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
