/*
 * Dagger factory for the asset-info DAO: get() asks the held provider for the database, passes it
 * to the module's static provider method and rejects a null result.
 */
package com.dorvotro.android.db;

import com.dorvotro.android.db.room.CoinbaseDatabase;
import com.dorvotro.android.db.room.dao.AssetInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesAssetInfoDaoFactory implements Factory<AssetInfoDao> {
  private final Provider<CoinbaseDatabase> coinbaseDatabaseProvider;

  public DatabaseModule_ProvidesAssetInfoDaoFactory(
      Provider<CoinbaseDatabase> coinbaseDatabaseProvider) {  
    this.coinbaseDatabaseProvider = coinbaseDatabaseProvider;
  }

  @Override
  public AssetInfoDao get() {  
    return provideInstance(coinbaseDatabaseProvider);
  }

  /**
   * Resolves the provider on every call, so nothing is cached in this class.
   */
  public static AssetInfoDao provideInstance(Provider<CoinbaseDatabase> coinbaseDatabaseProvider) {  
    return proxyProvidesAssetInfoDao(coinbaseDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesAssetInfoDaoFactory create(Provider<CoinbaseDatabase> coinbaseDatabaseProvider) {  
    return new DatabaseModule_ProvidesAssetInfoDaoFactory(coinbaseDatabaseProvider);
  }

  public static AssetInfoDao proxyProvidesAssetInfoDao(CoinbaseDatabase db) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(DatabaseModule.providesAssetInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
