package com.dorvotro.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvotro.v2.models.account.Data;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the user's accounts as the last sync returned them. Each row keeps the account id and
 * currency next to the account as JSON, in sync order.
 */
public class AccountORM {

    static final String TABLE_NAME = "accounts";

    static final String COLUMN_ROW_ID = "_id";
    static final String COLUMN_ACCOUNT_ID = "account_id";
    static final String COLUMN_CURRENCY = "currency";
    static final String COLUMN_JSON = "json";

    /**
     * UNIQUE still lets SQLite keep several rows with a null account id, but at most one row per
     * non-null id.
     */
    static final String SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + COLUMN_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_ACCOUNT_ID + " TEXT UNIQUE, "
            + COLUMN_CURRENCY + " TEXT, "
            + COLUMN_JSON + " TEXT NOT NULL)";

    static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    private static final Gson GSON = new Gson();

    /**
     * Returns every stored account in the order it was saved; an empty list when there are none.
     */
    public static List<Data> list(SQLiteDatabase db) {
        List<Data> accounts = new ArrayList<>();
        // AUTOINCREMENT never reuses a row id, so ordering by it gives insertion order, even
        // across replaceAll() calls.
        Cursor cursor = db.query(TABLE_NAME, new String[] { COLUMN_JSON }, null, null, null, null,
                COLUMN_ROW_ID + " ASC");
        try {
            while (cursor.moveToNext()) {
                accounts.add(GSON.fromJson(cursor.getString(0), Data.class));
            }
        } finally {
            cursor.close();
        }
        return accounts;
    }

    /**
     * Replaces the stored accounts with the given ones in one transaction, so a reader never sees a
     * half-written list.
     */
    public static void replaceAll(SQLiteDatabase db, List<Data> accounts) {
        db.beginTransaction();
        try {
            // If an insert throws, the transaction is never marked successful and endTransaction()
            // rolls this delete back, keeping the old list. An empty list leaves the table empty.
            db.delete(TABLE_NAME, null, null);
            for (Data account : accounts) {
                ContentValues values = new ContentValues();
                values.put(COLUMN_ACCOUNT_ID, account.getId());
                values.put(COLUMN_CURRENCY, account.getCurrency());
                values.put(COLUMN_JSON, GSON.toJson(account));
                // A repeated account id replaces the earlier row. The last occurrence wins and
                // takes that later place in the order.
                db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
