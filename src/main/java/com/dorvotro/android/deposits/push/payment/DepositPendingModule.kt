/*
 * Binds DepositPendingPresenter as the object injected wherever DepositPending.Presenter is
 * requested.
 */
package com.dorvotro.android.deposits.push.payment

import dagger.Binds
import dagger.Module

@Module
abstract class DepositPendingModule {
    @Binds
    internal abstract fun bindPresenter(presenter: DepositPendingPresenter): DepositPending.Presenter
}
