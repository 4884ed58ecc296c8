package com.dorvotro.android.db;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;

/**
 * Hands out the app's local SQLite database. Every openDatabase() must be paired with one
 * closeDatabase(); the connection is closed when the last user closes it.
 */
public class DatabaseManager {

    static final String DATABASE_NAME = "wallet.db";
    /**
     * Raising this runs onUpgrade(), which drops the stored accounts.
     */
    static final int DATABASE_VERSION = 1;

    private final DatabaseHelper mHelper;
    private SQLiteDatabase mDatabase;
    private int mOpenCounter;

    @Inject
    public DatabaseManager(Application applicationContext) {
        mHelper = new DatabaseHelper(applicationContext);
    }

    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter++;
        // A handle that was closed outside closeDatabase() is replaced with a fresh one instead of
        // being handed out.
        if (mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = mHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        // An unbalanced close is ignored, so the counter never goes below zero.
        if (mOpenCounter == 0) {
            return;
        }
        mOpenCounter--;
        if (mOpenCounter == 0) {
            // Only the last balanced close shuts the connection. Closing earlier would take it
            // away from users still holding it.
            mDatabase.close();
            mDatabase = null;
        }
    }

    /**
     * Creates the tables of the ORM helpers. The stored rows are a cache of the server's data, so an
     * upgrade drops and recreates them.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(AccountORM.SQL_CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(AccountORM.SQL_DROP_TABLE);
            onCreate(db);
        }
    }
}
