package com.dorvotro.android.buysell;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

@ControllerScope
public interface BuyConfirmationControllerSubcomponent {
    /**
     * Populates the target's injected fields from this scope's bindings, including the presenter
     * fields declared by its superclasses.
     */
    void inject(BuyConfirmationController target);

    interface Builder {
        /**
         * Each setter binds one instance into the subcomponent so injection inside it can resolve
         * that type.
         */
        Builder screen(BuyConfirmationScreen screen);

        Builder baseScreen(AbstractBuySellConfirmationScreen baseScreen);

        Builder controller(ActionBarController controller);

        BuyConfirmationControllerSubcomponent build();
    }
}
