/*
 * Declares a controller-scoped subcomponent that injects InAppIdentityDocumentScanController. Its
 * builder binds the given ActionBarController and JumioDocumentScanScreen instances, so other
 * objects in the subcomponent can receive them.
 */
package com.dorvotro.android.idv;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface JumioDocumentScanControllerSubcomponent{
    void inject(InAppIdentityDocumentScanController controller);

    @Subcomponent.Builder interface Builder {
        @BindsInstance Builder controller(ActionBarController controller);
        @BindsInstance Builder screen(JumioDocumentScanScreen screen);
        JumioDocumentScanControllerSubcomponent build();
    }
}
