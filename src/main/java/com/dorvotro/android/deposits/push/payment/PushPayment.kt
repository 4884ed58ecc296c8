/*
 * Declares the push payment roles. The presenter takes lifecycle and click events. The repository
 * supplies the toolbar title, header, footer and an observable list of deposit entries, mostly
 * chosen by whether the deposit flow opened the screen. The screen displays these, shows errors or
 * routes to the pending step.
 */
package com.dorvotro.android.deposits.push.payment

import android.os.Bundle

import rx.Observable

/**
 * Push Payment MVP Abstract Layer
 */
interface PushPayment {
    companion object {
        const val FROM_DEPOSIT = "is_from_deposit_flow"
        const val TYPE = "repository_type"
    }

    interface Presenter {
        fun onCreateView(args: Bundle)
        fun onShow()
        fun onHide()
        fun copyClicked(depositData: DepositData)
        fun sentClicked(isChecked: Boolean)
    }

    interface Screen {
        fun component(): PushPaymentComponent?
        fun toolbarTitle(title: String)
        fun headerText(text: String)
        fun footerText(text: String)
        fun showDepositData(info: List<DepositData>)
        fun showError(error: String)
        fun routeDepositPending()
    }

    interface Repository {
        /**
         * Only the entries arrive asynchronously; the other methods return their strings directly.
         */
        fun data(isFromDepositFlow: Boolean): Observable<List<DepositData>>
        fun toolbarTitle(isFromDepositFlow: Boolean): String
        fun headerText(isFromDepositFlow: Boolean): String
        fun footerText(): String
    }
}
