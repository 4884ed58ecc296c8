// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database.transaction_helper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Updates the rows the condition matches, or inserts when it matches none. */
public class InsertOrUpdateSQLCommand extends SQLiteCommand {
    private final ContentValues insertValues;
    private final ContentValues updateValues;
    private final String where;
    private final String[] args;

    public InsertOrUpdateSQLCommand(ContentValues insertValues, ContentValues updateValues, String where, String[] args) {
        this.insertValues = insertValues;
        this.updateValues = updateValues;
        this.where = where;
        this.args = args;
    }

    @Override
    protected long write(SQLiteDatabase db, String table) {
        return run(db, table, insertValues, updateValues, where, args);
    }

    public static long run(SQLiteDatabase db, String table, ContentValues insertValues, ContentValues updateValues,
                           String where, String[] args) {
        if (db.update(table, updateValues, where, args) > 0) {
            return -1;
        }
        return db.insert(table, null, insertValues);
    }
}
