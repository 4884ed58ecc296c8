/*
 * Declares a controller-scoped Dagger subcomponent. Its builder takes the ActionBarController and
 * IdentityAcceptableDocumentsScreen instances as bindings, and build() yields a component whose
 * inject fills an InAppIdentityAcceptableDocumentsController.
 */
package com.dorvotro.android.idv;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface InAppIdentityAcceptableDocumentsControllerSubcomponent {
  @Subcomponent.Builder interface Builder {
    /**
     * By Dagger's rules, build() throws IllegalStateException if either instance was never
     * supplied.
     */
    @BindsInstance
    Builder controller(ActionBarController controller);

    @BindsInstance
    Builder screen(IdentityAcceptableDocumentsScreen screen);

    InAppIdentityAcceptableDocumentsControllerSubcomponent build();
  }

  void inject(InAppIdentityAcceptableDocumentsController controller);
}
