/*
 * Dagger subcomponent under the controller scope; its builder takes bound instances, and the
 * component from build() injects the fields of a BuyConfirmationController.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface BuyConfirmationControllerSubcomponent {
    void inject(BuyConfirmationController target);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder screen(BuyConfirmationScreen screen);

        /**
         * The base screen type is bound on its own, so dependencies that ask for
         * AbstractBuySellConfirmationScreen can resolve it.
         */
        @BindsInstance
        Builder baseScreen(AbstractBuySellConfirmationScreen baseScreen);

        @BindsInstance
        Builder controller(ActionBarController controller);

        BuyConfirmationControllerSubcomponent build();
    }
}
