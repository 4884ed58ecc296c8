/*
 * Room database implementation with one table, asset_info, at schema version 2. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops or validates that table and runs the
 * registered callbacks on create and open. The invalidation tracker watches the same table so
 * observers learn of writes. clearAllTables empties the table and reclaims space, and assetInfoDao
 * lazily creates one DAO per database instance that all threads share.
 */
package com.dorvotro.android.db.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.dorvotro.android.db.room.dao.AssetInfoDao;
import com.dorvotro.android.db.room.dao.AssetInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class CoinbaseDatabase_Impl extends CoinbaseDatabase {
  /**
   * Volatile so that the unlocked read in assetInfoDao sees a fully built DAO published by another
   * thread.
   */
  private volatile AssetInfoDao _assetInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 2 with the file's version to choose between create, migrate
    // or, with the builder's destructive fallback, drop and recreate; the hash strings are checked
    // against the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // symbol is the primary key, so there is at most one row per symbol; only description,
        // asset_type_description, image_url and white_paper_url may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset_info` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `exponent` INTEGER NOT NULL, `asset_type` TEXT NOT NULL, `uri_scheme` TEXT NOT NULL, `regex` TEXT NOT NULL, `tradable` INTEGER NOT NULL, `price_alerts_enabled` INTEGER NOT NULL, `description` TEXT, `asset_type_description` TEXT, `image_url` TEXT, `website_url` TEXT NOT NULL, `white_paper_url` TEXT, PRIMARY KEY(`symbol`))");
        _db.execSQL("CREATE  INDEX `index_asset_info_name` ON `asset_info` (`name`)");
        _db.execSQL("CREATE  INDEX `index_asset_info_tradable` ON `asset_info` (`tradable`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's hash in the single master row with id 42, so a later open can tell
        // whether the file matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6c4f15f86ede71a42158454173137d26\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only asset_info is dropped; room_master_table stays, and createAllTables rewrites its
        // row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `asset_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking is set up before user callbacks run,
        // so the callbacks already see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAssetInfo = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, type, not-null flag and primary-key position; 1 marks symbol
        // as the first key column, and 0 means a column is not part of the key.
        _columnsAssetInfo.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1));
        _columnsAssetInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsAssetInfo.put("color", new TableInfo.Column("color", "TEXT", true, 0));
        _columnsAssetInfo.put("exponent", new TableInfo.Column("exponent", "INTEGER", true, 0));
        _columnsAssetInfo.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0));
        _columnsAssetInfo.put("uri_scheme", new TableInfo.Column("uri_scheme", "TEXT", true, 0));
        _columnsAssetInfo.put("regex", new TableInfo.Column("regex", "TEXT", true, 0));
        _columnsAssetInfo.put("tradable", new TableInfo.Column("tradable", "INTEGER", true, 0));
        _columnsAssetInfo.put("price_alerts_enabled", new TableInfo.Column("price_alerts_enabled", "INTEGER", true, 0));
        _columnsAssetInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsAssetInfo.put("asset_type_description", new TableInfo.Column("asset_type_description", "TEXT", false, 0));
        _columnsAssetInfo.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsAssetInfo.put("website_url", new TableInfo.Column("website_url", "TEXT", true, 0));
        _columnsAssetInfo.put("white_paper_url", new TableInfo.Column("white_paper_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetInfo = new HashSet<TableInfo.Index>(2);
        _indicesAssetInfo.add(new TableInfo.Index("index_asset_info_name", false, Arrays.asList("name")));
        _indicesAssetInfo.add(new TableInfo.Index("index_asset_info_tradable", false, Arrays.asList("tradable")));
        final TableInfo _infoAssetInfo = new TableInfo("asset_info", _columnsAssetInfo, _foreignKeysAssetInfo, _indicesAssetInfo);
        final TableInfo _existingAssetInfo = TableInfo.read(_db, "asset_info");
        // Any difference in columns, nullability, key, foreign keys or indices after a migration
        // aborts the open, with both descriptions in the message.
        if (!_infoAssetInfo.equals(_existingAssetInfo)) {
          throw new IllegalStateException("Migration didn't properly handle asset_info(com.dorvotro.android.db.room.entity.StoredAssetInfo).\n"
                  + " Expected:\n" + _infoAssetInfo + "\n"
                  + " Found:\n" + _existingAssetInfo);
        }
      }
    }, "6c4f15f86ede71a42158454173137d26", "a3696a215df8bdc223a9552dc874feb9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to asset_info mark it invalid, which is what re-runs the DAO's Flowable queries.
    return new InvalidationTracker(this, "asset_info");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `asset_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: a full WAL checkpoint moves logged pages into the main
      // file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AssetInfoDao assetInfoDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock keeps two threads from each creating one.
    if (_assetInfoDao != null) {
      return _assetInfoDao;
    } else {
      synchronized(this) {
        if(_assetInfoDao == null) {
          _assetInfoDao = new AssetInfoDao_Impl(this);
        }
        return _assetInfoDao;
      }
    }
  }
}
