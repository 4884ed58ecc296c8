/*
 * Controller-scoped subcomponent that injects PushPaymentController. It is built with its screen
 * and creates builders for the deposit-pending subcomponent beneath it.
 */
package com.dorvotro.android.deposits.push.payment

import com.dorvotro.android.ControllerScope

import dagger.Subcomponent

/**
 * Push Payment Component
 */
@ControllerScope
@Subcomponent(modules = arrayOf(PushPaymentModule::class))
interface PushPaymentComponent {
    fun depositPendingComponent(): DepositPendingComponent.Builder
    fun inject(controller: PushPaymentController)

    @Subcomponent.Builder
    interface Builder {
        fun screen(screen: PushPayment.Screen): Builder
        fun build(): PushPaymentComponent
    }
}
