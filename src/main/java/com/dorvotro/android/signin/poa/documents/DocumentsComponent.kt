/*
 * A controller-scoped Dagger subcomponent that injects DocumentsScreen. Its builder takes the
 * ActionBarController and the screen as bound instances, which DocumentsModule exposes through the
 * contract types, and both setters must be called before build().
 */
package com.dorvotro.android.signin.poa.documents

import com.dorvotro.android.ControllerScope
import com.dorvotro.android.ui.ActionBarController
import dagger.BindsInstance
import dagger.Subcomponent

@ControllerScope
@Subcomponent(modules = [DocumentsModule::class])
interface DocumentsComponent {

    fun inject(screen: DocumentsScreen)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun controller(controller: ActionBarController): Builder

        @BindsInstance
        fun view(view: DocumentsScreen): Builder

        fun build(): DocumentsComponent
    }
}
