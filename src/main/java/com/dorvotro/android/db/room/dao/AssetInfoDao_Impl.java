/*
 * Room DAO implementation that writes, clears and observes rows of the asset_info table. Writes go
 * through an insert-or-replace adapter and a shared delete statement, each wrapped in a
 * transaction on the database passed to the constructor. The two fetch methods return Flowables
 * that run their query on subscription and again whenever the invalidation tracker reports that
 * asset_info changed. Both map each row to a StoredAssetInfo by column name.
 */
package com.dorvotro.android.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dorvotro.android.db.room.entity.StoredAssetInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class AssetInfoDao_Impl extends AssetInfoDao {
  /**
   * Owns the transactions, connection and invalidation tracking that every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * Builds and caches the insert statement, then binds one entity's fields into it per row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStoredAssetInfo;

  /**
   * Reusable DELETE statement; each acquire must be paired with a release so the statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredAssetInfo = new EntityInsertionAdapter<StoredAssetInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a symbol that already exists deletes the old row and writes the
        // new one, instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `asset_info`(`symbol`,`name`,`color`,`exponent`,`asset_type`,`uri_scheme`,`regex`,`tradable`,`price_alerts_enabled`,`description`,`asset_type_description`,`image_url`,`website_url`,`white_paper_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredAssetInfo value) {
        // Placeholders are 1-based and follow the column order above. A null getter binds NULL; in
        // the NOT NULL columns, which have no default, SQLite then aborts the insert with a
        // constraint error.
        if (value.getSymbol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        stmt.bindLong(4, value.getExponent());
        if (value.getAssetType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetType());
        }
        if (value.getUriScheme() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUriScheme());
        }
        if (value.getRegex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegex());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the fetch methods read any nonzero value back as
        // true.
        _tmp = value.getTradable() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPriceAlertsEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getAssetTypeDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssetTypeDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrl());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWebsiteUrl());
        }
        if (value.getWhitePaperUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWhitePaperUrl());
        }
      }
    };
    // The statement text is compiled once and shared across calls to deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM asset_info";
        return query;
      }
    };
  }

  @Override
  public void insertAll(List<StoredAssetInfo> assetInfos) {
    // One transaction covers the whole list: if, say, the third of three rows fails, the first two
    // are rolled back too. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoredAssetInfo.insert(assetInfos);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception skips
      // that call, so the changes roll back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndDeleteInTransaction(List<StoredAssetInfo> assetInfos) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction, so all of its steps commit or roll back
      // together; transactions begun by any methods it calls nest inside this one.
      super.insertAndDeleteInTransaction(assetInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // be reused even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<StoredAssetInfo>> fetchAllAssets() {
    final String _sql = "SELECT * FROM asset_info";
    // This query object is built once and reused for every re-run of the Flowable; it is released
    // only in finalize, when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable each time asset_info is invalidated and emits a fresh full list.
    return RxRoom.createFlowable(__db, new String[]{"asset_info"}, new Callable<List<StoredAssetInfo>>() {
      @Override
      public List<StoredAssetInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name on each run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfExponent = _cursor.getColumnIndexOrThrow("exponent");
          final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("asset_type");
          final int _cursorIndexOfUriScheme = _cursor.getColumnIndexOrThrow("uri_scheme");
          final int _cursorIndexOfRegex = _cursor.getColumnIndexOrThrow("regex");
          final int _cursorIndexOfTradable = _cursor.getColumnIndexOrThrow("tradable");
          final int _cursorIndexOfPriceAlertsEnabled = _cursor.getColumnIndexOrThrow("price_alerts_enabled");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAssetTypeDescription = _cursor.getColumnIndexOrThrow("asset_type_description");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
          final int _cursorIndexOfWebsiteUrl = _cursor.getColumnIndexOrThrow("website_url");
          final int _cursorIndexOfWhitePaperUrl = _cursor.getColumnIndexOrThrow("white_paper_url");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<StoredAssetInfo> _result = new ArrayList<StoredAssetInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoredAssetInfo _item;
            final String _tmpSymbol;
            // getString returns null for NULL cells, which the schema allows only in the four
            // nullable columns.
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final int _tmpExponent;
            _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
            final String _tmpAssetType;
            _tmpAssetType = _cursor.getString(_cursorIndexOfAssetType);
            final String _tmpUriScheme;
            _tmpUriScheme = _cursor.getString(_cursorIndexOfUriScheme);
            final String _tmpRegex;
            _tmpRegex = _cursor.getString(_cursorIndexOfRegex);
            final boolean _tmpTradable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTradable);
            _tmpTradable = _tmp != 0;
            final boolean _tmpPriceAlertsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPriceAlertsEnabled);
            _tmpPriceAlertsEnabled = _tmp_1 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAssetTypeDescription;
            _tmpAssetTypeDescription = _cursor.getString(_cursorIndexOfAssetTypeDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpWhitePaperUrl;
            _tmpWhitePaperUrl = _cursor.getString(_cursorIndexOfWhitePaperUrl);
            // Arguments must stay in the constructor's parameter order; the many String fields get
            // no type protection against being swapped.
            _item = new StoredAssetInfo(_tmpSymbol,_tmpName,_tmpColor,_tmpExponent,_tmpAssetType,_tmpUriScheme,_tmpRegex,_tmpTradable,_tmpPriceAlertsEnabled,_tmpDescription,_tmpAssetTypeDescription,_tmpImageUrl,_tmpWebsiteUrl,_tmpWhitePaperUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<StoredAssetInfo> fetchAsset(String symbol) {
    final String _sql = "SELECT * FROM asset_info WHERE symbol = ?";
    // One bind argument, filled before the Flowable is built and reused unchanged on each re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null symbol binds NULL. = NULL matches no row, so the result is null.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // Any change to asset_info, not only to this symbol's row, re-runs the lookup.
    return RxRoom.createFlowable(__db, new String[]{"asset_info"}, new Callable<StoredAssetInfo>() {
      @Override
      public StoredAssetInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfExponent = _cursor.getColumnIndexOrThrow("exponent");
          final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("asset_type");
          final int _cursorIndexOfUriScheme = _cursor.getColumnIndexOrThrow("uri_scheme");
          final int _cursorIndexOfRegex = _cursor.getColumnIndexOrThrow("regex");
          final int _cursorIndexOfTradable = _cursor.getColumnIndexOrThrow("tradable");
          final int _cursorIndexOfPriceAlertsEnabled = _cursor.getColumnIndexOrThrow("price_alerts_enabled");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAssetTypeDescription = _cursor.getColumnIndexOrThrow("asset_type_description");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
          final int _cursorIndexOfWebsiteUrl = _cursor.getColumnIndexOrThrow("website_url");
          final int _cursorIndexOfWhitePaperUrl = _cursor.getColumnIndexOrThrow("white_paper_url");
          final StoredAssetInfo _result;
          // Only the first row is read; symbol is the primary key, so at most one row matches.
          if(_cursor.moveToFirst()) {
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final int _tmpExponent;
            _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
            final String _tmpAssetType;
            _tmpAssetType = _cursor.getString(_cursorIndexOfAssetType);
            final String _tmpUriScheme;
            _tmpUriScheme = _cursor.getString(_cursorIndexOfUriScheme);
            final String _tmpRegex;
            _tmpRegex = _cursor.getString(_cursorIndexOfRegex);
            final boolean _tmpTradable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTradable);
            _tmpTradable = _tmp != 0;
            final boolean _tmpPriceAlertsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPriceAlertsEnabled);
            _tmpPriceAlertsEnabled = _tmp_1 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAssetTypeDescription;
            _tmpAssetTypeDescription = _cursor.getString(_cursorIndexOfAssetTypeDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpWhitePaperUrl;
            _tmpWhitePaperUrl = _cursor.getString(_cursorIndexOfWhitePaperUrl);
            _result = new StoredAssetInfo(_tmpSymbol,_tmpName,_tmpColor,_tmpExponent,_tmpAssetType,_tmpUriScheme,_tmpRegex,_tmpTradable,_tmpPriceAlertsEnabled,_tmpDescription,_tmpAssetTypeDescription,_tmpImageUrl,_tmpWebsiteUrl,_tmpWhitePaperUrl);
          } else {
            // RxRoom does not emit a null result, so subscribers get nothing until a row with this
            // symbol exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to RoomSQLiteQuery's shared pool once this callable is
        // collected; releasing it earlier would break later re-runs.
        _statement.release();
      }
    });
  }
}
