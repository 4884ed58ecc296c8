package com.dorvotro.android.deposits.push.payment

/**
 * Push Payment Model
 */
data class DepositData(val title: String?, val description: String?, val value: String, val highlight: Boolean)
