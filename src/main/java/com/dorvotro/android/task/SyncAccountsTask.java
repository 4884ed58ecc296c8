/*
 * Syncs accounts in the background. syncAccounts starts the task, and call() downloads the list
 * and writes it over the local table off the main thread. The main-thread callbacks then post the
 * event and notify the listener.
 */
package com.dorvotro.android.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.db.AccountORM;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.event.AccountsUpdatedEvent;
import com.dorvotro.v2.models.account.Data;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetches the user's accounts, stores them in place of the ones kept locally and posts
 * AccountsUpdatedEvent. The listener hears the start, a failure and the end of each sync.
 */
public class SyncAccountsTask extends ApiTask<List<Data>> {

    public interface SyncAccountsListener {
        void onPreExecute();

        void onException();

        void onFinally();
    }

    @Inject DatabaseManager dbManager;
    @Inject Bus mBus;

    private final SyncAccountsListener mListener;

    public SyncAccountsTask(Context context, SyncAccountsListener listener) {
        super(context);
        // The listener is stored without a check; a null listener fails at onPreExecute.
        mListener = listener;
        ((ComponentProvider) context.getApplicationContext())
                .applicationComponent()
                .tasksSubcomponent()
                .inject(this);
    }

    public void syncAccounts() {
        execute();
    }

    @Override
    protected void onPreExecute() throws Exception {
        super.onPreExecute();
        mListener.onPreExecute();
    }

    @Override
    public List<Data> call() throws Exception {
        // The download happens before the database is opened, so a failed request leaves the
        // stored accounts as they were.
        List<Data> accounts = getClient().getAccounts();
        SQLiteDatabase db = dbManager.openDatabase();
        try {
            AccountORM.replaceAll(db, accounts);
        } finally {
            dbManager.closeDatabase();
        }
        return accounts;
    }

    @Override
    protected void onSuccess(List<Data> accounts) throws Exception {
        super.onSuccess(accounts);
        // The event carries no data; the new list is what was just written to the database.
        mBus.post(new AccountsUpdatedEvent());
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // The listener learns only that the sync failed, not which exception caused it.
        mListener.onException();
    }

    @Override
    protected void onFinally() throws RuntimeException {
        super.onFinally();
        mListener.onFinally();
    }
}
