/*
 * One controller-scoped object serves both the Barclays push payment screen and the UK add-account
 * screen. Text comes from string resources, and network calls go through the internal API client.
 * data uses RxJava 1 on the background scheduler to turn the deposit info response into a list of
 * DepositData. verify uses an RxJava 2 Single to submit the account code and number.
 */
package com.dorvotro.android.deposits.push.payment.barclays

import android.app.Application

import com.dorvotro.android.BackgroundScheduler
import com.dorvotro.android.ControllerScope
import com.dorvotro.android.R
import com.dorvotro.android.deposits.push.payment.DepositData
import com.dorvotro.android.deposits.push.payment.PushPayment
import com.dorvotro.android.deposits.push.payment.account.AddAccount
import com.dorvotro.android.utils.Utils
import com.dorvotro.api.internal.CoinbaseInternal

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException

import rx.Observable
import rx.Scheduler

@ControllerScope
internal class BarclaysRepository @Inject constructor(
  private val context: Application,
  private val coinbaseInternal: CoinbaseInternal,
  @param:BackgroundScheduler private val backgroundScheduler: Scheduler) : PushPayment.Repository, AddAccount.Repository {

  /**
   * Responses that are not successful become a Single error whose message is built from the
   * response by Utils.getErrorMessage, so the subscriber's error path receives the failure.
   */
  override fun verify(code: String, number: String): Single<com.dorvotro.api.internal.models.paymentMethods.verify.Verify> {
    return coinbaseInternal.verifyUkPaymentCard(code, number)
      .flatMap { res ->
        if (res.isSuccessful) {
          Single.just(res.body())
        } else {
          Single.error<com.dorvotro.api.internal.models.paymentMethods.verify.Verify>(Throwable(
            Utils.getErrorMessage(res)
          ))
        }
      }
  }

  override fun toolbarTitle(): String {
    return context.getString(R.string.push_payment_add_account_uk)
  }

  override fun codeHint(): String {
    return context.getString(R.string.push_payment_add_account_uk_code_hint)
  }

  override fun accountHint(): String {
    return context.getString(R.string.push_payment_add_account_uk_account_hint)
  }

  override fun errorTitle(): String {
    return context.getString(R.string.error)
  }

  override fun data(fromDeposit: Boolean): Observable<List<DepositData>> {
    return this.coinbaseInternal.barclaysDepositInfo
      .subscribeOn(backgroundScheduler)
      // Unsuccessful responses are turned into stream errors
      .doOnNext {
        if (!it.isSuccessful) {
          // Rebuilds an HttpException from the status code and error body. Throwing inside
          // doOnNext ends the stream with that error, so the mapping below only sees successful
          // responses.
          throw HttpException(Response.error<Any>(it.code(), it.errorBody()))
        }
      }
      .map { it.body()!!.data }
      .flatMapIterable { it }
      .map { data ->
        return@map DepositData(
          title = data.title,
          description = data.description,
          value = data.value,
          highlight = data.highlight)
      }.toList()
  }

  /**
   * fromDeposit is ignored here, so this title always matches the add-account toolbar title.
   */
  override fun toolbarTitle(fromDeposit: Boolean): String {
    return toolbarTitle()
  }

  override fun headerText(fromDeposit: Boolean): String {
    return if (fromDeposit) {
      context.getString(R.string.push_payment_deposit_barclays_header_from_deposit)
    } else {
      context.getString(R.string.push_payment_deposit_barclays_header_from_add)
    }
  }

  override fun footerText(): String {
    return ""
  }
}
