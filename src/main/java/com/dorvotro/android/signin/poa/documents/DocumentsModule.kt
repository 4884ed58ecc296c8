/*
 * Binds the contract interfaces to their concrete classes under controller scope, so each
 * component instance keeps a single presenter and screen.
 */
package com.dorvotro.android.signin.poa.documents

import com.dorvotro.android.ControllerScope
import dagger.Binds
import dagger.Module

@Module
abstract class DocumentsModule {

    @Binds
    @ControllerScope
    internal abstract fun view(documentsScreen: DocumentsScreen): DocumentsContract.Screen

    @Binds
    @ControllerScope
    internal abstract fun presenter(documentsPresenter: DocumentsPresenter): DocumentsContract.Presenter
}
