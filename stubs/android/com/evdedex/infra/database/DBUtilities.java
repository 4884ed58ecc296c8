// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evdedex.infra.database.transaction_helper.InsertOrUpdateSQLCommand;
import com.evdedex.infra.database.transaction_helper.SQLiteCommand;

import java.util.List;

/** The queries and writes of one table. */
public class DBUtilities {
    private final String table;

    DBUtilities(String table) {
        this.table = table;
    }

    private static SQLiteDatabase db() {
        return EvdeDexDatabase.get().getWritableDatabase();
    }

    public Cursor rawQuery(String sql, Object... args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = String.valueOf(args[i]);
        }
        return db().rawQuery(sql, strings);
    }

    /** The cursor comes positioned on its first row, when it has one: the stores read it straight away. */
    public Cursor query(String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
        Cursor cursor = db().query(table, columns, selection, args, groupBy, having, orderBy);
        cursor.moveToFirst();
        return cursor;
    }

    public long insertWithOnConflict(ContentValues values) {
        return db().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public long insertOrUpdate(ContentValues insertValues, ContentValues updateValues, String where, String[] args) {
        return InsertOrUpdateSQLCommand.run(db(), table, insertValues, updateValues, where, args);
    }

    public int update(ContentValues values, String where, String[] args) {
        return db().update(table, values, where, args);
    }

    public int removeAll(String where, String[] args) {
        return db().delete(table, where, args);
    }

    /** Runs the commands in one transaction. */
    public void runTransaction(List<SQLiteCommand> commands) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (SQLiteCommand command : commands) {
                command.run(db, table);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
