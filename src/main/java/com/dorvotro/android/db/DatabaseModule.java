/*
 * Builds the app's Room database under the file name "coinbase-database" and exposes its
 * asset-info DAO, which is taken from a database instance passed in.
 */
package com.dorvotro.android.db;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.dorvotro.android.ApplicationScope;
import com.dorvotro.android.db.room.CoinbaseDatabase;
import com.dorvotro.android.db.room.dao.AssetInfoDao;

public abstract class DatabaseModule {

  @ApplicationScope
  static CoinbaseDatabase providesCoinbaseDatabase(Application application) {
    return Room
        .databaseBuilder(application, CoinbaseDatabase.class, "coinbase-database")
        .fallbackToDestructiveMigration()
        .build();
  }

  @ApplicationScope
  static AssetInfoDao providesAssetInfoDao(CoinbaseDatabase db) {
    return db.assetInfoDao();
  }
}
