/*
 * Dagger subcomponent in controller scope that injects the document-photo controller. Its builder
 * takes the screen and the action bar controller as bound instances.
 */
package com.dorvotro.android.signin.idv.documents.photo;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface UpfrontKycTakeDocumentPhotoControllerSubcomponent {
    void inject(UpfrontKycTakeDocumentPhotoController controller);

    @Subcomponent.Builder interface Builder {
        @BindsInstance Builder screen(UpfrontKycTakeDocumentPhotoScreen screen);
        @BindsInstance Builder controller(ActionBarController controller);
        UpfrontKycTakeDocumentPhotoControllerSubcomponent build();
    }

}
