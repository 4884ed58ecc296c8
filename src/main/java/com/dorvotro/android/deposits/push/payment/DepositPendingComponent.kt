/*
 * Dagger subcomponent that injects a DepositPendingController. Its builder takes the controller
 * and the screen before build, and its module supplies the presenter.
 */
package com.dorvotro.android.deposits.push.payment

import com.dorvotro.android.ui.ActionBarController

import dagger.Subcomponent

/**
 * Deposit Pending Component
 */
@Subcomponent(modules = arrayOf(DepositPendingModule::class))
interface DepositPendingComponent {

    fun inject(controller: DepositPendingController)

    @Subcomponent.Builder
    interface Builder {
        fun controller(controller: ActionBarController): Builder
        fun screen(screen: DepositPending.Screen): Builder
        fun build(): DepositPendingComponent
    }
}
