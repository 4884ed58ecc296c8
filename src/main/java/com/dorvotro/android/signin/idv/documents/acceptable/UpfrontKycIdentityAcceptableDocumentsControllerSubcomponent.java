package com.dorvotro.android.signin.idv.documents.acceptable;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

/**
 * Dagger subcomponent scoped to one controller; its builder needs both the controller and the
 * screen before build().
 */
@ControllerScope
public interface UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent {

    void inject(UpfrontKycIdentityAcceptableDocumentsController controller);

    interface Builder {
        Builder controller(ActionBarController controller);

        Builder screen(UpfrontKycIdentityAcceptableDocumentsScreen screen);


        UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent build();
    }
}
