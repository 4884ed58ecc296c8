// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database.transaction_helper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class InsertSQLCommand extends SQLiteCommand {
    private final ContentValues values;

    public InsertSQLCommand(ContentValues values) {
        this.values = values;
    }

    @Override
    protected long write(SQLiteDatabase db, String table) {
        return db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
