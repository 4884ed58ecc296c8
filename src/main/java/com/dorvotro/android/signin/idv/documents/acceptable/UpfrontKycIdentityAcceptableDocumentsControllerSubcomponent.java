/*
 * Dagger subcomponent for one controller scope: its builder binds the given ActionBarController
 * and screen as instances, and the component built from it fills a controller's fields through
 * inject().
 */
package com.dorvotro.android.signin.idv.documents.acceptable;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent {

    void inject(UpfrontKycIdentityAcceptableDocumentsController controller);

    @Subcomponent.Builder interface Builder {
        @BindsInstance Builder controller(ActionBarController controller);

        @BindsInstance Builder screen(UpfrontKycIdentityAcceptableDocumentsScreen screen);


        UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent build();
    }
}
