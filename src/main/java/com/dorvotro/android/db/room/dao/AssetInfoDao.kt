/*
 * Provides Room access to the asset_info table: an atomic replace of the whole list, a bulk
 * insert, a delete, and RxJava Flowable reads of all rows or one row by symbol.
 */
package com.dorvotro.android.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorvotro.android.db.room.entity.StoredAssetInfo

import io.reactivex.Flowable

@Dao
abstract class AssetInfoDao {

    // Replaces the whole stored asset list with the given one
    @Transaction
    open fun insertAndDeleteInTransaction(storedAssetInfo: List<StoredAssetInfo>) {
        // Deleting first drops rows missing from the new list, and the transaction keeps the table
        // from being seen empty.
        deleteAll()
        insertAll(storedAssetInfo)
    }

    /**
     * REPLACE overwrites any row with the same symbol key, so a repeated symbol keeps its last
     * entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(storedAssetInfo: List<StoredAssetInfo>)

    @Query("DELETE FROM asset_info")
    abstract fun deleteAll()

    @Query("SELECT * FROM asset_info")
    abstract fun fetchAllAssets(): Flowable<List<StoredAssetInfo>>

    @Query("SELECT * FROM asset_info WHERE symbol = :symbol")
    abstract fun fetchAsset(symbol: String): Flowable<StoredAssetInfo>
}
