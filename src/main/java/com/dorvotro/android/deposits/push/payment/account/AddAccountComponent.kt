/*
 * Controller-scoped Dagger subcomponent for the add-account screen. The screen instance must be
 * bound through the builder before build, and the component can create the child verify-account
 * subcomponent builder.
 */
package com.dorvotro.android.deposits.push.payment.account

import com.dorvotro.android.ControllerScope

import dagger.BindsInstance
import dagger.Subcomponent

@ControllerScope
@Subcomponent(modules = [AddAccountModule::class])
interface AddAccountComponent {
  fun inject(controller: AddAccountController)

  fun verifyAccountComponent(): VerifyAccountComponent.Builder

  @Subcomponent.Builder
  interface Builder {
    @BindsInstance fun screen(screen: AddAccount.Screen): Builder

    fun build(): AddAccountComponent
  }
}
