// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database.transaction_helper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class UpdateSQLCommand extends SQLiteCommand {
    private final ContentValues values;
    private final String where;
    private final String[] args;

    public UpdateSQLCommand(ContentValues values, String where, String[] args) {
        this.values = values;
        this.where = where;
        this.args = args;
    }

    @Override
    protected long write(SQLiteDatabase db, String table) {
        db.update(table, values, where, args);
        return -1;
    }
}
