package com.dorvotro.android.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per asset keyed by symbol; the whole table is swapped at once by
 * AssetInfoDao.insertAndDeleteInTransaction.
 */
@Entity(tableName = "asset_info")
data class StoredAssetInfo(
    @PrimaryKey val symbol: String,
    val name: String,
    val color: String,
    val exponent: Int,
    val assetType: String,
    val uriScheme: String,
    val regex: String,
    val tradable: Boolean,
    val priceAlertsEnabled: Boolean,
    val description: String?,
    val assetTypeDescription: String?,
    val imageUrl: String?,
    val websiteUrl: String,
    val whitePaperUrl: String?
)
