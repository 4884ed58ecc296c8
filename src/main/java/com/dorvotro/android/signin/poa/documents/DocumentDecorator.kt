/*
 * Sets the icon for a category value on the given ImageView; any value other than the three
 * matched strings, including an empty one, gets the generic statement drawable.
 */
package com.dorvotro.android.signin.poa.documents

import android.widget.ImageView

import com.dorvotro.android.R

class DocumentDecorator {
    fun addImage(document: String, image: ImageView) {
        when (document) {
            "bank_statement" -> image.setImageResource(R.drawable.bank_statement)
            "credit_card_statement" -> image.setImageResource(R.drawable.credit_card_statement)
            "utility_bill" -> image.setImageResource(R.drawable.utility_bill)
            else -> image.setImageResource(R.drawable.generic_statement)
        }
    }
}
