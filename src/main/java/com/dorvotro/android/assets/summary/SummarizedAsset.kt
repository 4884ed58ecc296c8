/*
 * Holds the display values for one asset; change, market cap and image may be absent.
 */
package com.dorvotro.android.assets.summary

data class SummarizedAsset(
    val name: String,
    val symbol: String,
    val price: String,
    val percentChange: String?,
    val marketCap: String?,
    val imageUrl: String?
)
