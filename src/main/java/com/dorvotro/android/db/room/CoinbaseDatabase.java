package com.dorvotro.android.db.room;

import android.arch.persistence.room.RoomDatabase;

import com.dorvotro.android.db.room.dao.AssetInfoDao;

/** Main Room database of the app. */
public abstract class CoinbaseDatabase extends RoomDatabase {
  /**
   * Access point for all reads and writes of asset_info.
   */
  public abstract AssetInfoDao assetInfoDao();
}
