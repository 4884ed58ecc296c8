/*
 * Contracts for the add-account screen. The repository supplies the toolbar title, field hints and
 * error title. Its verify submits the entered code and number as a single-result RxJava 2 request.
 * The screen offers routing to verification or showing an error.
 */
package com.dorvotro.android.deposits.push.payment.account

import com.dorvotro.api.internal.models.paymentMethods.verify.Verify

import io.reactivex.Single

interface AddAccount {
  interface Screen {
    fun component(): AddAccountComponent

    fun toolbarTitle(title: String)

    fun codeHint(hint: String)

    fun accountHint(hint: String)

    fun routeToVerify()

    fun showError(title: String, message: String)
  }

  interface Repository {
    fun toolbarTitle(): String

    fun codeHint(): String

    fun accountHint(): String

    fun errorTitle(): String

    fun verify(code: String, number: String): Single<Verify>
  }

  interface Presenter {
    fun onShow()

    fun onHide()

    fun continueClicked(code: String, number: String)
  }
}
