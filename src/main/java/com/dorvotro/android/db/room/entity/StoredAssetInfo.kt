/*
 * Defines one row of the asset_info table; nullable properties become nullable columns, and
 * ColumnInfo gives several fields snake_case column names.
 */
package com.dorvotro.android.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Symbol is the primary key, so each symbol has one row, and name and tradable carry their own
 * indexes.
 */
@Entity(tableName = "asset_info", indices = [Index("name"), Index("tradable")])
data class StoredAssetInfo(
    @PrimaryKey val symbol: String,
    val name: String,
    val color: String,
    val exponent: Int,
    @ColumnInfo(name = "asset_type") val assetType: String,
    @ColumnInfo(name = "uri_scheme") val uriScheme: String,
    val regex: String,
    val tradable: Boolean,
    @ColumnInfo(name = "price_alerts_enabled") val priceAlertsEnabled: Boolean,
    val description: String?,
    @ColumnInfo(name = "asset_type_description") val assetTypeDescription: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "website_url") val websiteUrl: String,
    @ColumnInfo(name = "white_paper_url") val whitePaperUrl: String?
)
