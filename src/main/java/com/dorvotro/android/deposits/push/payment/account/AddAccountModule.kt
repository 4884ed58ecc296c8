/*
 * Binds the add-account presenter and fixes its repository to the Barclays implementation, the
 * only repository this module provides.
 */
package com.dorvotro.android.deposits.push.payment.account

import com.dorvotro.android.deposits.push.payment.barclays.BarclaysRepository

import dagger.Binds
import dagger.Module

@Module
abstract class AddAccountModule {
  @Binds internal abstract fun bindPresenter(presenter: AddAccountPresenter): AddAccount.Presenter

  @Binds internal abstract fun bindRepository(repository: BarclaysRepository): AddAccount.Repository
}
