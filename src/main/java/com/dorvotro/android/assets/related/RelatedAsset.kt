/*
 * Holds the display values for one asset, with an optional image.
 */
package com.dorvotro.android.assets.related

data class RelatedAsset(
    val name: String,
    val symbol: String,
    val price: String,
    val imageUrl: String?
)
