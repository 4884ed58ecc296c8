/*
 * Child subcomponent with no scope annotation, created from AddAccountComponent, that injects the
 * verify-account controller once its screen is bound via the builder.
 */
package com.dorvotro.android.deposits.push.payment.account

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [VerifyAccountModule::class])
interface VerifyAccountComponent {
  fun inject(controller: VerifyAccountController)

  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    fun screen(screen: VerifyAccount.Screen): Builder

    fun build(): VerifyAccountComponent
  }
}
