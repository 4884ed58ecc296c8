/*
 * A controller-scoped subcomponent with no modules, used only to inject members into
 * StateSelectorController.
 */
package com.dorvotro.android.signin.state.selector

import com.dorvotro.android.ControllerScope
import dagger.Subcomponent

@Subcomponent
@ControllerScope
interface StateSelectorControllerSubcomponent {
    fun inject(controller: StateSelectorController)
}
