/*
 * Dagger bindings for the push payment screen: the presenter binding, plus the SEPA and Barclays
 * repositories, each put into a map under its RepositoryType so the presenter can choose one at
 * runtime.
 */
package com.dorvotro.android.deposits.push.payment

import com.dorvotro.android.deposits.push.payment.barclays.BarclaysRepository
import com.dorvotro.android.deposits.push.payment.sepa.SepaRepository

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PushPaymentModule {
  @Binds internal abstract fun bindPresenter(presenter: PushPaymentPresenter): PushPayment.Presenter

  @Binds
  @IntoMap
  @RepositoryKey(RepositoryType.SEPA)
  internal abstract fun sepaRepository(repository: SepaRepository): PushPayment.Repository

  @Binds
  @IntoMap
  @RepositoryKey(RepositoryType.BARCLAYS)
  internal abstract fun barclaysRepository(repository: BarclaysRepository): PushPayment.Repository
}
