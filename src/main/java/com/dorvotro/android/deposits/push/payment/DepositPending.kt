/*
 * Pairs a presenter, which receives view arguments, show events and the OK click, with a screen
 * that only sets its toolbar title.
 */
package com.dorvotro.android.deposits.push.payment

import android.os.Bundle

/**
 * Deposit Pending MVP - Contract Layer
 */
interface DepositPending {

    interface Presenter {
        fun onViewCreated(args: Bundle)

        fun onShow()

        fun okClicked()
    }

    interface Screen {
        fun toolbarTitle(title: String)
    }
}
