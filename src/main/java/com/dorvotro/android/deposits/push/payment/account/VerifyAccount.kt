/*
 * Minimal contracts for the verify-account screen: a toolbar title and a show hook.
 */
package com.dorvotro.android.deposits.push.payment.account

interface VerifyAccount {
  interface Screen {
    fun toolbarTitle(title: String)
  }

  interface Presenter {
    fun onShow()
  }
}
