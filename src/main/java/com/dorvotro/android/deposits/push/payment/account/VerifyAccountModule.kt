/*
 * Binds the verify-account presenter implementation to its interface.
 */
package com.dorvotro.android.deposits.push.payment.account

import dagger.Binds
import dagger.Module

@Module
abstract class VerifyAccountModule {
  @Binds abstract fun bindPresenter(presenter: VerifyAccountPresenter): VerifyAccount.Presenter
}
