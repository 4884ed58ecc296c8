/*
 * Dagger subcomponent for the photo-confirm controller: its builder takes the controller both as
 * ActionBarController and as the screen, so the presenter can receive them, and inject fills the
 * controller's fields.
 */
package com.dorvotro.android.signin.poa.photo.confirm;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent {

    void inject(UpfrontKycProofOfAddressPhotoConfirmController controller);

    @Subcomponent.Builder
    interface Builder {

        /**
         * Both instances must be supplied before build; the controller passes itself for each one.
         */
        @BindsInstance
        Builder controller(ActionBarController controller);

        @BindsInstance
        Builder screen(UpfrontKycProofOfAddressPhotoConfirmScreen screen);

        UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent build();
    }
}
