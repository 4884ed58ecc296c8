// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database.transaction_helper;

import android.database.sqlite.SQLiteDatabase;

/** One write of a transaction; its listener gets the row id it wrote (-1 for an update). */
public abstract class SQLiteCommand {

    public interface Listener {
        void onInsertComplete(long rowId);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void run(SQLiteDatabase db, String table) {
        long rowId = write(db, table);
        if (listener != null) {
            listener.onInsertComplete(rowId);
        }
    }

    protected abstract long write(SQLiteDatabase db, String table);
}
