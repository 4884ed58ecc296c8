/*
 * Supplies the SEPA deposit-instructions screen with its rows and texts. data fetches deposit info
 * through the injected API client on the background scheduler, turns any non-successful HTTP
 * response into an error, and converts each returned item into a DepositData. The text methods
 * pick string resources by the fromDeposit flag, one set for the deposit flow and one for the add
 * flow.
 */
package com.dorvotro.android.deposits.push.payment.sepa

import android.app.Application
import com.dorvotro.android.BackgroundScheduler
import com.dorvotro.android.ControllerScope
import com.dorvotro.android.R
import com.dorvotro.android.deposits.push.payment.DepositData
import com.dorvotro.android.deposits.push.payment.PushPayment
import com.dorvotro.api.internal.CoinbaseInternal
import com.dorvotro.api.internal.models.pushpay.deposit.Data
import javax.inject.Inject
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import rx.Scheduler

@ControllerScope
class SepaRepository @Inject constructor(
        private val context: Application,
        private val coinbaseInternal: CoinbaseInternal,
        @BackgroundScheduler private val backgroundScheduler: Scheduler
) : PushPayment.Repository {

    /**
     * fromDeposit is not used here. For a body holding three items, the stream emits one list of
     * three DepositData in the same order, once the upstream completes.
     */
    override fun data(fromDeposit: Boolean): Observable<List<DepositData>> {
        return coinbaseInternal.getSepaDepositInfo()
                .subscribeOn(backgroundScheduler)
                .doOnNext { response -> if (!response.isSuccessful) throw HttpException(Response.error<Any>(response.code(), response.errorBody())) }
                .map { it.body()!!.data }
                .flatMapIterable { it }
                .map { sepaData: Data ->
                    DepositData(
                            sepaData.title,
                            sepaData.description,
                            sepaData.value,
                            sepaData.highlight)
                }
                .toList()
    }

    /**
     * true selects the deposit-flow title, false the add-flow title; headerText below follows the
     * same rule.
     */
    override fun toolbarTitle(fromDeposit: Boolean): String {
        return if (fromDeposit) context.getString(R.string.push_payment_deposit_sepa_title_from_deposit) else context.getString(R.string.push_payment_deposit_sepa_title_from_add)
    }

    override fun headerText(fromDeposit: Boolean): String {
        return if (fromDeposit) context.getString(R.string.push_payment_deposit_sepa_header_from_deposit) else context.getString(R.string.push_payment_deposit_sepa_header_from_add)
    }

    /**
     * The footer is the same for both flows.
     */
    override fun footerText(): String {
        return context.getString(R.string.push_payment_deposit_sepa_footer)
    }

}
