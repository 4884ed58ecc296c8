// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdedex.infra.Infra;

/** The SDK's SQLite database: the tables its stores query. */
public class EvdeDexDatabase extends SQLiteOpenHelper {
    private static EvdeDexDatabase instance;
    private final Context context;

    private EvdeDexDatabase(Context context) {
        super(context, "evdedex.db", null, 1);
        this.context = context;
    }

    /** The database of the context the SDK was initialized with. */
    public static synchronized EvdeDexDatabase get() {
        Context context = Infra.instance.getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new EvdeDexDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT UNIQUE, originatorId TEXT,"
                + " encryptVer INTEGER, serverSequence INTEGER, dialogId TEXT, text TEXT, contentType TEXT, type INTEGER,"
                + " status INTEGER, timeStamp INTEGER, metadata TEXT)");
        db.execSQL("CREATE TABLE dialogs (_id INTEGER PRIMARY KEY AUTOINCREMENT, dialog_id TEXT UNIQUE, conversation_id TEXT,"
                + " brand_id TEXT, target_id TEXT, state INTEGER, start_timestamp INTEGER, end_timestamp INTEGER)");
        db.execSQL("CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT, originatorId TEXT UNIQUE, encryptVer INTEGER,"
                + " profileImage TEXT, nickname TEXT, description TEXT, firstName TEXT, lastName TEXT, phoneNumber TEXT,"
                + " userType INTEGER, email TEXT, coverImage TEXT)");
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, fileType TEXT, localUrl TEXT, preview TEXT,"
                + " loadStatus INTEGER, relatedMessageRowID INTEGER, swiftPath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
