/*
 * Controller-scoped Dagger subcomponent whose builder binds the same controller twice, as the
 * screen interface the presenter needs and as the ActionBarController the router needs, before
 * inject fills the controller's fields.
 */
package com.dorvotro.android.signin.poa.photo;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface UpfrontKycProofOfAddressPhotoControllerSubcomponent {
    void inject(UpfrontKycProofOfAddressPhotoController controller);

    @Subcomponent.Builder
    public interface Builder {
        @BindsInstance
        Builder screen(UpfrontKycProofOfAddressPhotoScreen screen);

        @BindsInstance
        Builder controller(ActionBarController controller);

        UpfrontKycProofOfAddressPhotoControllerSubcomponent build();
    }
}
